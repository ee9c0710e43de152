/*
 * Carries the four values the category detail screen is opened with and rebuilds them from its
 * argument Bundle. fromBundle checks that every key is present, reads the two titles as strings
 * and casts the category and the home data back to their types. The getters hand the values out
 * unchanged.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;

import kotlin.jvm.internal.Intrinsics;

/**
 * The arguments of the category detail (level 3), as VademecumV2Directions.toCategoryDetail puts
 * them: the two titles as strings, the category and the home data as Serializable.
 */
public final class VademecumV2CategoryDetailFragmentArgs implements NavArgs {
    private final String title;
    private final String toolbarTitle;
    private final VademecumV2HomeCategoryUI homeInformation;
    private final VademecumV2HomeUI productsInformation;

    public VademecumV2CategoryDetailFragmentArgs(String title, String toolbarTitle,
                                                 VademecumV2HomeCategoryUI homeInformation,
                                                 VademecumV2HomeUI productsInformation) {
        this.title = title;
        this.toolbarTitle = toolbarTitle;
        this.homeInformation = homeInformation;
        this.productsInformation = productsInformation;
    }

    /**
     * Every argument is required: a missing key throws IllegalArgumentException.
     */
    public static final VademecumV2CategoryDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader of this class is set first so the app's Serializable types can be
        // resolved when the Bundle unparcels them.
        bundle.setClassLoader(VademecumV2CategoryDetailFragmentArgs.class.getClassLoader());
        // Only presence is tested: a key stored with a null value passes, and its getter later
        // returns null.
        for (String key : new String[]{"title", "toolbarTitle", "homeInformation", "productsInformation"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
        }
        // Each cast is checked only when it runs: a value of another type under one of these keys
        // throws ClassCastException here.
        return new VademecumV2CategoryDetailFragmentArgs(bundle.getString("title"), bundle.getString("toolbarTitle"),
                (VademecumV2HomeCategoryUI) bundle.get("homeInformation"), (VademecumV2HomeUI) bundle.get("productsInformation"));
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    public final VademecumV2HomeCategoryUI getHomeInformation() {
        return this.homeInformation;
    }

    public final VademecumV2HomeUI getProductsInformation() {
        return this.productsInformation;
    }
}
