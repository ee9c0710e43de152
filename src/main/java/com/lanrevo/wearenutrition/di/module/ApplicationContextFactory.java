/*
 * Adapts ApplicationModule.provideApplicationContext to Dagger's Factory. get resolves the
 * Application from its provider at call time, hands it to the module and rejects a null result.
 * Nothing is cached, so each get asks the module again.
 */
package com.lanrevo.wearenutrition.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return this.provideApplicationContext();
    }

    public ApplicationContextFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public Context provideApplicationContext() {
        return provideApplicationContextProxy(this.module, this.applicationProvider.get());
    }

    public static ApplicationContextFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationContextFactory(module, applicationProvider);
    }

    public static Context provideApplicationContextProxy(ApplicationModule module, Application application) {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // because the binding is not marked nullable.
        return Preconditions.checkNotNull(module.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
