/*
 * Dagger-style factory that builds an EventTracker from an AnalyticsRepository provider.
 */
package com.lanrevo.b.a.analytics.tracker;

import dagger.internal.Factory;

import com.lanrevo.b.a.analytics.AnalyticsRepository;

import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<EventTracker> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  public EventTrackerFactory(Provider<AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventTracker get() {
    // Resolves the provider and builds a new tracker on every call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static EventTrackerFactory create(Provider<AnalyticsRepository> repositoryProvider) {
    return new EventTrackerFactory(repositoryProvider);
  }

  public static EventTracker newInstance(AnalyticsRepository repository) {
    return new EventTracker(repository);
  }
}
