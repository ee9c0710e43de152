/*
 * Holds the four navigation arguments of the search result screen and rebuilds them from a Bundle.
 * fromBundle delegates to the shared factory. Its create method sets isFilterActive to false when
 * that key is absent, and throws IllegalArgumentException when any other key is missing or when a
 * non-null argument holds null. Instances are immutable value objects whose equals, hashCode and
 * toString cover all four fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VademecumV2SearchResultFragmentArgs implements NavArgs {
  /**
   * A single stateless factory instance, used by fromBundle.
   */
  public static final ArgsFactory factory = new ArgsFactory(null);

  /**
   * False when the bundle has no "isFilterActive" key.
   */
  private final boolean isFilterActive;

  /**
   * The value may be null, but the key is still required: create throws if "filterRequest" is
   * absent and accepts an explicit null.
   */
  @Nullable
  private final VademecumV2FilterRequest filterRequest;

  @NonNull
  private final VademecumV2HomeUI productsInformation;

  @NonNull
  private final VademecumV2ParamsListUI categoryInformation;

  public VademecumV2SearchResultFragmentArgs(boolean isFilterActive,
      @Nullable VademecumV2FilterRequest filterRequest,
      @NonNull VademecumV2HomeUI productsInformation,
      @NonNull VademecumV2ParamsListUI categoryInformation) {
    this.isFilterActive = isFilterActive;
    this.filterRequest = filterRequest;
    this.productsInformation = productsInformation;
    this.categoryInformation = categoryInformation;
  }

  public final boolean isFilterActive() {
    return isFilterActive;
  }

  @Nullable
  public final VademecumV2FilterRequest getFilterRequest() {
    return filterRequest;
  }

  @NonNull
  public final VademecumV2HomeUI getProductsInformation() {
    return productsInformation;
  }

  @NonNull
  public final VademecumV2ParamsListUI getCategoryInformation() {
    return categoryInformation;
  }

  @NonNull
  public static VademecumV2SearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return factory.create(bundle);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VademecumV2SearchResultFragmentArgs that = (VademecumV2SearchResultFragmentArgs) object;
    // Two instances are equal only when the flag matches and all three objects are equal;
    // Objects.equals treats two null filterRequest values as equal.
    return isFilterActive == that.isFilterActive
        && Objects.equals(filterRequest, that.filterRequest)
        && Objects.equals(productsInformation, that.productsInformation)
        && Objects.equals(categoryInformation, that.categoryInformation);
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31 in the same order as equals. For example, flag true
    // with every other hash 0 gives 1, then 31, 961 and 29791.
    int result = isFilterActive ? 1 : 0;
    result = 31 * result + (filterRequest != null ? filterRequest.hashCode() : 0);
    result = 31 * result + (productsInformation != null ? productsInformation.hashCode() : 0);
    result = 31 * result + (categoryInformation != null ? categoryInformation.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the fields in declaration order; a null filterRequest is printed as "null" by string
    // concatenation.
    return "VademecumV2SearchResultFragmentArgs("
        + "isFilterActive=" + isFilterActive
        + ", filterRequest=" + filterRequest
        + ", productsInformation=" + productsInformation
        + ", categoryInformation=" + categoryInformation
        + ")";
  }

  public static final class ArgsFactory {
    private ArgsFactory() {
    }

    // Used by the static factory field; the marker argument is unused.
    public ArgsFactory(DefaultConstructorMarker marker) {
      this();
    }

    @NonNull
    public final VademecumV2SearchResultFragmentArgs create(@NonNull Bundle bundle) {
      // The class loader is set before any read so the custom argument classes stored in the
      // bundle can be unmarshalled.
      bundle.setClassLoader(VademecumV2SearchResultFragmentArgs.class.getClassLoader());
      boolean isFilterActive;
      // The only argument with a default value.
      if (bundle.containsKey("isFilterActive")) {
        isFilterActive = bundle.getBoolean("isFilterActive");
      } else {
        isFilterActive = false;
      }
      VademecumV2FilterRequest filterRequest;
      if (bundle.containsKey("filterRequest")) {
        // This checks the declared class, not the stored value, so the
        // UnsupportedOperationException branch depends only on the type's interfaces.
        if (Parcelable.class.isAssignableFrom(VademecumV2FilterRequest.class) || Serializable.class.isAssignableFrom(VademecumV2FilterRequest.class)) {
          // The stored object is cast as-is; a stored value of another type throws
          // ClassCastException here.
          filterRequest = (VademecumV2FilterRequest) bundle.get("filterRequest");
        } else {
          throw new UnsupportedOperationException(VademecumV2FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"filterRequest\" is missing and does not have an android:defaultValue");
      }
      VademecumV2HomeUI productsInformation;
      if (bundle.containsKey("productsInformation")) {
        if (Parcelable.class.isAssignableFrom(VademecumV2HomeUI.class) || Serializable.class.isAssignableFrom(VademecumV2HomeUI.class)) {
          productsInformation = (VademecumV2HomeUI) bundle.get("productsInformation");
        } else {
          throw new UnsupportedOperationException(VademecumV2HomeUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike filterRequest, a key that is present with a null value is rejected.
        if (productsInformation == null) {
          throw new IllegalArgumentException("Argument \"productsInformation\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"productsInformation\" is missing and does not have an android:defaultValue");
      }
      VademecumV2ParamsListUI categoryInformation;
      if (bundle.containsKey("categoryInformation")) {
        if (Parcelable.class.isAssignableFrom(VademecumV2ParamsListUI.class) || Serializable.class.isAssignableFrom(VademecumV2ParamsListUI.class)) {
          categoryInformation = (VademecumV2ParamsListUI) bundle.get("categoryInformation");
        } else {
          throw new UnsupportedOperationException(VademecumV2ParamsListUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (categoryInformation == null) {
          throw new IllegalArgumentException("Argument \"categoryInformation\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"categoryInformation\" is missing and does not have an android:defaultValue");
      }
      // Reached only when all three required keys are present and the two non-null arguments hold
      // values.
      return new VademecumV2SearchResultFragmentArgs(isFilterActive, filterRequest, productsInformation, categoryInformation);
    }
  }
}
