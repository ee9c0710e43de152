/*
 * Declares the Dagger Android subcomponent that injects DiagnosticToolsFragment, along with the
 * factory interface used to create it.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.di;

import com.lanrevo.wearenutrition.diagnostic.ui.DiagnosticToolsFragment;

import dagger.android.AndroidInjector;

public abstract class DiagnosticToolsFragmentBindings {

    public interface DiagnosticToolsFragmentSubcomponent extends AndroidInjector<DiagnosticToolsFragment> {

        interface DiagnosticToolsFragmentSubcomponentBuilder extends AndroidInjector.Factory<DiagnosticToolsFragment> {
        }
    }
}
