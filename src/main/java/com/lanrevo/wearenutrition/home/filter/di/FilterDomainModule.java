/*
 * Supplies the filter repository: provideFilterUseCase takes the session manager, user repository
 * and patient content repository and wraps them in a FilterRepositoryImpl, returned under the
 * FilterRepository interface. The module holds no state, and each call builds a new repository.
 */
package com.lanrevo.wearenutrition.home.filter.di;

import kotlin.jvm.internal.Intrinsics;
import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.home.filter.data.repository.FilterRepositoryImpl;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import library.network.session.SessionManager;

public final class FilterDomainModule {

    public final FilterRepository provideFilterUseCase(SessionManager sessionRepository,
                                                       UserRepository userRepository,
                                                       PatientContentRepository medicalInfoRepository) {
        // Each argument is checked before construction, so a null dependency fails here, naming
        // the parameter, rather than later inside the repository.
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(medicalInfoRepository, "medicalInfoRepository");
        return new FilterRepositoryImpl(sessionRepository, userRepository, medicalInfoRepository);
    }
}
