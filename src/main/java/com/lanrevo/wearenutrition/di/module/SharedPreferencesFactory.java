/*
 * Provides SharedPreferences: get reads a Context from its provider and the module returns
 * PreferenceManager's default preferences for that context, rejecting a null result. Android keys
 * the default preferences file by the context's package, so repeated get calls read and write one
 * store.
 */
package com.lanrevo.wearenutrition.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return this.provideSharedPreferences();
    }

    public SharedPreferencesFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public SharedPreferences provideSharedPreferences() {
        return provideSharedPreferencesProxy(this.module, this.contextProvider.get());
    }

    public static SharedPreferencesFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Any Context of the same package gives the same default preferences file.
     */
    public static SharedPreferences provideSharedPreferencesProxy(ApplicationModule module, Context context) {
        return Preconditions.checkNotNull(module.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
