/*
 * Builds the NavDirections for two navigation actions: one carries a CongressUi to the event
 * detail destination, the other a FilterConfiguration to the filters destination. The action
 * classes are private, so callers reach them only through the companion factories. Each action
 * pairs a fixed resource action id with a Bundle that is built fresh on every getArguments call.
 * Equality, hash and string form depend only on the carried argument, so two actions with equal
 * arguments compare equal.
 */
package com.lanrevo.wearenutrition.congress.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import java.io.Serializable

class CongressDirections {
    private class GoToEventDetailAction(private val congressUi: CongressUi) : NavDirections {
		override fun getArguments() = Bundle().also {
			// The branch is chosen from the declared class, not the runtime instance. A Parcelable
			// CongressUi is stored with putParcelable and a Serializable one with putSerializable,
			// both under the same key. Any other type throws when the arguments are requested, not
			// when the action is created.
			if (Parcelable::class.java.isAssignableFrom(CongressUi::class.java)) {
				it.putParcelable("congressUi", this.congressUi as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(CongressUi::class.java)) {
				it.putSerializable("congressUi", this.congressUi as Serializable)
			} else {
				throw UnsupportedOperationException(CongressUi::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
		}

		override fun getActionId() = R.id.goToEventDetail

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as GoToEventDetailAction

			if (congressUi != other.congressUi) return false

			return true
		}

		override fun hashCode(): Int {
			return congressUi.hashCode()
		}

		override fun toString(): String {
			return "GoToEventDetail(congressUi=$congressUi)"
		}
    }

    private class GoToFiltersAction(private val filterConfiguration: FilterConfiguration) : NavDirections {
		override fun getArguments() = Bundle().also {
			// The same choice as in the event detail action; if FilterConfiguration is an enum it
			// takes the Serializable branch, because Kotlin enums implement Serializable.
			if (Parcelable::class.java.isAssignableFrom(FilterConfiguration::class.java)) {
				it.putParcelable("filterConfiguration", this.filterConfiguration as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(FilterConfiguration::class.java)) {
				it.putSerializable("filterConfiguration", this.filterConfiguration as Serializable)
			} else {
				throw UnsupportedOperationException(FilterConfiguration::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
		}

		override fun getActionId() = R.id.goToFilters

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other?.javaClass != javaClass) return false

			other as GoToFiltersAction

			if (filterConfiguration != other.filterConfiguration) return false

			return true
		}

		override fun hashCode(): Int {
			return filterConfiguration.hashCode()
		}

		override fun toString(): String {
			return "GoToFilters(filterConfiguration=$filterConfiguration)"
		}
    }

    companion object {
        fun goToEventDetail(congressUi: CongressUi): NavDirections = GoToEventDetailAction(congressUi)
        fun goToFilters(filterConfiguration: FilterConfiguration): NavDirections = GoToFiltersAction(filterConfiguration)
    }
}
