/*
 * Sends one analytics screen event for the second level of the vademecum home, through a
 * TrackScreenPresenter given at construction. The class holds no other state.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.viewmodel;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import library.core.common.livedata.BaseViewModel;

public final class CategoryTrackingViewModel extends BaseViewModel {

    private final TrackScreenPresenter trackScreen;

    public CategoryTrackingViewModel(TrackScreenPresenter trackScreen) {
        this.trackScreen = trackScreen;
    }

    public void trackHomeLevel2() {
        // Each call sends one event of type LIST in the DIAGNOSTIC category, with
        // NotApplicable.NA's value as the final argument.
        trackScreen.trackScreen(ScreenName.VADEMECUM_HOME_LVL_2,
                ScreenType.LIST,
                ScreenCategory.DIAGNOSTIC,
                NotApplicable.NA.getValue()
        );
    }

}
