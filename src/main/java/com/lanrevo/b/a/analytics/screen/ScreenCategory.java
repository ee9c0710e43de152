/*
 * Maps the area a screen belongs to onto the snake-case key returned by getValue, for
 * ScreenTracker calls.
 */
package com.lanrevo.b.a.analytics.screen;

public enum ScreenCategory {
  PROFILE("profile"),
  PATIENT_CAREGIVERS("patient_and_caregivers"),
  NEWS_SCIENCE("news_and_science"),
  COLLABORATION_HUB("collaboration_hub"),
  /**
   * This key matches ScreenName.DIAGNOSTIC, so both fields of a screen report can carry the same
   * string.
   */
  DIAGNOSTIC("diagnostic_and_tools"),
  NUTRITION_TODAY("nutrition_today");

  private final String value;

  ScreenCategory(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
