/*
 * Carries the two string arguments of the email confirmation screen, a base URL and a verification
 * hash, as an immutable value object. fromBundle hands the Bundle to the companion's parse, which
 * checks each key in turn and builds the object only when both are present and non-null. equals,
 * hashCode and toString are all derived from the same two fields.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final String baseUrl;

    private final String verificationHash;

    public EmailConfirmationFragmentArgs(String baseUrl, String verificationHash) {
        Intrinsics.checkNotNullParameter(baseUrl, "BASEURL");
        Intrinsics.checkNotNullParameter(verificationHash, "verificationHash");
        this.baseUrl = baseUrl;
        this.verificationHash = verificationHash;
    }

    public final String getVerificationHash() {
        return this.verificationHash;
    }

    /**
     * Rebuilds the arguments from a fragment's Bundle. A missing key or a null value surfaces as
     * IllegalArgumentException thrown from parse.
     */
    public static final EmailConfirmationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmailConfirmationFragmentArgs) {
                EmailConfirmationFragmentArgs otherArgs = (EmailConfirmationFragmentArgs) other;
                if (Intrinsics.areEqual((Object) this.baseUrl, (Object) otherArgs.baseUrl) && Intrinsics.areEqual((Object) this.verificationHash, (Object) otherArgs.verificationHash)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String baseUrl = this.baseUrl;
        // Combines the two field hashes as 31 × h(baseUrl) + h(verificationHash); for example,
        // hashes 1 and 2 give 33. The null branches yield 0, though the constructor already
        // rejects nulls.
        int hashCode = (baseUrl != null ? baseUrl.hashCode() : 0) * 31;
        String verificationHash = this.verificationHash;
        return hashCode + (verificationHash != null ? verificationHash.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EmailConfirmationFragmentArgs(BASEURL=" + this.baseUrl + ", verificationHash=" + this.verificationHash + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EmailConfirmationFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read, so entries are unmarshalled with
            // this app's classes.
            bundle.setClassLoader(EmailConfirmationFragmentArgs.class.getClassLoader());
            // BASE_URL is checked first, so when both keys are missing only the BASE_URL error is
            // reported. A key that is present but maps to null gets its own non-null error
            // message.
            if (!bundle.containsKey("BASE_URL")) {
                throw new IllegalArgumentException("Required argument \"BASE_URL\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("BASE_URL") != null) {
                String string = bundle.getString("BASE_URL");
                if (!bundle.containsKey("verificationHash")) {
                    throw new IllegalArgumentException("Required argument \"verificationHash\" is missing and does not have an android:defaultValue");
                } else if (bundle.getString("verificationHash") != null) {
                    return new EmailConfirmationFragmentArgs(string, bundle.getString("verificationHash"));
                } else {
                    throw new IllegalArgumentException("Argument \"verificationHash\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"BASE_URL\" is marked as non-null but was passed a null value.");
            }
        }
    }
}
