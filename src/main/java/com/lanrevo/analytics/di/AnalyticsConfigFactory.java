/*
 * Supplies an AnalyticsConfig for dependency injection by reading a Context from its provider and
 * passing it to AnalyticsModule.provideAnalyticsConfig. Each get call asks the provider again and
 * builds a fresh config, because the module method constructs a new object every time.
 */
package com.lanrevo.analytics.di;

import android.content.Context;

import com.lanrevo.analytics.firebase.AnalyticsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsConfigFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsConfig get() {
    return provideAnalyticsConfig(module, contextProvider.get());
  }

  public static AnalyticsConfigFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsConfigFactory(module, contextProvider);
  }

  public static AnalyticsConfig provideAnalyticsConfig(AnalyticsModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
