/*
 * Builds the navigation directions for the filter screens: one action carries a FilterOptionType
 * argument to the options selector, and the other holds only the pop_filter action id. Callers go
 * through the companion functions, which keeps the private argument-packing class hidden.
 */
package com.lanrevo.wearenutrition.home.filter.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterOptionType
import java.io.Serializable

class FilterOptionsSelectorDirections {
  private data class ToFilterOptionsSelectorFragment(
    val filterOptionType: FilterOptionType
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The argument type is checked by reflection at run time. The value is stored under the key
      // "filterOptionType", so the receiving side must read it with that same key.
      if (Parcelable::class.java.isAssignableFrom(FilterOptionType::class.java)) {
        result.putParcelable("filterOptionType", this.filterOptionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterOptionType::class.java)) {
        result.putSerializable("filterOptionType", this.filterOptionType as Serializable)
      } else {
        throw UnsupportedOperationException(FilterOptionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int = R.id.to_filterOptionsSelectorFragment
  }

  companion object {
    fun toFilterOptionsSelector(filterOptionType: FilterOptionType): NavDirections =
        ToFilterOptionsSelectorFragment(filterOptionType)

    fun toPopFilter(): NavDirections = ActionOnlyNavDirections(R.id.pop_filter)
  }
}
