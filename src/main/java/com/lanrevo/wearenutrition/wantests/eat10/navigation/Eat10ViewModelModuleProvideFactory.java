/*
 * A dagger.internal.Factory that supplies the Eat10 ViewModel. get reads the context and the
 * TrackScreenPresenter from their providers on every call and hands them, with the stored module,
 * to Eat10ViewModelModule.provideViewModel. Because that method builds new objects each time,
 * every get returns a new ViewModel rather than a cached one.
 */
package com.lanrevo.wearenutrition.wantests.eat10.navigation;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import javax.inject.Provider;

public final class Eat10ViewModelModuleProvideFactory implements Factory {
    private final Eat10ViewModelModule module;
    private final Provider<Context> contextProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;

    public Eat10ViewModelModuleProvideFactory(Eat10ViewModelModule module,
                                              Provider<Context> contextProvider,
                                              Provider<TrackScreenPresenter> trackScreenProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public ViewModel createInstance() {
        // The providers are read here rather than in the constructor, so their values are resolved
        // on each request.
        return proxyProvideViewModel(module, contextProvider.get(), trackScreenProvider.get());
    }

    public static Eat10ViewModelModuleProvideFactory create(Eat10ViewModelModule module,
                                                            Provider<Context> contextProvider,
                                                            Provider<TrackScreenPresenter> trackScreenProvider) {
        return new Eat10ViewModelModuleProvideFactory(module, contextProvider, trackScreenProvider);
    }

    public static ViewModel proxyProvideViewModel(Eat10ViewModelModule instance, Context context, TrackScreenPresenter trackScreen) {
        // A null from the module becomes an exception carrying this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideViewModel(context, trackScreen),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
