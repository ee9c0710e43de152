/*
 * Supplies the AnalyticsRepository for injection: get obtains a FirebaseTracker from its provider
 * and hands it to AnalyticsModule.provideTracker, which wraps it in a DelegatingTracker. Each get
 * call creates a new wrapper around whatever tracker the provider returns.
 */
package com.lanrevo.analytics.di;

import com.lanrevo.b.a.analytics.AnalyticsRepository;
import com.lanrevo.analytics.firebase.FirebaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<AnalyticsRepository> {
  private final AnalyticsModule module;

  private final Provider<FirebaseTracker> dataSourceProvider;

  public TrackerFactory(AnalyticsModule module, Provider<FirebaseTracker> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideTracker(module, dataSourceProvider.get());
  }

  public static TrackerFactory create(AnalyticsModule module,
      Provider<FirebaseTracker> dataSourceProvider) {
    return new TrackerFactory(module, dataSourceProvider);
  }

  public static AnalyticsRepository provideTracker(AnalyticsModule instance,
      FirebaseTracker dataSource) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTracker(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
