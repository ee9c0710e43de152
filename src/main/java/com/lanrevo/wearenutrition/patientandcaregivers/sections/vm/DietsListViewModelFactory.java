/*
 * Creates DietsListViewModel instances for dependency injection. get calls provideViewModel, which
 * asks each of the three providers for a value in order (use case, tracker, preferences) and
 * passes them to newInstance. Every call therefore yields a new view model built from whatever the
 * providers return at that moment. create builds the factory from the providers, and newInstance
 * builds the view model directly from ready values without using any provider.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.vm;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase.GetDietsUseCase;

import javax.inject.Provider;

public final class DietsListViewModelFactory implements Factory {
   private final Provider<GetDietsUseCase> getDietsUseCaseProvider;
   private final Provider<TrackEventPresenter> trackEventProvider;
   private final Provider<SharedPreferences> sharedPreferencesProvider;

   public DietsListViewModel provideViewModel() {
      // No null checks are made here; the view-model constructor rejects a null value from any
      // provider.
      return newInstance(this.getDietsUseCaseProvider.get(), this.trackEventProvider.get(), this.sharedPreferencesProvider.get());
   }

   public DietsListViewModelFactory(Provider<GetDietsUseCase> getDietsUseCaseProvider, Provider<TrackEventPresenter> trackEventProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
      this.getDietsUseCaseProvider = getDietsUseCaseProvider;
      this.trackEventProvider = trackEventProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   @Override
   public Object get() {
      return this.provideViewModel();
   }

   public static DietsListViewModelFactory create(Provider<GetDietsUseCase> getDietsUseCaseProvider, Provider<TrackEventPresenter> trackEventProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
      return new DietsListViewModelFactory(getDietsUseCaseProvider, trackEventProvider, sharedPreferencesProvider);
   }

   public static DietsListViewModel newInstance(GetDietsUseCase getDietsUseCase, TrackEventPresenter trackEvent, SharedPreferences sharedPreferences) {
      return new DietsListViewModel(getDietsUseCase, trackEvent, sharedPreferences);
   }

}
