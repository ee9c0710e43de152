/*
 * Carries the single boolean navigation argument isMyVademecum, either read from a Bundle through
 * fromBundle or built directly, and uses false wherever the value is absent. Instances compare and
 * hash by that flag alone.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VademecumV2FragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    private final boolean isMyVademecum;

    public static final class Companion {
        private Companion() {
        }

        public final VademecumV2FragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(VademecumV2FragmentArgs.class.getClassLoader());
            // A missing key gives false, so a bundle without the argument behaves like the
            // no-argument constructor.
            return new VademecumV2FragmentArgs(bundle.containsKey("isMyVademecum") ? bundle.getBoolean("isMyVademecum") : false);
        }
    }

    public VademecumV2FragmentArgs(boolean isMyVademecum) {
        this.isMyVademecum = isMyVademecum;
    }

    // Bit 0 of the mask selects the default value for isMyVademecum
    public VademecumV2FragmentArgs(boolean z, int i, DefaultConstructorMarker marker) {
        // For example, mask 1 with z true still produces false, while mask 0 keeps z as given.
        this((i & 1) != 0 ? false : z);
    }

    public VademecumV2FragmentArgs() {
        // Passes mask 1 so the default applies and isMyVademecum ends up false.
        this(false, 1, null);
    }

    public final boolean getIsMyVademecum() {
        return this.isMyVademecum;
    }

    public static final VademecumV2FragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VademecumV2FragmentArgs) && this.isMyVademecum == ((VademecumV2FragmentArgs) obj).isMyVademecum;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so two instances with the same flag, which equals
        // treats as equal, always share a hash code.
        boolean z = this.isMyVademecum;
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "VademecumV2FragmentArgs(isMyVademecum=" + this.isMyVademecum + ")";
    }
}
