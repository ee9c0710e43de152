/*
 * Holds the five navigation arguments for the filter screen and rebuilds them from a Bundle. The
 * static fromBundle hands off to the companion, which reads each key in a fixed order, throws on
 * the first missing or invalid required value, and then calls the constructor. The constructor
 * checks products, category and filter type for null again, while filterRequest may stay null.
 * equals, hashCode and toString all cover the same five fields, so two instances built from equal
 * values compare equal and hash alike.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import java.io.Serializable;

public final class VademecumV2FilterFragmentArgs implements NavArgs {
   public static final ArgsCompanion Companion = new ArgsCompanion((DefaultConstructorMarker)null);
   /**
    * The only object argument allowed to be null; the bundle must still contain its key.
    */
   private final VademecumV2FilterRequest filterRequest;
   /**
    * False whenever the bundle has no "isFromSearch" key.
    */
   private final boolean isFromSearch;
   private final String filterType;
   private final VademecumV2ParamsListUI categoryInformation;
   private final VademecumV2HomeUI productsInformation;
   
   public final VademecumV2HomeUI getProductsInformation() {
      return this.productsInformation;
   }
   
   public final VademecumV2ParamsListUI getCategoryInformation() {
      return this.categoryInformation;
   }
   
   public final VademecumV2FilterRequest getFilterRequest() {
      return this.filterRequest;
   }
   
   public final boolean isFromSearch() {
      return this.isFromSearch;
   }
   
   public final String getFilterType() {
      return this.filterType;
   }
   
   /**
    * Throws if products, category or filter type is null, so a built instance always has these
    * three set.
    */
   public VademecumV2FilterFragmentArgs(VademecumV2HomeUI productsInformation, VademecumV2ParamsListUI categoryInformation, VademecumV2FilterRequest filterRequest, boolean isFromSearch, String filterType) {
      super();
      Intrinsics.checkNotNullParameter(productsInformation, "productsInformation");
      Intrinsics.checkNotNullParameter(categoryInformation, "categoryInformation");
      Intrinsics.checkNotNullParameter(filterType, "filterType");
      this.productsInformation = productsInformation;
      this.categoryInformation = categoryInformation;
      this.filterRequest = filterRequest;
      this.isFromSearch = isFromSearch;
      this.filterType = filterType;
   }
   
   /**
    * Static entry point for callers that do not go through Companion; it behaves the same as the
    * companion method.
    */
   public static final VademecumV2FilterFragmentArgs fromBundle(Bundle bundle) throws Throwable {
      return Companion.fromBundle(bundle);
   }
   
   /**
    * Identity short-cuts to true; otherwise each of the five fields must match, and areEqual
    * treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof VademecumV2FilterFragmentArgs) {
            VademecumV2FilterFragmentArgs otherArgs = (VademecumV2FilterFragmentArgs)other;
            if(Intrinsics.areEqual((Object)this.productsInformation, (Object)otherArgs.productsInformation) && Intrinsics.areEqual((Object)this.categoryInformation, (Object)otherArgs.categoryInformation) && Intrinsics.areEqual((Object)this.filterRequest, (Object)otherArgs.filterRequest) && this.isFromSearch == otherArgs.isFromSearch && Intrinsics.areEqual((Object)this.filterType, (Object)otherArgs.filterType)) {
               return true;
            }
         }
         
         return false;
      } else {
         return true;
      }
   }
   
   /**
    * Folds the fields in declaration order with multiplier 31, giving p*31^4 + c*31^3 + r*31^2 +
    * f*31 + t in wrapping int arithmetic. For example, p=1, c=r=t=0 and isFromSearch true give
    * 923521 + 31 = 923552. A null filterRequest contributes 0.
    */
   public int hashCode() {
      VademecumV2HomeUI products = this.productsInformation;
      int result = (products != null ? products.hashCode() : 0) * 31;
      VademecumV2ParamsListUI category = this.categoryInformation;
      result = (result + (category != null ? category.hashCode() : 0)) * 31;
      VademecumV2FilterRequest request = this.filterRequest;
      result = (result + (request != null ? request.hashCode() : 0)) * 31;
      int fromSearch = this.isFromSearch ? 1 : 0;
      result = (result + fromSearch) * 31;
      String type = this.filterType;
      return result + (type != null ? type.hashCode() : 0);
   }
   
   public String toString() {
      return "VademecumV2FilterFragmentArgs(productsInformation=" + this.productsInformation + ", categoryInformation=" + this.categoryInformation + ", filterRequest=" + this.filterRequest + ", isFromSearch=" + this.isFromSearch + ", filterType=" + this.filterType + ")";
   }
   
   /**
    * Stateless holder for fromBundle; only the single Companion instance is created in this file,
    * and the marker constructor just forwards to the private one.
    */
   public static final class ArgsCompanion {
      private ArgsCompanion() {
      }
      
      public ArgsCompanion(DefaultConstructorMarker marker) {
         this();
      }
      
      public final VademecumV2FilterFragmentArgs fromBundle(Bundle bundle) throws Throwable {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the class loader before any get call so the app's own model classes stored in the
         // bundle can be read back.
         bundle.setClassLoader(VademecumV2FilterFragmentArgs.class.getClassLoader());
         if(!bundle.containsKey("productsInformation")) {
            throw ((Throwable)(new IllegalArgumentException("Required argument \"productsInformation\" is missing and does not have an android:defaultValue")));
         } else if(!Parcelable.class.isAssignableFrom(VademecumV2HomeUI.class) && !Serializable.class.isAssignableFrom(VademecumV2HomeUI.class)) {
            throw ((Throwable)(new UnsupportedOperationException(VademecumV2HomeUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.")));
         } else {
            // The raw value is cast; a value of another type under this key ends in a
            // ClassCastException rather than the messages above.
            VademecumV2HomeUI productsInformation = (VademecumV2HomeUI)bundle.get("productsInformation");
            if(productsInformation == null) {
               throw ((Throwable)(new IllegalArgumentException("Argument \"productsInformation\" is marked as non-null but was passed a null value.")));
            } else if(!bundle.containsKey("categoryInformation")) {
               throw ((Throwable)(new IllegalArgumentException("Required argument \"categoryInformation\" is missing and does not have an android:defaultValue")));
            } else if(!Parcelable.class.isAssignableFrom(VademecumV2ParamsListUI.class) && !Serializable.class.isAssignableFrom(VademecumV2ParamsListUI.class)) {
               throw ((Throwable)(new UnsupportedOperationException(VademecumV2ParamsListUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.")));
            } else {
               VademecumV2ParamsListUI categoryInformation = (VademecumV2ParamsListUI)bundle.get("categoryInformation");
               if(categoryInformation == null) {
                  throw ((Throwable)(new IllegalArgumentException("Argument \"categoryInformation\" is marked as non-null but was passed a null value.")));
               } else if(!bundle.containsKey("filterRequest")) {
                  throw ((Throwable)(new IllegalArgumentException("Required argument \"filterRequest\" is missing and does not have an android:defaultValue")));
               } else if(!Parcelable.class.isAssignableFrom(VademecumV2FilterRequest.class) && !Serializable.class.isAssignableFrom(VademecumV2FilterRequest.class)) {
                  throw ((Throwable)(new UnsupportedOperationException(VademecumV2FilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.")));
               } else {
                  VademecumV2FilterRequest filterRequest = (VademecumV2FilterRequest)bundle.get("filterRequest");
                  boolean isFromSearch;
                  // The only optional argument; every other key missing from the bundle ends in an
                  // IllegalArgumentException.
                  if(bundle.containsKey("isFromSearch")) {
                     isFromSearch = bundle.getBoolean("isFromSearch");
                  } else {
                     isFromSearch = false;
                  }
                  
                  if(!bundle.containsKey("filterType")) {
                     throw ((Throwable)(new IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")));
                  } else {
                     // getString also returns null when the stored value is not a String, so a
                     // wrongly typed value gets the same null-value exception.
                     String filterType = bundle.getString("filterType");
                     if(filterType == null) {
                        throw ((Throwable)(new IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")));
                     } else {
                        return new VademecumV2FilterFragmentArgs(productsInformation, categoryInformation, filterRequest, isFromSearch, filterType);
                     }
                  }
               }
            }
         }
      }
   }
}
