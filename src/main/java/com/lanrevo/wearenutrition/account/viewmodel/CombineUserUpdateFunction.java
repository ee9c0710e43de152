/*
 * Zip combiner for saving account data: it takes the updated user and the freshly fetched lookup
 * results and maps them through AccountUiMapper to the screen model shown after a save. It keeps
 * no state, so one shared instance serves every update.
 */
package com.lanrevo.wearenutrition.account.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.ui.userdata.AccountUserDataUi;
import com.lanrevo.wearenutrition.account.mapper.AccountUiMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;
import com.lanrevo.wearenutrition.register.form.CountrySubdivisions;

import io.reactivex.functions.Function3;

final class CombineUserUpdateFunction<T1, T2, T3, R> implements Function3<User, CountrySubdivisions, Specialties,
        AccountUserDataUi> {
    public static final CombineUserUpdateFunction instance = new CombineUserUpdateFunction();

    CombineUserUpdateFunction() {
    }

    @Override
    public final AccountUserDataUi apply(User user, CountrySubdivisions provinces, Specialties specialties) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        Intrinsics.checkNotNullParameter(specialties, "specialties");
        return AccountUiMapper.INSTANCE.toAccountUi(user, provinces, specialties);
    }
}
