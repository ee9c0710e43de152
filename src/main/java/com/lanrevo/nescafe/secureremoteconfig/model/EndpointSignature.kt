/*
 * Pairs a signature value, which verifySignature Base64-decodes, with its type.
 */
package com.lanrevo.nescafe.secureremoteconfig.model

data class EndpointSignature(
  val type: String,
  val value: String
)
