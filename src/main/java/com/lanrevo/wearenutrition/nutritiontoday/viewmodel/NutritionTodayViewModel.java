/*
 * View model used only for analytics: it keeps the injected TrackEventPresenter and sends
 * banner-click events in the nutrition-today category, labelled by the caller.
 */
package com.lanrevo.wearenutrition.nutritiontoday.viewmodel;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import library.core.common.livedata.BaseViewModel;

public final class NutritionTodayViewModel extends BaseViewModel {
    private final TrackEventPresenter tracker;

    public NutritionTodayViewModel(TrackEventPresenter trackEvent) {
        super();
        tracker = trackEvent;
    }

    public final void trackBannerClick(String label) {
        // The label tells the banners apart, for example mobile_learning or nutrition_today.
        tracker.trackEvent(AnalyticsEvent.CLICK_BANNER, AnalyticsCategory.NUTRITION_TODAY, label);
    }
}
