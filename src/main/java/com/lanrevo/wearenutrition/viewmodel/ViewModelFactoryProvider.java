/*
 * Builds a ViewModelFactory from a map of ViewModel classes to their providers: get reads the map
 * from its provider and passes it to the ViewModelFactory constructor. Each get returns a new
 * ViewModelFactory, and the map's providers are handed over without being called, so no ViewModel
 * is created here.
 */
package com.lanrevo.wearenutrition.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    @Override
    public Object get() {
        return this.provideViewModelFactory();
    }

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public ViewModelFactory provideViewModelFactory() {
        return newViewModelFactory(this.creatorsProvider.get());
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryProvider(creatorsProvider);
    }

    /**
     * Static form for callers that already hold the map.
     */
    public static ViewModelFactory newViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }
}
