/*
 * Reads and holds the three navigation arguments of the product detail screen: a header title, a
 * product id and a VademecumV2HomeUI object. The static fromBundle forwards to the Companion,
 * which pulls each value from a Bundle by key and rejects missing or null entries before building
 * the instance. The constructor repeats the null checks. The resulting object never changes its
 * fields and compares, hashes and prints by all three of them.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;

import java.io.Serializable;

public final class ProductDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final String titleHeader;
    private final String productID;
    private final VademecumV2HomeUI productsInformation;

    /**
     * All three arguments are required, and a null one throws with that parameter's name.
     */
    public ProductDetailFragmentArgs(String titleHeader, String productID, VademecumV2HomeUI productsInformation) {
        Intrinsics.checkNotNullParameter(titleHeader, "titleHeader");
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(productsInformation, "productsInformation");
        this.titleHeader = titleHeader;
        this.productID = productID;
        this.productsInformation = productsInformation;
    }

    public final String getTitleHeader() {
        return this.titleHeader;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final VademecumV2HomeUI getProductsInformation() {
        return this.productsInformation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductDetailFragmentArgs)) {
                return false;
            }
            ProductDetailFragmentArgs vademecumV2ProductDetailFragmentArgs = (ProductDetailFragmentArgs) obj;
            if (!Intrinsics.areEqual(this.titleHeader, vademecumV2ProductDetailFragmentArgs.titleHeader) || !Intrinsics.areEqual(this.productID, vademecumV2ProductDetailFragmentArgs.productID) || !Intrinsics.areEqual(this.productsInformation, vademecumV2ProductDetailFragmentArgs.productsInformation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // No null guards are needed because the constructor rejects nulls. The result is
        // 31*(31*h(titleHeader)+h(productID))+h(productsInformation). For titleHeader "a" (97) and
        // productID "b" (98) that gives 31*(3007+98)=96255, plus the hash of productsInformation.
        int hashCode2 = this.titleHeader.hashCode();
        hashCode = this.productID.hashCode();
        return (31 * ((hashCode2 * 31) + hashCode)) + this.productsInformation.hashCode();
    }

    @Override
    public String toString() {
        // The label at the front reads VademecumV2ProductDetailFragmentArgs rather than the class
        // name.
        return "VademecumV2ProductDetailFragmentArgs(titleHeader=" + this.titleHeader + ", productID=" + this.productID + ", productsInformation=" + this.productsInformation + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks run in a fixed order and the first problem throws: titleHeader missing, then
         * titleHeader null, productID missing, productID null, productsInformation missing, its
         * class neither Parcelable nor Serializable, and last its value null. Missing or null
         * values raise IllegalArgumentException, and the type problem raises
         * UnsupportedOperationException. Example: a bundle holding only titleHeader="Home" fails
         * with the message that productID is missing.
         */
        public final ProductDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that a VademecumV2HomeUI stored as
            // Parcelable or Serializable can be rebuilt with this app's classes.
            bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("titleHeader")) {
                throw new IllegalArgumentException("Required argument \"titleHeader\" is missing and does not have an android:defaultValue");
            }
            // containsKey is checked first because getString returns null both for a missing key
            // and for a key stored with null. The two cases get different messages.
            String string = bundle.getString("titleHeader");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"titleHeader\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("productID")) {
                throw new IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue");
            } else {
                String string2 = bundle.getString("productID");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"productID\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("productsInformation")) {
                    throw new IllegalArgumentException("Required argument \"productsInformation\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(VademecumV2HomeUI.class) || Serializable.class.isAssignableFrom(VademecumV2HomeUI.class)) {
                    // The cast throws ClassCastException if the key holds an object of some other
                    // type.
                    VademecumV2HomeUI vademecumV2HomeUI = (VademecumV2HomeUI) bundle.get("productsInformation");
                    if (vademecumV2HomeUI == null) {
                        throw new IllegalArgumentException("Argument \"productsInformation\" is marked as non-null but was passed a null value.");
                    }
                    return new ProductDetailFragmentArgs(string, string2, vademecumV2HomeUI);
                } else {
                    throw new UnsupportedOperationException(VademecumV2HomeUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
    }

    /**
     * A static shortcut to Companion.fromBundle, with the same checks and exceptions.
     */
    public static final ProductDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
}
