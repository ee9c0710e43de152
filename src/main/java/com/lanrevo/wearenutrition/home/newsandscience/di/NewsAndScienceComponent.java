/*
 * Declares a Dagger Android subcomponent that injects HomeFragment, together with the factory type
 * Dagger uses to create it.
 */
package com.lanrevo.wearenutrition.home.newsandscience.di;

import com.lanrevo.wearenutrition.home.newsandscience.ui.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class NewsAndScienceComponent {

    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        interface HomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
