/*
 * Holds one constant, NA, whose getValue returns the text "N/A".
 */
package com.lanrevo.b.a.analytics.screen;

public enum NotApplicable {
  NA("N/A");

  private final String value;

  NotApplicable(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
