/*
 * Carries the single required FilterConfiguration navigation argument. Companion.fromBundle, which
 * the static fromBundle also calls, reads the value from the Bundle key "filterConfiguration". It
 * checks in turn that the key exists, that the type can travel in a Bundle and that the stored
 * value is non-null, and throws at the first failed check. Equality, hashing and the string form
 * depend only on that one value.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration;

import java.io.Serializable;

public final class FilterFragmentArgs implements NavArgs {
    /**
     * Shared instance through which the static fromBundle delegates.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final FilterConfiguration filterConfiguration;

    public final FilterConfiguration getFilterConfiguration() {
        return this.filterConfiguration;
    }

    public static final FilterFragmentArgs fromBundle(Bundle bundle) throws Throwable {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterFragmentArgs) {
                FilterFragmentArgs otherArgs = (FilterFragmentArgs) other;
                if (Intrinsics.areEqual((Object) this.filterConfiguration, (Object) otherArgs.filterConfiguration)) {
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
        FilterConfiguration configuration = this.filterConfiguration;
        return configuration != null ? configuration.hashCode() : 0;
    }

    public String toString() {
        return "FilterFragmentArgs(filterConfiguration=" + this.filterConfiguration + ")";
    }

    public FilterFragmentArgs(FilterConfiguration filterConfiguration) {
        // Rejects null, so a built instance always holds a configuration.
        Intrinsics.checkNotNullParameter(filterConfiguration, "filterConfiguration");
        this.filterConfiguration = filterConfiguration;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final FilterFragmentArgs fromBundle(Bundle bundle) throws Throwable {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before reading, so that custom classes stored in the Bundle
            // can be resolved.
            bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("filterConfiguration")) {
                // A Bundle without the key fails here, since the argument has no default value to
                // fall back on.
                throw (Throwable) (new IllegalArgumentException("Required argument \"filterConfiguration\" is missing and does not have an android:defaultValue"));
            } else if (!Parcelable.class.isAssignableFrom(FilterConfiguration.class) && !Serializable.class.isAssignableFrom(FilterConfiguration.class)) {
                // Unreachable for FilterConfiguration: every enum is Serializable, so the check
                // above always passes.
                throw (Throwable) (new UnsupportedOperationException(FilterConfiguration.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // A value of another type under the key makes this cast throw ClassCastException.
                FilterConfiguration filterConfiguration = (FilterConfiguration) bundle.get("filterConfiguration");
                if (filterConfiguration == null) {
                    // Reached when the key is present but holds null.
                    throw (Throwable) (new IllegalArgumentException("Argument \"filterConfiguration\" is marked as non-null but was passed a null value."));
                } else {
                    return new FilterFragmentArgs(filterConfiguration);
                }
            }
        }
    }
}
