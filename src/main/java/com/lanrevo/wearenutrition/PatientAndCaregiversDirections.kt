/*
 * Builds the navigation step from the patient and caregivers list to its detail screen: the
 * companion factory wraps a NewItemUI and a label in a private NavDirections, whose action id and
 * argument Bundle the navigation library reads, and whose equals and hashCode compare both values.
 */
package com.lanrevo.wearenutrition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI
import java.io.Serializable

class PatientAndCaregiversDirections {

    companion object PatientAndCaregiversActionFactory {

        fun toPatientAndCaregiversDetail(uiItem: NewItemUI, gtmLabel: String): NavDirections =
            ToPatientAndCaregiversDetail(uiItem, gtmLabel)
    }

    private class ToPatientAndCaregiversDetail(
        private val uiItem: NewItemUI,
        private val gtmLabel: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_patientAndCaregiversDetailFragment

        /**
         * Packs both values under the keys "uiItem" and "gtmLabel". The item goes in as Parcelable
         * if NewItemUI implements it, otherwise as Serializable, and the call throws
         * UnsupportedOperationException if it implements neither.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NewItemUI::class.java)) {
                bundle.putParcelable("uiItem", this.uiItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NewItemUI::class.java)) {
                bundle.putSerializable("uiItem", this.uiItem as Serializable)
            } else {
                throw UnsupportedOperationException(NewItemUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("gtmLabel", this.gtmLabel)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPatientAndCaregiversDetail) return false
            if (this.uiItem != other.uiItem) return false
            if (this.gtmLabel != other.gtmLabel) return false
            return true
        }

        /**
         * Combines the two hashes as 31 * item + label, which agrees with equals comparing the
         * same two values.
         */
        override fun hashCode() = this.uiItem.hashCode() * 31 + this.gtmLabel.hashCode()

        override fun toString(): String {
            return "ToPatientAndCaregiversDetailFragment(uiItem=" + this.uiItem + ", gtmLabel=" + this.gtmLabel + ")"
        }
    }
}
