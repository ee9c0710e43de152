package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class ProductDetailFragmentInjector {
    // Sets the injected view model factory on the fragment.
    public static void injectComponent(VademecumV2ProductDetailFragment fragment, ViewModelFactory factory) {
        // Plain field write, so viewModelFactory must stay reachable from this class.
        fragment.viewModelFactory = factory;
    }
}
