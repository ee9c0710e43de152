/*
 * Holds the required congressUi navigation argument for the event detail screen and rebuilds it
 * from a Bundle, rejecting a missing or null value; equality and hashing follow the wrapped
 * CongressUi.
 */
package com.lanrevo.wearenutrition.congress.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;

import java.io.Serializable;

public final class CongressEventDetailFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    private final CongressUi congressUi;


    public static final class Companion {
        /**
         * Checks run in order: key present, CongressUi is Parcelable or Serializable, value
         * non-null. Each failure throws with the argument name in the message.
         */
        public final CongressEventDetailFragmentArgs fromBundle( Bundle bundle) throws Throwable {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set first so a Parcelable CongressUi can be unmarshalled from
            // the bundle.
            bundle.setClassLoader(CongressEventDetailFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("congressUi")) {
                CongressUi congressUi;
                // Checked on the class, not the value, so this fails for every bundle if
                // CongressUi implements neither interface.
                if (!Parcelable.class.isAssignableFrom(CongressUi.class) && !Serializable.class.isAssignableFrom(CongressUi.class)) {
                    throw (Throwable) (new UnsupportedOperationException(CongressUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                }

                // A key that is present but holds a null value passes containsKey and is rejected
                // just below.
                congressUi = (CongressUi) bundle.get("congressUi");

                if (congressUi == null) {
                    throw (Throwable) (new IllegalArgumentException("Argument \"congressUi\" is marked as non-null but was passed a null value."));
                }

                return new CongressEventDetailFragmentArgs(congressUi);
            } else {
                throw (Throwable) (new IllegalArgumentException("Required argument \"congressUi\" is missing and does not have an android:defaultValue"));
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The null check keeps congressUi non-null, so objects built here never take the null branch
     * in hashCode.
     */
    public CongressEventDetailFragmentArgs(CongressUi congressUi) {
        Intrinsics.checkNotNullParameter(congressUi, "congressUi");
        this.congressUi = congressUi;
    }

    public final CongressUi getCongressUi() {
        return this.congressUi;
    }

    public static final CongressEventDetailFragmentArgs fromBundle( Bundle bundle) throws Throwable {
        return CongressEventDetailFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "CongressEventDetailFragmentArgs(congressUi=" + this.congressUi + ")";
    }

    @Override
    public int hashCode() {
        CongressUi congressUi = this.congressUi;
        return congressUi != null ? congressUi.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the result is equal only for another args
        // object whose congressUi is equal by Intrinsics.areEqual, which is null-aware.
        if (this != other) {
            if (other instanceof CongressEventDetailFragmentArgs) {
                CongressEventDetailFragmentArgs otherArgs = (CongressEventDetailFragmentArgs) other;
                if (Intrinsics.areEqual(this.congressUi, otherArgs.congressUi)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
