/*
 * Builds navigation requests for three moves away from the search screen: to search results, to
 * the filter screen and to scanning. Callers use only the companion factories, which return
 * private data classes typed as NavDirections. Each class pairs a fixed action resource id with a
 * getter that packs its constructor values into a fresh Bundle under string keys. For each object
 * argument the getter picks putParcelable or putSerializable by checking which interface the
 * declared type implements, and throws if it implements neither.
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

class SearchDirections {
	/**
	 * Holds the arguments for the search-result action; as a data class, two instances with equal
	 * values compare equal.
	 */
	private data class ToSearchResultVademecumv2(
		private val isFilterActive: Boolean,
		private val filterRequest: VademecumV2FilterRequest?,
		private val productsInformation: VademecumV2HomeUI,
		private val categoryInformation: VademecumV2ParamsListUI,
	) : NavDirections {
		/**
		 * The id comes from the generated resources, so the navigation graph decides which
		 * destination this action leads to.
		 */
		override fun getActionId() = actionIdRes; private val actionIdRes: Int
			get() = R.id.to_search_result_vademecumv2

		/**
		 * The getter builds a new Bundle on each call, so changing a returned Bundle does not
		 * affect later calls.
		 */
		override fun getArguments() = bundle; private val bundle: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("isFilterActive", this.isFilterActive)
				// The check tests the declared class, not the runtime value, so the branch taken
				// is the same for every call; Parcelable is tried first and wins if a type
				// implements both.
				if (Parcelable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
					// The nullable cast lets a null filter request be stored as a null entry under
					// the key rather than being left out.
					result.putParcelable("filterRequest", this.filterRequest as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
					result.putSerializable("filterRequest", this.filterRequest as Serializable?)
				} else {
					throw UnsupportedOperationException(VademecumV2FilterRequest::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
				}

				if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
					result.putParcelable("productsInformation", this.productsInformation as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
					result.putSerializable("productsInformation", this.productsInformation as Serializable)
				} else {
					throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
				}

				// These key strings are what the receiving screen reads back, so renaming one here
				// alone leaves the receiver without that value.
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

	/**
	 * Carries the arguments for the filter action; after the three object arguments, isFromSearch
	 * and filterType go into the Bundle as plain values.
	 */
	private data class ToFilterVademecumv2(
		private val productsInformation: VademecumV2HomeUI,
		private val categoryInformation: VademecumV2ParamsListUI,
		private val filterRequest: VademecumV2FilterRequest?,
		private val isFromSearch: Boolean,
		private val filterType: String,
	) : NavDirections {
		override fun getActionId() = actionIdRes; private val actionIdRes: Int
			get() = R.id.to_filter_vademecumv2

		override fun getArguments() = bundle; private val bundle: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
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

				if (Parcelable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
					result.putParcelable("filterRequest", this.filterRequest as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(VademecumV2FilterRequest::class.java)) {
					result.putSerializable("filterRequest", this.filterRequest as Serializable?)
				} else {
					throw UnsupportedOperationException(VademecumV2FilterRequest::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
				}

				result.putBoolean("isFromSearch", this.isFromSearch)
				// filterType is non-null, so this key always holds a string.
				result.putString("filterType", this.filterType)
				return result
			}
	}

	/**
	 * Carries only the products information passed to the scan action.
	 */
	private data class ToScanVademecumv2(
		private val productsInformation: VademecumV2HomeUI,
	) : NavDirections {
		override fun getActionId() = actionIdRes; private val actionIdRes: Int
			get() = R.id.to_scan_vademecumv2

		override fun getArguments() = bundle; private val bundle: Bundle
			get() {
				val result = Bundle()
				if (Parcelable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
					result.putParcelable("productsInformation", this.productsInformation as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(VademecumV2HomeUI::class.java)) {
					result.putSerializable("productsInformation", this.productsInformation as Serializable)
				} else {
					throw UnsupportedOperationException(VademecumV2HomeUI::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
				}

				return result
			}
	}

	/**
	 * These factories are the only way to create the directions, since the classes themselves are
	 * private.
	 */
	companion object {
		/**
		 * The parameter filterActive is stored under the key isFilterActive, so the Kotlin name
		 * and the Bundle key differ.
		 */
		fun toSearchResultVademecumv2(
			filterActive: Boolean,
			filterRequest: VademecumV2FilterRequest?,
			productsInformation: VademecumV2HomeUI,
			categoryInformation: VademecumV2ParamsListUI,
		): NavDirections = ToSearchResultVademecumv2(filterActive, filterRequest, productsInformation,
			categoryInformation)

		/**
		 * Takes products, category and filter request in a different order from
		 * toSearchResultVademecumv2; as their types differ, passing them in the wrong order fails
		 * to compile.
		 */
		fun toFilterVademecumv2(
			productsInformation: VademecumV2HomeUI,
			categoryInformation: VademecumV2ParamsListUI,
			filterRequest: VademecumV2FilterRequest?,
			isFromSearch: Boolean,
			filterType: String,
		): NavDirections = ToFilterVademecumv2(productsInformation, categoryInformation, filterRequest, isFromSearch,
			filterType)

		fun toScanVademecumv2(productsInformation: VademecumV2HomeUI): NavDirections =
			ToScanVademecumv2(productsInformation)
	}
}
