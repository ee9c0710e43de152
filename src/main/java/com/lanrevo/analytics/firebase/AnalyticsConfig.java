/*
 * Collects the parameters attached to every tracked event: eleven values read from string
 * resources, an environment flag and a member login status. FirebaseTracker sets the login status
 * from the current user ID and then calls toBundle, so each bundle carries the status of the user
 * ID in the most recent tracking call.
 */
package com.lanrevo.analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.lanrevo.analytics.resources.AppResources;

import kotlin.Pair;

/**
 * AnalyticsConfig builds the common parameters sent with every tracked event
 */
public final class AnalyticsConfig {

  private final Context context;
  /**
   * Holds "" until setMemberLoginStatus is first called, so a bundle built before any tracking
   * call sends an empty status.
   */
  private String memberLoginStatus;

  public AnalyticsConfig(Context context) {
    this.context = context;
    memberLoginStatus = "";
  }

  public static final Companion Companion = new Companion();

  public final Bundle toBundle() {

    // The strings are read from the Context on each call, so a new Bundle with thirteen entries is
    // built every time.
    return BundleKt.bundleOf(new Pair<String, String>("nestleZone", context.getString(AppResources.StringIds.nestleZone)),
        new Pair<String, String>("nestleCountry", context.getString(AppResources.StringIds.nestleCountry)),
        new Pair<String, String>("nestleBusiness", context.getString(AppResources.StringIds.nestleBusiness)),
        new Pair<String, String>("nestleBrand", context.getString(AppResources.StringIds.nestleBrand)),
        new Pair<String, String>("nestleSite", context.getString(AppResources.StringIds.nestleSite)),
        new Pair<String, String>("nestleProperties", context.getString(AppResources.StringIds.nestleProperties)),
        new Pair<String, String>("nestleType", context.getString(AppResources.StringIds.nestleType)),
        new Pair<String, String>("nestleLanguage", context.getString(AppResources.StringIds.nestleLanguage)),
        new Pair<>("nestleDigiPi", context.getString(AppResources.StringIds.nestleDigiPi)),
        new Pair<>("appName", context.getString(AppResources.StringIds.appName)),
        new Pair<>("market", context.getString(AppResources.StringIds.market)),
        new Pair<>("isEnvironmentProd",getEnvironmentProd()),
        new Pair<>("memberLoginStatus",memberLoginStatus));
  }


  private String getEnvironmentProd() {
    // "release" is the build type this library was built with
    if("release".equals("beta"))
    {
      return "No";
    }
    else
    {
      return "Yes";
    }
  }



  public final void setMemberLoginStatus(String status) {
    // Any non-empty ID counts as logged in: null or "" gives "No", while "u42" gives "Yes". The ID
    // itself is not stored.
    memberLoginStatus =  (status == null || status.length() == 0 )? "No" : "Yes";
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
