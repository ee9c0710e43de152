/*
 * Produces the PreferenceStore binding: get pulls a SecureStore from its provider, the module
 * wraps it in a new PreferenceStore, and a null result is rejected with NullPointerException.
 * Whether each PreferenceStore sees the same SecureStore depends on the provider passed to create
 * or the constructor.
 */
package com.lanrevo.wearenutrition.di.module;

import com.lanrevo.secure.store.SecureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import library.core.auth.data.PreferenceStore;

public final class AuthRepositoryFactory implements Factory {
    private final ApplicationModule module;
    private final Provider<SecureStore> secureDataSourceProvider;

    @Override
    public Object get() {
        return this.provideAuthRepository();
    }

    public AuthRepositoryFactory(ApplicationModule module, Provider<SecureStore> secureDataSourceProvider) {
        this.module = module;
        this.secureDataSourceProvider = secureDataSourceProvider;
    }

    public PreferenceStore provideAuthRepository() {
        return provideAuthRepositoryProxy(this.module, this.secureDataSourceProvider.get());
    }

    public static AuthRepositoryFactory create(ApplicationModule module, Provider<SecureStore> secureDataSourceProvider) {
        return new AuthRepositoryFactory(module, secureDataSourceProvider);
    }

    /**
     * Static entry point that skips the provider and takes an already built SecureStore; it
     * applies the same null check as get.
     */
    public static PreferenceStore provideAuthRepositoryProxy(ApplicationModule module, SecureStore secureDataSource) {
        return Preconditions.checkNotNull(module.provideAuthRepository(secureDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
