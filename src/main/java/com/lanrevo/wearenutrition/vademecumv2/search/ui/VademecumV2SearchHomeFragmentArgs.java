/*
 * Holds the navigation arguments of the search home screen, a filter request plus two flags, and
 * rebuilds them from a Bundle through Companion.create. The filterRequest key must be present, but
 * its value may be null, because neither create nor the constructor checks it. buttonCancel and
 * searchBarClick fall back to false when their keys are absent. equals and hashCode combine all
 * three fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;

import java.io.Serializable;

public final class VademecumV2SearchHomeFragmentArgs implements androidx.navigation.NavArgs {

    public static final VademecumV2SearchHomeFragmentArgs.Companion Companion
            = new VademecumV2SearchHomeFragmentArgs.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
    private final VademecumV2FilterRequest filterRequest;
    private final boolean buttonCancel;
    private final boolean searchBarClick;

    public final VademecumV2FilterRequest getFilterRequest() {
        return this.filterRequest;
    }

    public final boolean getButtonCancel() {
        return this.buttonCancel;
    }

    public final boolean getSearchBarClick() {
        return this.searchBarClick;
    }

    public static final VademecumV2SearchHomeFragmentArgs fromBundle(Bundle bundle) {
        return VademecumV2SearchHomeFragmentArgs.Companion.create(bundle);
    }

    public VademecumV2SearchHomeFragmentArgs(
            VademecumV2FilterRequest filterRequest,
            boolean buttonCancel,
            boolean searchBarClick) {
        this.filterRequest = filterRequest;
        this.buttonCancel = buttonCancel;
        this.searchBarClick = searchBarClick;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof VademecumV2SearchHomeFragmentArgs) {
                VademecumV2SearchHomeFragmentArgs other = (VademecumV2SearchHomeFragmentArgs)o;
                // Two instances are equal only when both flags match and the filter requests are
                // equal by Intrinsics.areEqual, which also counts two nulls as equal.
                if(Intrinsics.areEqual(this.filterRequest, other.filterRequest) && this.buttonCancel == other.buttonCancel && this.searchBarClick == other.searchBarClick) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        VademecumV2FilterRequest request = this.filterRequest;
        // The hash is ((h(filterRequest) * 31) + cancel) * 31 + click, with null counted as 0 and
        // true as 1. For example, a null request with buttonCancel true and searchBarClick false
        // gives (0 + 1) * 31 + 0 = 31.
        int result = (request != null?request.hashCode():0) * 31;
        int buttonCancelHash = this.buttonCancel ? 1 : 0;
        result = (result + buttonCancelHash) * 31;
        int searchBarClickHash = this.searchBarClick ? 1 : 0;
        return result + searchBarClickHash;
    }

    @Override
    public String toString() {
        return "VademecumV2SearchHomeFragmentArgs(filterRequest=" + this.filterRequest + ", buttonCancel=" + this.buttonCancel + ", searchBarClick=" + this.searchBarClick + ")";
    }

    public static final class Companion {
        public final VademecumV2SearchHomeFragmentArgs create(Bundle bundle) {
            boolean buttonCancel;
            boolean searchBarClick;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading so that the bundle can rebuild the app's filter request class.
            bundle.setClassLoader(VademecumV2SearchHomeFragmentArgs.class.getClassLoader());
            // Only this key is required; its absence throws IllegalArgumentException even though a
            // null value under it is accepted.
            if(!bundle.containsKey("filterRequest")) {
                throw new IllegalArgumentException("Required argument \"filterRequest\" is missing and does not have an android:defaultValue");
            }
            // Fails with UnsupportedOperationException when the type can't be stored in a Bundle.
            if(!Parcelable.class.isAssignableFrom(VademecumV2FilterRequest.class) && !Serializable.class.isAssignableFrom(VademecumV2FilterRequest.class)) {
                throw new UnsupportedOperationException(VademecumV2FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A value of another type stored under this key throws ClassCastException here.
            VademecumV2FilterRequest filterRequest = (VademecumV2FilterRequest)bundle.get("filterRequest");

            // An absent key means false; a present key is read with getBoolean.
            buttonCancel = false;
            if(bundle.containsKey("buttonCancel")) {
                buttonCancel = bundle.getBoolean("buttonCancel");
            }

            // Same default as buttonCancel: false when the key is missing.
            if(bundle.containsKey("searchBarClick")) {
                searchBarClick = bundle.getBoolean("searchBarClick");
            } else {
                searchBarClick = false;
            }

            return new VademecumV2SearchHomeFragmentArgs(filterRequest, buttonCancel, searchBarClick);
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
