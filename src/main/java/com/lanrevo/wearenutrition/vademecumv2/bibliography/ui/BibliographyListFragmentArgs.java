/*
 * Holds the single required argument of the bibliography list screen, an array of strings, as a
 * NavArgs value. fromBundle has no default for it: a missing key and a present key holding null
 * both throw IllegalArgumentException, each with its own message. Otherwise the array goes to the
 * constructor, which also rejects null.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BibliographyListFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);
    private final String[] listBibliography;

    public BibliographyListFragmentArgs(String[] listBibliography) {
        Intrinsics.checkNotNullParameter(listBibliography, "listBibliography");
        this.listBibliography = listBibliography;
    }

    public final String[] getListBibliography() {
        return this.listBibliography;
    }

    public static final BibliographyListFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        // Intrinsics.areEqual falls back to the array's own equals, so two instances are equal
        // only when they hold the same array object.
        return this == obj || ((obj instanceof BibliographyListFragmentArgs) && Intrinsics.areEqual(this.listBibliography, ((BibliographyListFragmentArgs) obj).listBibliography));
    }

    /**
     * Hashes the array by content with Arrays.hashCode, and returns 0 on the null branch.
     */
    public int hashCode() {
        String[] listBibliography = this.listBibliography;
        if (listBibliography != null) {
            return Arrays.hashCode(listBibliography);
        }
        return 0;
    }

    public String toString() {
        return "VademecumV2BibliographyListFragmentArgs(listBibliography=" + Arrays.toString(this.listBibliography) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BibliographyListFragmentArgs fromBundle(Bundle bundle) {
            String[] listBibliography;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so the bundle unparcels with this app's
            // loader.
            bundle.setClassLoader(BibliographyListFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("listBibliography")) {
                listBibliography = bundle.getStringArray("listBibliography");
                if (listBibliography == null) {
                    throw new IllegalArgumentException("Argument \"listBibliography\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"listBibliography\" is missing and does not have an android:defaultValue");
            }
            return new BibliographyListFragmentArgs(listBibliography);
        }
    }
}
