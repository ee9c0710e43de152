/*
 * Creates DietDetailViewModel instances for dependency injection. get asks the stored provider for
 * a TrackEventPresenter on every call and builds a new view model with it. create and newInstance
 * are static ways to build the factory or the view model directly.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import javax.inject.Provider;

public final class DietDetailViewModelFactory implements Factory {
   private final Provider<TrackEventPresenter> trackEventProvider;

   public DietDetailViewModel provideViewModel() {
      return newInstance(this.trackEventProvider.get());
   }

   public DietDetailViewModelFactory(Provider<TrackEventPresenter> trackEventProvider) {
      this.trackEventProvider = trackEventProvider;
   }

   @Override
   public Object get() {
      return this.provideViewModel();
   }

   public static DietDetailViewModelFactory create(Provider<TrackEventPresenter> trackEventProvider) {
      return new DietDetailViewModelFactory(trackEventProvider);
   }

   public static DietDetailViewModel newInstance(TrackEventPresenter trackEvent) {
      return new DietDetailViewModel(trackEvent);
   }
}
