/*
 * Holds the registration form's specialty and province options and maps a chosen value back to the
 * matching option's id.
 */
package com.lanrevo.wearenutrition.register.form

data class RegisterForm(val specialities: List<Specialty>, val provinces: List<CountrySubdivision>) {

    /**
     * Returns the id of the first option whose value matches, or null if none matches; provinces
     * are looked up the same way.
     */
    fun findSpecialityName(value: String): String? {
        return specialities.find { it.value == value }?.id
    }

    fun findProvinceName(value: String): String? {
        return provinces.find { it.value == value }?.id
    }

    override fun toString(): String {
        return "Form(specialities=$specialities, provinces=$provinces)"
    }
}
