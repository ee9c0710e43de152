/*
 * Dagger factory for the ViewModel binding that TestViewModelModule declares. Each call to get
 * pulls a fresh value from all three providers and hands them to the module, which builds a new
 * view model every time. The static create and provideViewModel helpers build the factory or call
 * the module without needing an instance.
 */
package com.lanrevo.wearenutrition.wantests.mna.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.BmiCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestViewModelFactory
  implements Factory<ViewModel>
{
  private final Provider<BmiCalculator> bmiHelperProvider;
  private final Provider<Context> contextProvider;
  private final TestViewModelModule module;
  private final Provider<TrackScreenPresenter> trackScreenProvider;
  
  public TestViewModelFactory(TestViewModelModule module, Provider<Context> contextProvider, Provider<BmiCalculator> bmiHelperProvider, Provider<TrackScreenPresenter> trackScreenProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bmiHelperProvider = bmiHelperProvider;
    this.trackScreenProvider = trackScreenProvider;
  }
  
  public static TestViewModelFactory create(TestViewModelModule module, Provider<Context> contextProvider, Provider<BmiCalculator> bmiHelperProvider, Provider<TrackScreenPresenter> trackScreenProvider)
  {
    return new TestViewModelFactory(module, contextProvider, bmiHelperProvider, trackScreenProvider);
  }
  
  public static ViewModel provideViewModel(TestViewModelModule module, Context context, BmiCalculator bmiHelper, TrackScreenPresenter trackScreen)
  {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of this method and of get never receive null.
    return Preconditions.checkNotNull(module.provideViewModel(context, bmiHelper, trackScreen), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ViewModel get()
  {
    return provideViewModel(module, contextProvider.get(), bmiHelperProvider.get(), trackScreenProvider.get());
  }
}
