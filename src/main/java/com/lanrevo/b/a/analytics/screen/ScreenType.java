/*
 * Maps the kind of screen layout onto the string key returned by getValue, passed alongside a
 * ScreenName.
 */
package com.lanrevo.b.a.analytics.screen;

public enum ScreenType {
  MENU("menu"),
  FORM("form"),
  LIST("list"),
  PDF("pdf"),
  AR("augmented_reality"),
  TEST("test");

  private final String value;

  ScreenType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
