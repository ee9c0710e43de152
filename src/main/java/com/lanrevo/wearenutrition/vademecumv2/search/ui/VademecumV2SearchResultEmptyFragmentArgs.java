/*
 * Carries one required, non-null String for the empty search result screen, rebuilt from a Bundle
 * by Companion.create through fromBundle. equals, hashCode and toString depend on that value
 * alone. The bundle key is productID while the getter is getProductId.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumV2SearchResultEmptyFragmentArgs implements androidx.navigation.NavArgs {
  public VademecumV2SearchResultEmptyFragmentArgs(String productID) {
    // Null is rejected here, so productId is never null once the object is built.
    Intrinsics.checkNotNullParameter(productID, "productID");
    this.productId = productID;
  }

  public final String getProductId() {
    return this.productId;
  }

  private final String productId;

  public static final VademecumV2SearchResultEmptyFragmentArgs.Companion Companion = new VademecumV2SearchResultEmptyFragmentArgs.Companion(null);

  public static final VademecumV2SearchResultEmptyFragmentArgs fromBundle(Bundle bundle) {
    return VademecumV2SearchResultEmptyFragmentArgs.Companion.create(bundle);
  }

  @Override
  public String toString() {
    return "VademecumV2SearchResultEmptyFragmentArgs(productID=" + this.productId + ")";
  }

  @Override
  public int hashCode() {
    return (this.productId != null ? this.productId.hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {
    // The same reference is equal at once; otherwise the other object must be this type with an
    // equal productId.
    if (this != obj) {
      if (!(obj instanceof VademecumV2SearchResultEmptyFragmentArgs))
        return false;
      VademecumV2SearchResultEmptyFragmentArgs that = (VademecumV2SearchResultEmptyFragmentArgs) obj;
      if (!Intrinsics.areEqual((Object) this.productId, (Object) that.productId))
        return false;
    }
    return true;
  }

  public static final class Companion {
    public final VademecumV2SearchResultEmptyFragmentArgs create(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(VademecumV2SearchResultEmptyFragmentArgs.class.getClassLoader());
      String productID;
      if (bundle.containsKey("productID")) {
        // getString returns null both for a null value and for a value that isn't a String, and
        // either case throws below.
        productID = bundle.getString("productID");
        if (productID == null)
          throw new IllegalArgumentException("Argument \"productID\" is marked as non-null but was passed a null value.");
      } else {
        // A missing key is reported separately from a null value.
        throw new IllegalArgumentException("Required argument \"productID\" is missing and does not have an android:defaultValue");
      }
      return new VademecumV2SearchResultEmptyFragmentArgs(productID);
    }

    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
