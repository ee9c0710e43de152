/*
 * Dagger-style factory that builds a ScreenTracker from an AnalyticsRepository provider.
 */
package com.lanrevo.b.a.analytics.tracker;

import dagger.internal.Factory;

import com.lanrevo.b.a.analytics.AnalyticsRepository;

import javax.inject.Provider;

public final class ScreenTrackerFactory implements Factory<ScreenTracker> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  public ScreenTrackerFactory(Provider<AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScreenTracker get() {
    // A new ScreenTracker is built on each call, with the repository fetched from the provider at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ScreenTrackerFactory create(Provider<AnalyticsRepository> repositoryProvider) {
    return new ScreenTrackerFactory(repositoryProvider);
  }

  public static ScreenTracker newInstance(AnalyticsRepository repository) {
    return new ScreenTracker(repository);
  }
}
