/*
 * Supplies UserRepository to the injector. get resolves the remote user source, the user cache and
 * the patient content repository from their providers, in that order, and passes them to
 * UserRepositoryModule. The module's result must not be null.
 */
package com.lanrevo.wearenutrition.account.di;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.cache.UserCacheRepository;
import com.lanrevo.wearenutrition.account.remote.UserRemoteRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory creating the [UserRepository] through [UserRepositoryModule]
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
   private final UserRepositoryModule module;
   /**
    * Source of the remote user data, passed as the module's first argument.
    */
   private final Provider<UserRemoteRepository> userDataSourceProvider;
   /**
    * Source of the cached user data, passed second.
    */
   private final Provider<UserCacheRepository> userProfileRealmDSProvider;
   /**
    * Source of the patient content repository, passed third.
    */
   private final Provider<PatientContentRepository> medicalInfoRepositoryProvider;

   @Override
   public UserRepository get() {
      // Each call resolves all three providers and asks the module again; nothing is held between
      // calls.
      return this.provideUserRepository();
   }

   public UserRepositoryFactory(UserRepositoryModule module, Provider<UserRemoteRepository> userDataSourceProvider, Provider<UserCacheRepository> userProfileRealmDSProvider, Provider<PatientContentRepository> medicalInfoRepositoryProvider) {
      this.module = module;
      this.userDataSourceProvider = userDataSourceProvider;
      this.userProfileRealmDSProvider = userProfileRealmDSProvider;
      this.medicalInfoRepositoryProvider = medicalInfoRepositoryProvider;
   }

   public UserRepository provideUserRepository() {
      // The three values are resolved left to right before the module is called, so a failing
      // provider stops the build before the module runs.
      return provideUserRepository(this.module, this.userDataSourceProvider.get(), this.userProfileRealmDSProvider.get(), this.medicalInfoRepositoryProvider.get());
   }

   public static UserRepositoryFactory create(UserRepositoryModule module, Provider<UserRemoteRepository> userDataSourceProvider, Provider<UserCacheRepository> userProfileRealmDSProvider, Provider<PatientContentRepository> medicalInfoRepositoryProvider) {
      return new UserRepositoryFactory(module, userDataSourceProvider, userProfileRealmDSProvider, medicalInfoRepositoryProvider);
   }

   public static UserRepository provideUserRepository(UserRepositoryModule module, UserRemoteRepository userDataSource, UserCacheRepository userProfileRealmDS, PatientContentRepository medicalInfoRepository) {
      // A null repository throws here with this message instead of reaching the caller.
      return Preconditions.checkNotNull(module.provideUserRepository(userDataSource, userProfileRealmDS, medicalInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
