/*
 * Holds Android string resource ids as int constants. AnalyticsConfig passes the ones it needs to
 * Context.getString to read the event parameters. The ids must match the app's resource table, or
 * getString reads a different string or throws Resources.NotFoundException.
 */
package com.lanrevo.analytics.resources;

/**
 * StringIds keeps the string resource ids of this library
 */
public final class AppResources {

  /**
   * The ids for event parameters are assigned in the static block rather than in their
   * declarations, so they are not constant expressions. Readers fetch them from this class once it
   * is initialized rather than having the numbers inlined as constants.
   */
  public static final class StringIds {
    public static final int appName;
    /**
     * Ids with an initializer in the declaration are constant expressions and are inlined wherever
     * they are referenced.
     */
    public static final int app_name = 2131886132;
    public static final int common_google_play_services_enable_button = 2131886187;
    public static final int common_google_play_services_enable_text = 2131886188;
    public static final int common_google_play_services_enable_title = 2131886189;
    public static final int common_google_play_services_install_button = 2131886190;
    public static final int common_google_play_services_install_text = 2131886191;
    public static final int common_google_play_services_install_title = 2131886192;
    public static final int common_google_play_services_notification_channel_name = 2131886193;
    public static final int common_google_play_services_notification_ticker = 2131886194;
    public static final int common_google_play_services_unknown_issue = 2131886195;
    public static final int common_google_play_services_unsupported_text = 2131886196;
    public static final int common_google_play_services_update_button = 2131886197;
    public static final int common_google_play_services_update_text = 2131886198;
    public static final int common_google_play_services_update_title = 2131886199;
    public static final int common_google_play_services_updating_text = 2131886200;
    public static final int common_google_play_services_wear_update_text = 2131886201;
    public static final int common_open_on_phone = 2131886205;
    public static final int common_signin_button_text = 2131886207;
    public static final int common_signin_button_text_long = 2131886208;
    public static final int market;
    public static final int nestleBrand;
    public static final int nestleBusiness;
    public static final int nestleCountry;
    public static final int nestleDigiPi;
    public static final int nestleLanguage;
    public static final int nestleProperties;
    public static final int nestleSite;
    public static final int nestleType;
    public static final int nestleZone;
    public static final int status_bar_notification_info_overflow = 2131886475;
    public static final int tagmanager_preview_dialog_button = 2131886485;
    public static final int tagmanager_preview_dialog_message = 2131886486;
    public static final int tagmanager_preview_dialog_title = 2131886487;

    static {
      // Each blank final field must be assigned exactly once in this block, before any code reads
      // the class, or the class does not compile.
      appName = 2131886131;
      market = 2131886318;
      nestleBrand = 2131886392;
      nestleBusiness = 2131886393;
      nestleCountry = 2131886394;
      nestleDigiPi = 2131886395;
      nestleLanguage = 2131886396;
      nestleProperties = 2131886397;
      nestleSite = 2131886398;
      nestleType = 2131886399;
      nestleZone = 2131886400;
    }
  }
}
