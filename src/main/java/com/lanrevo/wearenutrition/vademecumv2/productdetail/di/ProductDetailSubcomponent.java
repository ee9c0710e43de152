/*
 * Declares the Android injector contract for the product detail fragment, with a nested factory
 * type that builds that injector.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.di;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.VademecumV2ProductDetailFragment;

import dagger.android.AndroidInjector;

public abstract class ProductDetailSubcomponent {

    public interface Subcomponent extends AndroidInjector<VademecumV2ProductDetailFragment> {

        interface Builder extends AndroidInjector.Factory<VademecumV2ProductDetailFragment> {

        }
    }

}
