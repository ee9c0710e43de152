/*
 * Maps each event category to the snake-case key returned by getValue. Five of these strings are
 * identical to ScreenCategory keys.
 */
package com.lanrevo.b.a.analytics.event;

public enum AnalyticsCategory {
  PROFILE("profile"),
  PATIENT_AND_CAREGIVERS("patient_and_caregivers"),
  NEWS_AND_SCIENCE("news_and_science"),
  COLLABORATION_HUB("collaboration_hub"),
  VADEMECUM("vademecum"),
  NUTRITION_TODAY("nutrition_today");

  private final String value;

  AnalyticsCategory(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
