/*
 * Builds the account screen's UI model from a User and the specialty and province catalogues. User
 * fields are copied as they are, except the three name parts, which are trimmed. Both catalogues
 * become option lists (id and name) inside a FormUI, which the UI model uses to find the user's
 * current selections.
 */
package com.lanrevo.wearenutrition.account.mapper

import com.lanrevo.wearenutrition.account.data.model.User
import com.lanrevo.wearenutrition.account.form.CountrySubdivisionUI
import com.lanrevo.wearenutrition.account.form.FormUI
import com.lanrevo.wearenutrition.account.form.SpecialtyUI
import com.lanrevo.wearenutrition.account.ui.userdata.AccountUserDataUi
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions

object AccountUiMapper {

    fun toAccountUi(user: User, provinces: CountrySubdivisions, specialties: Specialties): AccountUserDataUi {

        val mail = user.mail
        val uuid = user.uuid
        val picture = user.picture
        // Only the name and the two surnames are trimmed. The mail, picture, specialty and
        // province values pass through unchanged.
        val name = user.name.trim()
        val firstSurname = user.firstSurname.trim()
        val lastSurname = user.lastSurname.trim()
        val specialty = user.specialty
        val province = user.province

        // Catalogue order is kept, so a list index here matches the position in the form's option
        // list.
        val specialtiesUi = specialties.specialties.map {
            SpecialtyUI(it.categoryId, it.categoryName)
        }
        val subdivisionsUi = provinces.countrySubdivisionList.map {
            CountrySubdivisionUI(it.categoryId, it.categoryName)
        }

        val form = FormUI(specialtiesUi, subdivisionsUi)

        val rejectShareData = user.rejectShareData
        val rejectMarketing = user.rejectMarketing
        val deviceTokens = user.deviceTokens

        // The arguments are positional and must follow the constructor order of AccountUserDataUi.
        // The value read as rejectMarketing fills the parameter rejectUserMarketing.
        return AccountUserDataUi(
            uuid,
            mail,
            picture,
            name,
            firstSurname,
            lastSurname,
            specialty,
            province,
            form,
            rejectShareData,
            rejectMarketing,
            deviceTokens
        )
    }
}
