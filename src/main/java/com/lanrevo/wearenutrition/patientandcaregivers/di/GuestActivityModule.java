/*
 * Declares an AndroidInjector type for GuestActivityCallback and a nested AndroidInjector.Factory
 * type that creates that injector for a given instance.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import dagger.android.AndroidInjector;

public abstract class GuestActivityModule {
    public interface GuestActivitySubcomponent  extends AndroidInjector<GuestActivityCallback> {
        interface GuestActivitySubcomponentFactory extends AndroidInjector.Factory<GuestActivityCallback> { }
    }
}
