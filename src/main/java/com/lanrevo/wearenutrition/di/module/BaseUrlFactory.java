/*
 * Exposes the module's base URL string through Dagger's Factory; with no providers, get calls
 * ApplicationModule.provideBaseUrl directly and throws NullPointerException on null.
 */
package com.lanrevo.wearenutrition.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory {
    private final ApplicationModule module;

    @Override
    public Object get() {
        return this.provideBaseUrl();
    }

    public BaseUrlFactory(ApplicationModule module) {
        this.module = module;
    }

    public String provideBaseUrl() {
        // The module reads the system property on each call, so later calls see a changed value.
        return provideBaseUrlProxy(this.module);
    }

    public static BaseUrlFactory create(ApplicationModule module) {
        return new BaseUrlFactory(module);
    }

    public static String provideBaseUrlProxy(ApplicationModule module) {
        return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
