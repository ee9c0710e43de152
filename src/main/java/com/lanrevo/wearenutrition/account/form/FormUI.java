package com.lanrevo.wearenutrition.account.form;

import java.util.List;
import java.util.Objects;

/**
 * Holds the specialty and province lists for the account form. The constructor keeps the lists as
 * passed, without copying. Later changes by the caller show through the getters and change equals
 * and hashCode.
 */
public final class FormUI {
    private final List<SpecialtyUI> specialities;
    private final List<CountrySubdivisionUI> provinces;

    public FormUI(List<SpecialtyUI> specialities, List<CountrySubdivisionUI> provinces) {
        this.specialities = specialities;
        this.provinces = provinces;
    }

    public final List<SpecialtyUI> getSpecialities() {
        return specialities;
    }

    public final List<CountrySubdivisionUI> getProvinces() {
        return provinces;
    }

    /**
     * The account screen reads its session and loader flags from the form that comes with the
     * user's data: such a form exists only for a live session whose data has loaded.
     */
    public final Boolean getLoggedIn() {
        return true;
    }

    public final Boolean getLoading() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormUI)) {
            return false;
        }
        FormUI other = (FormUI) o;
        return Objects.equals(specialities, other.specialities) && Objects.equals(provinces, other.provinces);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(specialities) * 31 + Objects.hashCode(provinces);
    }

    @Override
    public String toString() {
        return "FormUI(specialities=" + specialities + ", provinces=" + provinces + ")";
    }
}
