/*
 * Builds the navigation request for moving to the bibliography list, with an array of strings as
 * its only argument. Callers get a NavDirections from the static toBibliographyList or from the
 * Companion's method of the same name. The private ToBibliographyList holds the array. When
 * navigation asks, it packs the array into a Bundle under the key listBibliography and reports the
 * action id to_bibliography_list.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;

import java.util.Arrays;

public final class BibliographyListDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * This class is private, so callers only ever see it through the NavDirections interface.
     */
    private static final class ToBibliographyList implements NavDirections {

        private final String[] listBibliography;

        public ToBibliographyList(String[] array) {
            Intrinsics.checkNotNullParameter(array, "listBibliography");
            this.listBibliography = array;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A new Bundle is built on every call, and the key string is the argument name used to
            // store the array.
            bundle.putStringArray("listBibliography", this.listBibliography);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_bibliography_list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ToBibliographyList)) {
                    return false;
                }
                ToBibliographyList toBibliographyList = (ToBibliographyList) obj;
                // areEqual on arrays falls back to Object.equals, which for arrays compares
                // references. Two instances built from different arrays with the same contents are
                // therefore not equal, even though hashCode gives them the same value.
                if (!Intrinsics.areEqual(this.listBibliography, toBibliographyList.listBibliography)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String[] array = this.listBibliography;
            // Hashes the array by its contents. The null branch gives 0, though the constructor
            // already rejects a null array.
            return array != null ? Arrays.hashCode(array) : 0;
        }

        @Override
        public String toString() {
            return "ToBibliographyList(listBibliography=" + Arrays.toString(this.listBibliography) + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The null check here runs before the constructor's own check, so a null array fails
         * before any object is built.
         */
        public final NavDirections toBibliographyList(String[] array) {
            Intrinsics.checkNotNullParameter(array, "listBibliography");
            return new ToBibliographyList(array);
        }
    }

    /** The Companion's factory as a static, for Kotlin callers. */
    public static final NavDirections toBibliographyList(String[] array) {
        return Companion.toBibliographyList(array);
    }
}
