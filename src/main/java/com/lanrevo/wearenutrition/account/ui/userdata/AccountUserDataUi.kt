/*
 * Holds the account data that the screen shows, together with the option lists used to preselect
 * the specialty and the province.
 */
package com.lanrevo.wearenutrition.account.ui.userdata

import com.lanrevo.wearenutrition.account.form.FormUI

data class AccountUserDataUi(
    val uuid: String,
    val mail: String,
    val picture: String,
    val name: String,
    val firstSurname: String,
    val lastSurname: String,
    val specialty: String,
    val province: String,
    val form: FormUI,
    val rejectShareData: Boolean,
    val rejectUserMarketing: Boolean,
    val deviceTokens: String
) {
    /**
     * Each lookup needs an exact name match. It returns -1 when the stored value is empty or
     * matches no option, for example when the case differs.
     */
    fun indexOfSpecialty(): Int = form.specialities.indexOfFirst { it.name == this.specialty }
    fun indexOfProvince(): Int = form.provinces.indexOfFirst { it.name == this.province }
}
