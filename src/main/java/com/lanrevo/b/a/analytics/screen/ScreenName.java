/*
 * Maps each trackable screen to the snake-case key returned by getValue. These constants feed the
 * enum overload of ScreenTracker.trackScreen, and a screen without a constant goes through the
 * String overload instead.
 */
package com.lanrevo.b.a.analytics.screen;

public enum ScreenName {
  SIGNUP_LOGIN("sign_up_and_login"),
  SIGNUP("sign_up"),
  LOGIN("login"),
  FORGOT_PASSWORD("forgot_password"),
  DIETS("diets"),
  LIVE_WITH_DYSPHAGIA("live_with_dysphagia"),
  SETTINGS("settings"),
  NEWS("news"),
  BIBLIOGRAPHY("bibliography"),
  COLLABORATION_HUB("collaboration_hub"),
  COMMENTS("comments"),
  DIAGNOSTIC("diagnostic_and_tools"),
  VADEMECUM("vademecum"),
  /**
   * Shares the key "augmented_reality" with ScreenType.AR.
   */
  AR("augmented_reality"),
  NUTRITION_TODAY("nutrition_today"),
  MNA("mna"),
  /**
   * The key adds a "test_" prefix that the constant name lacks.
   */
  EAT10("test_eat_10"),
  VADEMECUM_HOME("vademecum_home"),
  VADEMECUM_HOME_LVL_2("vademecum_home_lvl_2"),
  VADEMECUM_HOME_LVL_3("vademecum_home_lvl_3"),
  VADEMECUM_MY_VADEMECUM("vademecum_my_vademecum"),
  VADEMECUM_SEARCH("vademecum_search"),
  VADEMECUM_FILTER("vademecum_filter"),
  VADEMECUM_PRODUCT("vademecum_product"),
  /**
   * The trailing comma and lone semicolon let constants be appended one line at a time.
   */
  ;

  private final String value;

  ScreenName(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
