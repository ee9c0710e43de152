/*
 * Defines two loader states for the splash flow: NavigateEvent carries a SplashDestination to act
 * on, and ConfigReady carries an UpdateState. Both nested types extend LoaderState directly rather
 * than the outer SplashEvent, which is final. Each constructor rejects a null argument through
 * Kotlin's null check, so the getters never return null.
 */
package com.lanrevo.wearenutrition.splash.ui.model;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.common.config.model2.UpdateState;

import library.core.common.ui.LoaderState;

public final class SplashEvent extends LoaderState {
    /**
     * Holds the destination chosen for the splash screen; it is fixed at construction and has no
     * setter.
     */
    public static final class NavigateEvent extends LoaderState {
        private final SplashDestination destination;

        public NavigateEvent(SplashDestination destination) {
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final SplashDestination getDestination() {
            return destination;
        }
    }

    /**
     * Holds the UpdateState handed over once configuration is available; like NavigateEvent, it
     * cannot be changed after construction.
     */
    public static final class ConfigReady extends LoaderState {
        private final UpdateState config;

        public ConfigReady(UpdateState config) {
            Intrinsics.checkNotNullParameter(config, "config");
            this.config = config;
        }

        public final UpdateState getConfig() {
            return config;
        }
    }
}
