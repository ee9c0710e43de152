/*
 * Maps each trackable event to the string key returned by getValue, which EventTracker hands to
 * the repository along with the constant.
 */
package com.lanrevo.b.a.analytics.event;

public enum AnalyticsEvent {
  SIGN_IN("sign_in"),
  LOGIN_SUCCESS("login_success"),
  /**
   * The constant name and its key differ: the key is "forgot_password_success", while
   * ScreenName.FORGOT_PASSWORD carries "forgot_password".
   */
  FORGOT_PASSWORD("forgot_password_success"),
  DIET_DETAIL("detail_diet"),
  DIET_DOWNLOAD("download_diet"),
  DYSPHAGIA_DETAIL("live_with_dysphagia_detail"),
  PATIENT_CAREGIVERS_FILTER("filter_patient_and_caregivers"),
  UPDATE_USER("update_user"),
  DETAIL_NEWS("detail_news"),
  DOWNLOAD_NEWS("download_news"),
  BIBLIOGRAPHY_DETAIL("detail_bibliography"),
  BIBLIOGRAPHY_DOWNLOAD("download_bibliography"),
  NEWS_AND_SCIENCE_FILTER("filter_news_and_science"),
  NEW_POST_CREATED("new_post_created"),
  NEWS_COMMENT_CREATED("news_comment_created"),
  VADEMECUM_CATEGORY("vademecum_category"),
  SEARCH_DETAIL("search_detail"),
  CLICK_BANNER("click_banner"),
  /**
   * The lone semicolon after a trailing comma lets a new constant be appended as one added line
   * without touching this one.
   */
  ;

  private final String value;

  AnalyticsEvent(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
