/*
 * Reports screen views by null-checking the required arguments and forwarding all six unchanged to
 * the injected AnalyticsRepository. It keeps no state beyond that repository, so calls may come in
 * any order.
 */
package com.lanrevo.b.a.analytics.tracker;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.AnalyticsRepository;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;

public final class ScreenTracker {
  private final AnalyticsRepository repository;

  public ScreenTracker(AnalyticsRepository analyticsRepo) {
    // Rejects a null repository at construction rather than on the first trackScreen call.
    Intrinsics.checkNotNullParameter(analyticsRepo, "analyticsRepo");
    this.repository = analyticsRepo;
  }

  public final void trackScreen(ScreenName name, ScreenType type,
      ScreenCategory category, String subCategoryAnalytics, String subCategory,
      String action) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(category, "category");
    // subCategoryAnalytics is required here, while subCategory and action are left unchecked and
    // may be passed on as null; for example, (ScreenName.NEWS, ScreenType.LIST,
    // ScreenCategory.NEWS_SCIENCE, "x", null, null) goes through.
    Intrinsics.checkNotNullParameter(subCategoryAnalytics, "subCategoryAnalytics");
    repository.trackScreen(name, type, category, subCategoryAnalytics, subCategory, action);
  }

  /**
   * String form for screen names that have no ScreenName constant; the checks are the same four as
   * above.
   */
  public final void trackScreen(String name, ScreenType type,
      ScreenCategory category, String subCategoryAnalytics, String subCategory,
      String action) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(subCategoryAnalytics, "subCategoryAnalytics");
    repository.trackScreen(name, type, category, subCategoryAnalytics, subCategory, action);
  }
}
