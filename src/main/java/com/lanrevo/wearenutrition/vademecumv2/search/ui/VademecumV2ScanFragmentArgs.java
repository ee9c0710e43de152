/*
 * Holds one required, non-null VademecumV2HomeUI navigation argument and rebuilds it from a
 * Bundle. fromBundle hands the bundle to Companion.create, which checks three things in turn
 * before calling the constructor: that the productsInformation key exists, that the type can be
 * stored in a Bundle, and that the value is non-null. equals, hashCode and toString depend on that
 * one value alone.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;

import java.io.Serializable;

public final class VademecumV2ScanFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Shared instance that carries create; the marker argument only leads to the private
     * constructor.
     */
    public static final VademecumV2ScanFragmentArgs.Companion Companion
            = new VademecumV2ScanFragmentArgs.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
    private final VademecumV2HomeUI productsInformation;

    public final VademecumV2HomeUI getProductsInformation() {
        return this.productsInformation;
    }

    public static final VademecumV2ScanFragmentArgs fromBundle(Bundle bundle) {
        return VademecumV2ScanFragmentArgs.Companion.create(bundle);
    }

    public VademecumV2ScanFragmentArgs(VademecumV2HomeUI productsInformation) {
        // Null is rejected here too, so productsInformation is never null once the object is
        // built.
        Intrinsics.checkNotNullParameter(productsInformation, "productsInformation");
        this.productsInformation = productsInformation;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof VademecumV2ScanFragmentArgs) {
                VademecumV2ScanFragmentArgs other = (VademecumV2ScanFragmentArgs)o;
                if(Intrinsics.areEqual(this.productsInformation, other.productsInformation)) {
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
        VademecumV2HomeUI info = this.productsInformation;
        // The 0 branch is never taken, since the constructor forbids null.
        return info != null?info.hashCode():0;
    }

    @Override
    public String toString() {
        return "VademecumV2ScanFragmentArgs(productsInformation=" + this.productsInformation + ")";
    }

    public static final class Companion {
        public final VademecumV2ScanFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that the bundle can rebuild the app's own
            // Parcelable or Serializable class.
            bundle.setClassLoader(VademecumV2ScanFragmentArgs.class.getClassLoader());
            // A missing key and a null value are separate IllegalArgumentException cases; only the
            // type check throws UnsupportedOperationException.
            if(!bundle.containsKey("productsInformation")) {
                throw new IllegalArgumentException("Required argument \"productsInformation\" is missing and does not have an android:defaultValue");
            } else if(!Parcelable.class.isAssignableFrom(VademecumV2HomeUI.class) && !Serializable.class.isAssignableFrom(VademecumV2HomeUI.class)) {
                throw new UnsupportedOperationException(VademecumV2HomeUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                Object value = bundle.get("productsInformation");
                if(value == null) {
                    throw new IllegalArgumentException("Argument \"productsInformation\" is marked as non-null but was passed a null value.");
                } else {
                    // Unchecked cast: a value of another type stored under this key throws
                    // ClassCastException.
                    VademecumV2HomeUI productsInformation = (VademecumV2HomeUI)value;
                    return new VademecumV2ScanFragmentArgs(productsInformation);
                }
            }
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
