/*
 * Zip combiner for loading account data: it takes the fetched user and the two lookup results and
 * maps them to the screen model through AccountUiMapper. It keeps no state, so one shared instance
 * serves every load.
 */
package com.lanrevo.wearenutrition.account.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.ui.userdata.AccountUserDataUi;
import com.lanrevo.wearenutrition.account.mapper.AccountUiMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;

import io.reactivex.functions.Function3;

final class CombineUserDataFunction<T1, T2, T3, R> implements Function3<User, CountrySubdivisions, Specialties,
        AccountUserDataUi> {
    public static final CombineUserDataFunction instance = new CombineUserDataFunction();

    CombineUserDataFunction() {
    }

    @Override
    public final AccountUserDataUi apply(User user, CountrySubdivisions provinces, Specialties specialties) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        Intrinsics.checkNotNullParameter(specialties, "specialties");
        return AccountUiMapper.INSTANCE.toAccountUi(user, provinces, specialties);
    }
}
