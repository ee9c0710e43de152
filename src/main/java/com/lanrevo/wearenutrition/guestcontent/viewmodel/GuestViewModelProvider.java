/*
 * Dagger factory for GuestViewModel: get() pulls a TrackScreenPresenter from its provider and
 * builds a new view model on every call, with no caching.
 */
package com.lanrevo.wearenutrition.guestcontent.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestViewModelProvider implements Factory<GuestViewModel> {
  private final Provider<TrackScreenPresenter> trackScreenProvider;

  public GuestViewModelProvider(Provider<TrackScreenPresenter> trackScreenProvider) {
    this.trackScreenProvider = trackScreenProvider;
  }

  @Override
  public GuestViewModel get() {
    return newInstance(trackScreenProvider.get());
  }

  /**
   * Static entry points let callers build the factory, or build a view model directly from a
   * presenter, without going through get().
   */
  public static GuestViewModelProvider create(
      Provider<TrackScreenPresenter> trackScreenProvider) {
    return new GuestViewModelProvider(trackScreenProvider);
  }

  public static GuestViewModel newInstance(TrackScreenPresenter trackScreen) {
    return new GuestViewModel(trackScreen);
  }
}
