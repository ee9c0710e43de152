/*
 * Supplies the PatientContentRepository by resolving three dependencies and passing them to
 * RepositoryModule.provideMedicalInfoRepository. The dependencies are the remote InfoRepository,
 * the local CacheRepository and a BibliographyStore, which is the type CacheRepositoryFactory
 * builds. get() asks each provider afresh on every call, and the static helper throws instead of
 * returning null.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.bibliography.cache.BibliographyStore;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.InfoRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.cache.CacheRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicalInfoRepositoryFactory implements Factory<PatientContentRepository> {
   private final RepositoryModule module;

   private final Provider<InfoRepository> medicalInfoNetworkDataSourceProvider;

   private final Provider<CacheRepository> medicalInfoRealmDataSourceProvider;

   /**
    * The store becomes the third constructor argument of MedicalInfoRepository, so this factory
    * can only produce a value once a BibliographyStore can be provided.
    */
   private final Provider<BibliographyStore> cacheRepositoryProvider;

   public MedicalInfoRepositoryFactory(RepositoryModule module, Provider<InfoRepository> medicalInfoNetworkDataSourceProvider, Provider<CacheRepository> medicalInfoRealmDataSourceProvider, Provider<BibliographyStore> cacheRepositoryProvider) {
      this.module = module;
      this.medicalInfoNetworkDataSourceProvider = medicalInfoNetworkDataSourceProvider;
      this.medicalInfoRealmDataSourceProvider = medicalInfoRealmDataSourceProvider;
      this.cacheRepositoryProvider = cacheRepositoryProvider;
   }

   @Override
   public PatientContentRepository get() {
      // Providers are read in the order remote, local, store on every call; an exception from any
      // of them propagates out of get() before the module runs.
      return provideMedicalInfoRepository(this.module, this.medicalInfoNetworkDataSourceProvider.get(), this.medicalInfoRealmDataSourceProvider.get(), this.cacheRepositoryProvider.get());
   }

   public static MedicalInfoRepositoryFactory create(RepositoryModule module, Provider<InfoRepository> medicalInfoNetworkDataSource, Provider<CacheRepository> medicalInfoRealmDataSource, Provider<BibliographyStore> cacheRepository) {
      return new MedicalInfoRepositoryFactory(module, medicalInfoNetworkDataSource, medicalInfoRealmDataSource, cacheRepository);
   }

   public static PatientContentRepository provideMedicalInfoRepository(RepositoryModule module,
                                                             InfoRepository medicalInfoNetworkDS,
                                                             CacheRepository medicalInfoRealmDS,
                                                             BibliographyStore cacheRepository) {
      // A null from the module throws NullPointerException carrying this message rather than
      // letting null reach the use case that depends on this repository.
      return Preconditions.checkNotNull(module.provideMedicalInfoRepository(medicalInfoNetworkDS, medicalInfoRealmDS, cacheRepository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
