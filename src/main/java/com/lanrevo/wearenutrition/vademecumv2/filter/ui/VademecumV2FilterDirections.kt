/*
 * Builds the navigation action to the vademecum search result screen and packs its four values
 * into a Bundle under fixed keys. Each object value goes in as Parcelable or Serializable, chosen
 * by checking its declared class at the moment getArguments is called. A class that is neither
 * makes that call throw. The action type is private, so callers can only get it through
 * toSearchResult.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI

import java.io.Serializable

class VademecumV2FilterDirections {
    /**
     * A data class, so two actions with equal values compare as equal.
     */
    private data class ToSearchResultVademecumv2(
        private val isFilterActive: Boolean,
        private val filterRequest: VademecumV2FilterRequest?,
        private val productsInformation: VademecumV2HomeUI,
        private val categoryInformation: VademecumV2ParamsListUI
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_search_result_vademecumv2

        @Suppress("CHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isFilterActive", this.isFilterActive)
            // The check is on the declared class, not on the instance. If a class implements both
            // interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                // filterRequest may be null, and a null is stored under the key as is.
                result.putParcelable("filterRequest", this.filterRequest as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
                result.putSerializable("filterRequest", this.filterRequest as Serializable?)
            } else {
                // This is thrown when the arguments are requested, not when the action is created.
                throw UnsupportedOperationException(VademecumV2FilterRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                // productsInformation and categoryInformation are non-null, so they use plain
                // casts, unlike filterRequest.
                result.putParcelable("productsInformation", this.productsInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
                result.putSerializable("productsInformation", this.productsInformation as Serializable)
            } else {
                throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(VademecumV2ParamsListUI::class.java)) {
                result.putParcelable("categoryInformation", this.categoryInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VademecumV2ParamsListUI::class.java)) {
                result.putSerializable("categoryInformation", this.categoryInformation as Serializable)
            } else {
                throw UnsupportedOperationException(VademecumV2ParamsListUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so the concrete action type stays hidden from
         * callers.
         */
        fun toSearchResult(
            isFilterActive: Boolean,
            filterRequest: VademecumV2FilterRequest?,
            productsInformation: VademecumV2HomeUI,
            categoryInformation: VademecumV2ParamsListUI
        ): NavDirections =
            ToSearchResultVademecumv2(
                isFilterActive = isFilterActive,
                filterRequest = filterRequest,
                productsInformation = productsInformation,
                categoryInformation = categoryInformation
            )
    }
}
