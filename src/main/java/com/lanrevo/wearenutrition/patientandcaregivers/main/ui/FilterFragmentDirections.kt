/*
 * Builds the navigation action that opens the filter screen with a FilterConfiguration in its
 * argument bundle under the key filterConfiguration; callers reach it only through
 * toFilterFragment, since both constructors are private.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import java.io.Serializable

class FilterFragmentDirections private constructor() {
    companion object {
        fun toFilterFragment(filterConfiguration: FilterConfiguration): NavDirections = ToFilterFragment(filterConfiguration)
    }

    /**
     * Being a data class, two actions built from equal configurations compare equal.
     */
    private data class ToFilterFragment(private val filterConfiguration: FilterConfiguration) : NavDirections {
        override fun getActionId(): Int = R.id.to_filterFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the declared class, not on the passed object, so every call
            // takes the same branch, and Parcelable wins when the class implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(FilterConfiguration::class.java)) {
                result.putParcelable("filterConfiguration", filterConfiguration as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterConfiguration::class.java)) {
                result.putSerializable("filterConfiguration", filterConfiguration as Serializable)
            } else {
                throw UnsupportedOperationException(FilterConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
