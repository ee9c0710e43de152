/*
 * View model for the guest screen whose only behaviour is reporting one analytics screen view
 * through the injected TrackScreenPresenter.
 */
package com.lanrevo.wearenutrition.guestcontent.viewmodel;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import library.core.common.livedata.BaseViewModel;

public final class GuestViewModel extends BaseViewModel {
    private final TrackScreenPresenter trackScreen;

    public GuestViewModel(TrackScreenPresenter trackScreen) {
        this.trackScreen = trackScreen;
    }

    /**
     * Sends a fixed signup/login menu screen in the profile category with a not-applicable value;
     * GuestActivityCallback calls it each time its drawer opens.
     */
    public final void trackSignupLogin() {
        trackScreen.trackScreen(ScreenName.SIGNUP_LOGIN, ScreenType.MENU, ScreenCategory.PROFILE,
                NotApplicable.NA.getValue());
    }
}
