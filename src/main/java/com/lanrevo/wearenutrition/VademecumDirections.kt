/*
 * Builds the navigation directions for the catalogue screens. The companion factory and
 * SearchDirections both create instances of three private NavDirections classes, for product
 * detail, search and catalogue home, and the companion also returns a plain action back to the
 * diagnostic tools. Each class keeps its arguments, names its action id and writes the arguments
 * into a Bundle when navigation asks for one. Their equals and hashCode compare argument values,
 * so directions built by either factory with the same values are equal.
 */
package com.lanrevo.wearenutrition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI
import java.io.Serializable

class VademecumDirections {

    companion object VademecumActionFactory {

        /** The companion as Java callers name it (VademecumDirections.factory). */
        @JvmField
        val factory: VademecumActionFactory = this

        /**
         * Carries only the action id, with no arguments.
         */
        fun returnToDiagnosticTools(): NavDirections = ActionOnlyNavDirections(R.id.returnToDiagnosticTools)

        fun toVademecumProductDetail(
            titleHeader: String,
            productID: String,
            productsInformation: VademecumV2HomeUI
        ): NavDirections = ToVademecumV2ProductDetail(titleHeader, productID, productsInformation)

        /**
         * The two flags are passed on unchanged under the keys "buttonCancel" and
         * "searchBarClick", and the request may be null.
         */
        fun toSearchVademecum(
            filterRequest: VademecumV2FilterRequest?,
            buttonCancel: Boolean,
            searchBarClick: Boolean
        ): NavDirections =
            ToSearchVademecumV2(filterRequest, buttonCancel, searchBarClick)

        /**
         * isMyVademecum is the home destination's only argument, and actionSearch() gives the same
         * result as passing false.
         */
        fun toVademecumHome(isMyVademecum: Boolean): NavDirections = ToVademecumV2Home(isMyVademecum)

        /** The search screen's right toolbar icon: back to the catalogue home. */
        fun actionSearch(): NavDirections = ToVademecumV2Home(false)
    }

    /**
     * The routes the catalogue's own directions (VademecumV2Directions) and the search screens
     * hand on to: the catalogue home and its tabs, the search screen and a product's detail.
     */
    object SearchDirections {
        /**
         * Equal to actionSearch() and toVademecumHome(false), since home directions compare only
         * their one flag.
         */
        @JvmStatic
        fun toVademecumV2Home(): NavDirections = ToVademecumV2Home(false)

        /** The search bar: opens the search screen with the request and its two flags. */
        @JvmStatic
        fun toVademecumV2Filter(
            request: VademecumV2FilterRequest?,
            isFiltered: Boolean,
            isReset: Boolean
        ): NavDirections = ToSearchVademecumV2(request, isFiltered, isReset)

        /**
         * Builds the same detail directions as the companion's toVademecumProductDetail, so either
         * entry point yields equal values for equal arguments.
         */
        @JvmStatic
        fun toProductDetail(
            titleHeader: String,
            productID: String,
            productsInformation: VademecumV2HomeUI
        ): NavDirections = ToVademecumV2ProductDetail(titleHeader, productID, productsInformation)

        /** The header's Home and My list links: the catalogue on its first or second tab. */
        @JvmStatic
        fun toVademecumV2Search(isSearch: Boolean): NavDirections = ToVademecumV2Home(isSearch)

        /** The empty-result screen's search icon: a new search. */
        @JvmStatic
        fun toSearchAction(): NavDirections = ToSearchVademecumV2(null, false, false)
    }

    /**
     * Opens a product's detail with its header title, id and catalogue data, none of which may be
     * null.
     */
    private class ToVademecumV2ProductDetail(
        private val titleHeader: String,
        private val productID: String,
        private val productsInformation: VademecumV2HomeUI
    ) : NavDirections {

        override fun getActionId(): Int = R.id.to_vademecumV2_product_detail

        /**
         * Writes the two strings first, then productsInformation as Parcelable or, failing that,
         * as Serializable. If VademecumV2HomeUI implements neither, the call throws
         * UnsupportedOperationException and no Bundle is returned. The type checks depend only on
         * the class, so every call takes the same branch.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("titleHeader", this.titleHeader)
            bundle.putString("productID", this.productID)
            if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                bundle.putParcelable("productsInformation", this.productsInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                bundle.putSerializable(
                    "productsInformation",
                    this.productsInformation as Serializable
                )
            } else {
                throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVademecumV2ProductDetail) return false
            if (this.titleHeader != other.titleHeader) return false
            if (this.productID != other.productID) return false
            if (this.productsInformation != other.productsInformation) return false
            return true
        }

        override fun hashCode(): Int {
            // Chains the three fields with the multiplier 31 in the order equals compares them;
            // for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            return (this.titleHeader.hashCode() * 31 + this.productID.hashCode()) * 31 + this.productsInformation.hashCode()
        }

        override fun toString(): String {
            return "ToVademecumV2ProductDetail(titleHeader=" + this.titleHeader + ", productID=" + this.productID + ", productsInformation=" + this.productsInformation + ")"
        }
    }

    /**
     * Opens the search screen; toSearchAction passes a null request with both flags false.
     */
    private class ToSearchVademecumV2(
        private val filterRequest: VademecumV2FilterRequest?,
        private val buttonCancel: Boolean,
        private val searchBarClick: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_search_vademecumv2

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                // The nullable cast lets a null request through, so the Bundle then holds a null
                // value under "filterRequest" rather than lacking the key.
                bundle.putParcelable("filterRequest", this.filterRequest as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                bundle.putSerializable("filterRequest", this.filterRequest as Serializable?)
            } else {
                throw UnsupportedOperationException(VademecumV2FilterRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("buttonCancel", this.buttonCancel)
            bundle.putBoolean("searchBarClick", this.searchBarClick)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSearchVademecumV2) return false
            if (this.filterRequest != other.filterRequest) return false
            if (this.buttonCancel != other.buttonCancel) return false
            if (this.searchBarClick != other.searchBarClick) return false
            return true
        }

        override fun hashCode(): Int {
            // A null request counts as 0, so a null request with buttonCancel true and
            // searchBarClick false hashes to (0*31+1)*31+0 = 31.
            val i = (this.filterRequest?.hashCode() ?: 0) * 31
            val i3 = ((i + (if (this.buttonCancel) 1 else 0)) * 31) + if (this.searchBarClick) 1 else 0
            return i3
        }

        override fun toString(): String {
            return "ToSearchVademecumv2(filterRequest=" + this.filterRequest + ", buttonCancel=" + this.buttonCancel + ", searchBarClick=" + this.searchBarClick + ")"
        }
    }

    /**
     * Opens the catalogue home, and the flag defaults to false.
     */
    private class ToVademecumV2Home(private val isMyVademecum: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.to_vademecumV2_home

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("isMyVademecum", this.isMyVademecum)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ToVademecumV2Home && this.isMyVademecum == other.isMyVademecum
        }

        override fun hashCode(): Int {
            // Returns 1 or 0 from the flag alone, which agrees with equals comparing only that
            // flag.
            if (this.isMyVademecum) return 1
            return 0
        }

        override fun toString() = "ToVademecumV2Home(isMyVademecum=" + this.isMyVademecum + ")"
    }
}
