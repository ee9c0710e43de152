/*
 * Names three category groups matching the patients, diets and brands lists of
 * VademecumV2HomeItem.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.model;

public enum VademecumV2HomeConfiguration {
  PATIENTS,
  DIETS,
  BRANDS
}
