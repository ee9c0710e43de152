package com.lanrevo.wearenutrition.account.di;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.cache.UserCacheRepository;
import com.lanrevo.wearenutrition.account.remote.UserRemoteRepository;
import com.lanrevo.wearenutrition.account.data.repository.UserRepositoryImpl;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module to provide an instance of the User repository {@link UserRepository}
 */
public final class UserRepositoryModule {

    /**
     * Provides an instance of [UserRepository]
     *
     * @param userDataSource user data source
     * @param userProfileRealmDS  user profile data source
     * @param medicalInfoRepository  medical info repository
     * @return User Repository
     */
    public final UserRepository provideUserRepository(UserRemoteRepository userDataSource,
                                                      UserCacheRepository userProfileRealmDS,
                                                      PatientContentRepository medicalInfoRepository) {

        // All three sources are required. A null one throws here, naming the parameter, before any
        // repository is built.
        Intrinsics.checkParameterIsNotNull(userDataSource, "userDataSource");
        Intrinsics.checkParameterIsNotNull(userProfileRealmDS, "userProfileRealmDS");
        Intrinsics.checkParameterIsNotNull(medicalInfoRepository, "medicalInfoRepository");

        // Each call builds a new UserRepositoryImpl and keeps no reference to it, so sharing one
        // instance is up to the caller.
        return (UserRepository)(new UserRepositoryImpl(userDataSource, userProfileRealmDS, medicalInfoRepository));
    }
}
