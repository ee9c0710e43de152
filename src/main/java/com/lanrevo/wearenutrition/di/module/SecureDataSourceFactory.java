/*
 * Supplies the SecureStore binding: get takes the Application from its provider, the module builds
 * a new SecureStorageFactory over it and returns its createStore result, and null is rejected.
 * Nothing is cached here, so each get builds another SecureStorageFactory and calls createStore
 * again.
 */
package com.lanrevo.wearenutrition.di.module;

import android.app.Application;

import com.lanrevo.secure.store.SecureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureDataSourceFactory implements Factory {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return this.provideSecureDataSource();
    }

    public SecureDataSourceFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public SecureStore provideSecureDataSource() {
        return provideSecureDataSourceProxy(this.module, this.applicationProvider.get());
    }

    public static SecureDataSourceFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
        return new SecureDataSourceFactory(module, applicationProvider);
    }

    /**
     * Takes the Application directly, skipping the provider, with the same null check.
     */
    public static SecureStore provideSecureDataSourceProxy(ApplicationModule module, Application application) {
        return Preconditions.checkNotNull(module.provideSecureDataSource(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
