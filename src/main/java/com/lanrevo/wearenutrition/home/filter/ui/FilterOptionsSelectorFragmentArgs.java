/*
 * Carries the single required FilterOptionType navigation argument. Companion.fromBundle, which
 * the static fromBundle calls, reads it from the Bundle key "filterOptionType". It checks, in
 * order, that the key is present, that the type can be stored in a Bundle and that the value is
 * non-null, and throws at the first failure. Equality, hashing and the string form use only that
 * one value.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.home.filter.domain.model.FilterOptionType;

import java.io.Serializable;

public final class FilterOptionsSelectorFragmentArgs implements NavArgs {
    /**
     * Single shared Companion; the static fromBundle forwards to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final FilterOptionType filterOptionType;

    public final FilterOptionType getFilterOptionType() {
        return this.filterOptionType;
    }

    public static final FilterOptionsSelectorFragmentArgs fromBundle(Bundle bundle) throws Throwable {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterOptionsSelectorFragmentArgs) {
                FilterOptionsSelectorFragmentArgs otherArgs = (FilterOptionsSelectorFragmentArgs) other;
                if (Intrinsics.areEqual((Object) this.filterOptionType, (Object) otherArgs.filterOptionType)) {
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
        FilterOptionType optionType = this.filterOptionType;
        return optionType != null ? optionType.hashCode() : 0;
    }

    public String toString() {
        return "FilterOptionsSelectorFragmentArgs(filterOptionType=" + this.filterOptionType + ")";
    }

    public FilterOptionsSelectorFragmentArgs(FilterOptionType filterOptionType) {
        // Throws on null, so every instance built here holds an option type.
        Intrinsics.checkNotNullParameter(filterOptionType, "filterOptionType");
        this.filterOptionType = filterOptionType;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final FilterOptionsSelectorFragmentArgs fromBundle(Bundle bundle) throws Throwable {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set first, so the Bundle can resolve any custom classes it holds
            // when it reads the value.
            bundle.setClassLoader(FilterOptionsSelectorFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("filterOptionType")) {
                // A missing key means failure, since no default value exists for this argument.
                throw (Throwable) (new IllegalArgumentException("Required argument \"filterOptionType\" is missing and does not have an android:defaultValue"));
            } else if (!Parcelable.class.isAssignableFrom(FilterOptionType.class) && !Serializable.class.isAssignableFrom(FilterOptionType.class)) {
                // Never reached for FilterOptionType: as an enum it is Serializable, so the check
                // above passes.
                throw (Throwable) (new UnsupportedOperationException(FilterOptionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // If the key holds a value of a different type, the cast throws
                // ClassCastException.
                FilterOptionType filterOptionType = (FilterOptionType) bundle.get("filterOptionType");
                if (filterOptionType == null) {
                    // Thrown when the key exists but maps to null.
                    throw (Throwable) (new IllegalArgumentException("Argument \"filterOptionType\" is marked as non-null but was passed a null value."));
                } else {
                    return new FilterOptionsSelectorFragmentArgs(filterOptionType);
                }
            }
        }
    }
}
