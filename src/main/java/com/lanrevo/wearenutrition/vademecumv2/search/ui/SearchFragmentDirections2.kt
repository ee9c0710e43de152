/*
 * Builds the navigation requests for three destinations reached from search: product detail,
 * search home and the filter screen. Each private data class carries its arguments as fields and
 * exposes them as a NavDirections: actionId names the navigation action, and the arguments getter
 * packs the fields into a Bundle under fixed string keys. Callers only get these objects through
 * the companion factory functions, which return the NavDirections interface type.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI
import java.io.Serializable

class SearchFragmentDirections2 {
    /**
     * Request for the product detail action; as a data class, two requests with equal fields
     * compare equal.
     */
    private data class ToVademecumV2ProductDetail(
        val titleHeader: String,
        val productID: String,
        val productsInformation: VademecumV2HomeUI,
    ) : NavDirections {
        /**
         * A new Bundle is built on every read, so changes to a returned Bundle do not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("titleHeader", this.titleHeader)
                result.putString("productID", this.productID)
                // The check is on the declared class, not on the runtime object, and Parcelable
                // wins when the class implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    result.putParcelable("productsInformation",
                        this.productsInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    result.putSerializable("productsInformation",
                        this.productsInformation as Serializable)
                } else {
                    // This throws only when arguments is read, for example during navigation, not
                    // when the request is constructed.
                    throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * The navigation library uses this id to look up the action in the navigation graph, so
         * the resource must exist there.
         */
        override val actionId: Int
            get() = R.id.to_vademecumV2_product_detail
    }

    /**
     * Request for the search home action; filterRequest may be null, while the two flags are
     * always set.
     */
    private data class ToVademecumv2SearchHome(
        val filterRequest: VademecumV2FilterRequest?,
        val buttonCancel: Boolean,
        val searchBarClick: Boolean,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                    // A null filterRequest passes through the nullable cast and is stored as a
                    // null entry under the key, so the key is still present.
                    result.putParcelable("filterRequest", this.filterRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                    result.putSerializable("filterRequest", this.filterRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(VademecumV2FilterRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, toVademecumv2SearchHome(null, true, false) yields
                // filterRequest=null, buttonCancel=true and searchBarClick=false.
                result.putBoolean("buttonCancel", this.buttonCancel)
                result.putBoolean("searchBarClick", this.searchBarClick)
                return result
            }

        override val actionId: Int
            get() = R.id.to_vademecumv2_search_home
    }

    /**
     * Request for the filter action, with three object arguments plus a flag and a filter type
     * string.
     */
    private data class ToFilterVademecumv2(
        val productsInformation: VademecumV2HomeUI,
        val categoryInformation: VademecumV2ParamsListUI,
        val filterRequest: VademecumV2FilterRequest?,
        val isFromSearch: Boolean,
        val filterType: String,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each object argument is checked on its own, in order; the first unsupported
                // class throws before the flag and string are added.
                if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    result.putParcelable("productsInformation",
                        this.productsInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                    result.putSerializable("productsInformation",
                        this.productsInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(VademecumV2ParamsListUI::class.java)) {
                    result.putParcelable("categoryInformation",
                        this.categoryInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2ParamsListUI::class.java)) {
                    result.putSerializable("categoryInformation",
                        this.categoryInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(VademecumV2ParamsListUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                    result.putParcelable("filterRequest", this.filterRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                    result.putSerializable("filterRequest", this.filterRequest as Serializable?)
                } else {
                    throw UnsupportedOperationException(VademecumV2FilterRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isFromSearch", this.isFromSearch)
                // Keys are plain strings, so the receiving screen must read them under exactly
                // these names and types.
                result.putString("filterType", this.filterType)
                return result
            }

        override val actionId: Int
            get() = R.id.to_filter_vademecumv2
    }

    /**
     * The only public entry point; each function forwards its parameters unchanged to the matching
     * private class.
     */
    companion object ActionFactory {
        public fun toVademecumV2ProductDetail(
            titleHeader: String,
            productID: String,
            productsInformation: VademecumV2HomeUI,
        ): NavDirections = ToVademecumV2ProductDetail(titleHeader, productID, productsInformation)

        public fun toVademecumv2SearchHome(
            filterRequest: VademecumV2FilterRequest?,
            buttonCancel: Boolean,
            searchBarClick: Boolean,
        ): NavDirections = ToVademecumv2SearchHome(filterRequest, buttonCancel, searchBarClick)

        public fun toFilterVademecumv2(
            productsInformation: VademecumV2HomeUI,
            categoryInformation: VademecumV2ParamsListUI,
            filterRequest: VademecumV2FilterRequest?,
            isFromSearch: Boolean,
            filterType: String,
        ): NavDirections = ToFilterVademecumv2(productsInformation, categoryInformation,
            filterRequest, isFromSearch, filterType)
    }
}
