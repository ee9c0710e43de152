/*
 * Builds the application's object graph by hand in the shape Dagger generates: the constructor
 * runs the initialize steps in a fixed order, and each step stores providers that later steps, the
 * view model map and the screen map read. The session, interceptors, both Retrofit instances, the
 * image loader, secure store, preference store and Realm database sit behind DoubleCheck and are
 * built once. Repositories, use cases and view models are rebuilt on every get. Screens reach the
 * graph through a DispatchingAndroidInjector whose map sends each screen class to a subcomponent
 * lambda, which hands the screen a fresh ViewModelFactory and, for some screens, the singleton
 * PreferenceStore.
 */
package com.lanrevo.wearenutrition.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import coil.ImageLoader;

import com.lanrevo.analytics.di.AnalyticsConfigFactory;
import com.lanrevo.analytics.di.AnalyticsModule;
import com.lanrevo.analytics.di.FirebaseAnalyticsFactory;
import com.lanrevo.analytics.di.TrackerFactory;
import com.lanrevo.analytics.firebase.FirebaseTrackerFactory;
import com.lanrevo.b.a.analytics.AnalyticsRepository;
import com.lanrevo.b.a.analytics.tracker.ScreenTrackerFactory;
import com.lanrevo.b.a.database.module.DatabaseModule;
import com.lanrevo.b.a.database.module.RealmKeyManagerFactory;
import com.lanrevo.b.a.database.module.RealmRepositoryFactory;
import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.secure.store.SecureStore;
import com.lanrevo.wearenutrition.ApplicationInjector;
import com.lanrevo.wearenutrition.WeAreNutritionApplication;
import com.lanrevo.wearenutrition.account.cache.UserCacheRepositoryFactory;
import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.account.di.UserDataServiceFactory;
import com.lanrevo.wearenutrition.account.di.UserDataServiceModule;
import com.lanrevo.wearenutrition.account.di.UserRepositoryFactory;
import com.lanrevo.wearenutrition.account.di.UserRepositoryModule;
import com.lanrevo.wearenutrition.account.remote.UserRemoteRepositoryFactory;
import com.lanrevo.wearenutrition.account.usecase.GetUserUseCaseFactory;
import com.lanrevo.wearenutrition.cache.repository.CacheNetworkRepositoryFactory;
import com.lanrevo.wearenutrition.cache.repository.database.CacheDatabaseRepositoryFactory;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.AddCommentUseCaseProvider;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.DeleteCommentUseCaseProvider;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.GetCommentsUseCaseProvider;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.LikeCommentUseCaseProvider;
import com.lanrevo.wearenutrition.collaborationhub.comments.presenter.CommentsPresenter;
import com.lanrevo.wearenutrition.collaborationhub.comments.presenter.CommentsPresenterFactory;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragment;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragmentInjector;
import com.lanrevo.wearenutrition.collaborationhub.di.CollaborationHubFragmentSubcomponents.CollaborationHubFragmentSubcomponent;
import com.lanrevo.wearenutrition.collaborationhub.di.CollaborationHubModule;
import com.lanrevo.wearenutrition.collaborationhub.di.CollaborationHubModuleFactory;
import com.lanrevo.wearenutrition.collaborationhub.di.CollaborationHubServiceFactory;
import com.lanrevo.wearenutrition.collaborationhub.di.CollaborationHubServiceModule;
import com.lanrevo.wearenutrition.collaborationhub.di.CollaborationNewPostFragmentSubcomponents.CollaborationNewPostFragmentSubcomponent;
import com.lanrevo.wearenutrition.collaborationhub.di.CommentsFragmentSubcomponents.CommentsFragmentSubcomponent;
import com.lanrevo.wearenutrition.collaborationhub.mapping.CollaborationHubViewModel;
import com.lanrevo.wearenutrition.collaborationhub.mapping.CollaborationPostsFactory;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationHubFragment;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationHubFragmentInjector;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationNewPostFragment;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationNewPostFragmentInjector;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.CreatePostUseCase_Factory;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.DeletePostUseCase_Factory;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetLikeStatusUseCase_Factory;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetMedicalDataUseCase_Factory;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostUseCase_Factory;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostsUseCase_Factory;
import com.lanrevo.wearenutrition.collaborationhub.repository2.CollaborationHubRepositoryProvider;
import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenterFactory;
import com.lanrevo.b.a.analytics.tracker.EventTrackerFactory;
import com.lanrevo.wearenutrition.common.config.mapper.ConfigFactory;
import com.lanrevo.wearenutrition.common.config.usecase.UpdateStateUseCaseFactory;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoStatusProviderFactory;
import com.lanrevo.wearenutrition.common.remoteconfig.RemoteConfigRepositoryFactory;
import com.lanrevo.wearenutrition.common.remoteconfig.UseCaseFactory;
import com.lanrevo.wearenutrition.common.remoteconfig.UseCaseModule;
import com.lanrevo.wearenutrition.data.realm.RealmStoreFactory;
import com.lanrevo.wearenutrition.di.module.ApplicationContextFactory;
import com.lanrevo.wearenutrition.di.module.ApplicationModule;
import com.lanrevo.wearenutrition.di.module.AuthRepositoryFactory;
import com.lanrevo.wearenutrition.di.module.BaseUrlFactory;
import com.lanrevo.wearenutrition.di.module.ImageLoaderFactory;
import com.lanrevo.wearenutrition.di.module.SecureDataSourceFactory;
import com.lanrevo.wearenutrition.di.module.SharedPreferencesFactory;
import com.lanrevo.wearenutrition.diagnostic.tools.di.DiagnosisToolsDataSourceFactory;
import com.lanrevo.wearenutrition.diagnostic.tools.di.DiagnosisToolsModule;
import com.lanrevo.wearenutrition.diagnostic.tools.di.DiagnosisToolsServiceFactory;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityInjector;
import com.lanrevo.wearenutrition.guestcontent.viewmodel.GuestViewModel;
import com.lanrevo.wearenutrition.guestcontent.viewmodel.GuestViewModelProvider;
import com.lanrevo.wearenutrition.home.filter.di.FilterDomainModule;
import com.lanrevo.wearenutrition.home.filter.di.ProvideFilterUseCaseFactory;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.loggedcontent.contract.LoggedContentContract;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCaseFactory;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCaseFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.cache.CacheRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.di.GuestActivityModule.GuestActivitySubcomponent;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.InfoRepositoryFactory;
import com.lanrevo.wearenutrition.splash.di.CacheRepositoryFactory;
import com.lanrevo.wearenutrition.splash.di.CacheServiceFactory;
import com.lanrevo.wearenutrition.splash.di.MedicalInfoRepositoryFactory;
import com.lanrevo.wearenutrition.splash.di.MedicalInfoServiceFactory;
import com.lanrevo.wearenutrition.splash.di.NetworkServiceModule;
import com.lanrevo.wearenutrition.splash.di.RepositoryModule;
import com.lanrevo.wearenutrition.splash.di.SplashActivityModule.SplashActivitySubcomponent;
import com.lanrevo.wearenutrition.splash.presentation.SplashViewModel;
import com.lanrevo.wearenutrition.splash.presentation.SplashViewModelFactory;
import com.lanrevo.wearenutrition.splash.ui.SplashActivity;
import com.lanrevo.wearenutrition.splash.ui.SplashActivityInjector;
import com.lanrevo.wearenutrition.splash.usecase.UpdateMedicalInfoUseCaseFactory;
import com.lanrevo.wearenutrition.teaser.di.TeaserInjectors.TeaserInjector;
import com.lanrevo.wearenutrition.teaser.ui.TeaserActivityBinder;
import com.lanrevo.wearenutrition.teaser.ui.TeaserVideoPlayerActivity;
import com.lanrevo.wearenutrition.teaser.vm.TeaserViewModel;
import com.lanrevo.wearenutrition.teaser.vm.TeaserViewModelFactory;
import com.lanrevo.b.a.analytics.tracker.EventTrackerFactory;
import com.lanrevo.wearenutrition.account.di.AccountFragmentComponent;
import com.lanrevo.wearenutrition.account.ui.AccountFragment;
import com.lanrevo.wearenutrition.account.ui.AccountFragmentInjector;
import com.lanrevo.wearenutrition.account.usecase.CreateUserUseCaseFactory;
import com.lanrevo.wearenutrition.account.viewmodel.AccountViewModel;
import com.lanrevo.wearenutrition.account.viewmodel.AccountViewModelFactory;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoProviderFactory;
import com.lanrevo.wearenutrition.account.usecase.UpdateUserUseCaseFactory;
import com.lanrevo.wearenutrition.forgotpassword.di.ForgotPasswordModule;
import com.lanrevo.wearenutrition.forgotpassword.domain.usecase.ResetPasswordUseCaseFactory;
import com.lanrevo.wearenutrition.forgotpassword.ui.ForgotPasswordFragment;
import com.lanrevo.wearenutrition.forgotpassword.ui.FragmentInjector;
import com.lanrevo.wearenutrition.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.lanrevo.wearenutrition.forgotpassword.viewmodel.ForgotPasswordViewModelFactory;
import com.lanrevo.wearenutrition.legal.di.LegalDataSource_Factory;
import com.lanrevo.wearenutrition.legal.di.LegalModule;
import com.lanrevo.wearenutrition.legal.di.LegalRepositoryModule;
import com.lanrevo.wearenutrition.legal.di.LegalRepository_Factory;
import com.lanrevo.wearenutrition.legal.di.LegalService_Factory;
import com.lanrevo.wearenutrition.legal.domain.usecase.GetLegalUrlUseCase_Factory;
import com.lanrevo.wearenutrition.legal.presentation.LegalEventViewModel;
import com.lanrevo.wearenutrition.legal.presentation.LegalEventViewModel_Factory;
import com.lanrevo.wearenutrition.legal.presentation.LegalUrlViewModel;
import com.lanrevo.wearenutrition.legal.presentation.LegalUrlViewModel_Factory;
import com.lanrevo.wearenutrition.legal.ui.LegalBaseFragmentInjector;
import com.lanrevo.wearenutrition.legal.ui.TosRegisterFragment;
import com.lanrevo.wearenutrition.login.di.LoginFragmentInjector;
import com.lanrevo.wearenutrition.login.domain.LoginUseCaseFactory;
import com.lanrevo.wearenutrition.login.presentation.UserLoginViewModel;
import com.lanrevo.wearenutrition.login.presentation.UserLoginViewModelFactory;
import com.lanrevo.wearenutrition.login.ui.UserLoginFragment;
import com.lanrevo.wearenutrition.login.ui.UserLoginFragmentInjector;
import com.lanrevo.wearenutrition.profileselector.di.ProfileSelectorComponent;
import com.lanrevo.wearenutrition.profileselector.storage.ProfileSelectorPreferences;
import com.lanrevo.wearenutrition.profileselector.storage.ProfileSelectorPreferencesFactory;
import com.lanrevo.wearenutrition.profileselector.ui.ProfileSelectorFragment;
import com.lanrevo.wearenutrition.profileselector.ui.ProfileSelectorFragmentMembersInjector;
import com.lanrevo.wearenutrition.register.di.EmailConfirmationModule;
import com.lanrevo.wearenutrition.register.di.RegisterCompletedGuestModule;
import com.lanrevo.wearenutrition.register.di.RegisterCompletedLoggedModule;
import com.lanrevo.wearenutrition.register.di.RegisterModule;
import com.lanrevo.wearenutrition.register.di.RegisterSuccessModule;
import com.lanrevo.wearenutrition.register.di.TosRegisterModule;
import com.lanrevo.wearenutrition.register.ui.EmailConfirmationFragment;
import com.lanrevo.wearenutrition.register.ui.EmailConfirmationFragmentInjector;
import com.lanrevo.wearenutrition.register.ui.RegisterCompletedGuestFragment;
import com.lanrevo.wearenutrition.register.ui.RegisterCompletedLoggedFragment;
import com.lanrevo.wearenutrition.register.ui.RegisterCompletedLoggedFragmentInjector;
import com.lanrevo.wearenutrition.register.ui.RegisterFragment;
import com.lanrevo.wearenutrition.register.ui.RegisterFragmentInjector;
import com.lanrevo.wearenutrition.register.ui.RegisterSuccessFragment;
import com.lanrevo.wearenutrition.register.usecase.ConfirmEmailUseCaseFactory;
import com.lanrevo.wearenutrition.register.usecase.GetAccountDataUseCaseFactory;
import com.lanrevo.wearenutrition.register.viewmodel.CloseSessionViewModel;
import com.lanrevo.wearenutrition.register.viewmodel.CloseSessionViewModelFactory;
import com.lanrevo.wearenutrition.register.viewmodel.EmailConfirmationViewModel;
import com.lanrevo.wearenutrition.register.viewmodel.EmailConfirmationViewModelFactory;
import com.lanrevo.wearenutrition.register.viewmodel.RegisterViewModel;
import com.lanrevo.wearenutrition.register.viewmodel.RegisterViewModelFactory;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenterFactory;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenterFactory;
import com.lanrevo.wearenutrition.home.filter.di.FilterFragmentBindings.FilterFragmentSubcomponent;
import com.lanrevo.wearenutrition.home.filter.di.FilterOptionsSelectorBindings.FilterOptionsSelectorSubcomponent;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase_Factory;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.SaveFiltersUseCase_Factory;
import com.lanrevo.wearenutrition.home.filter.ui.FilterFragment;
import com.lanrevo.wearenutrition.home.filter.ui.FilterFragment_MembersInjector;
import com.lanrevo.wearenutrition.home.filter.ui.FilterOptionsSelectorFragment;
import com.lanrevo.wearenutrition.home.filter.ui.FilterOptionsSelectorFragment_MembersInjector;
import com.lanrevo.wearenutrition.home.filter.viewmodel.FilterStorageFactory;
import com.lanrevo.wearenutrition.home.filter.viewmodel.FilterViewModel;
import com.lanrevo.wearenutrition.patientandcaregivers.di.DetailSectionFragmentModule.DetailSectionFragmentSubcomponent;
import com.lanrevo.wearenutrition.patientandcaregivers.di.MainFragmentModule.MainFragmentSubcomponent;
import com.lanrevo.wearenutrition.patientandcaregivers.di.PatientActionServiceFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.di.PatientActionServiceModule;
import com.lanrevo.wearenutrition.patientandcaregivers.di.PatientSectionsModule;
import com.lanrevo.wearenutrition.patientandcaregivers.di.PatientSectionsRepositoryFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.di.PatientsSectionFragmentModule.PatientsSectionFragmentSubcomponent;
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.PatientSectionsViewModel;
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.PatientSectionsViewModelFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.main.ui.PatientAndCaregiversMainFragment;
import com.lanrevo.wearenutrition.patientandcaregivers.main.ui.PatientAndCaregiversMainFragmentMembersInjector;
import com.lanrevo.wearenutrition.patientandcaregivers.main.usecase.PatientSectionParamsUseCaseFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.remote.NewsRemoteDataSourceFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.DetailSectionFragment;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.DetailSectionFragmentMembersInjector;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.PatientsAndCaregiversSectionFragment;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.PatientsAndCaregiversSectionFragmentMembersInjector;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.usecase.GetDietsUseCaseFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.DietDetailViewModel;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.DietDetailViewModelFactory;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.DietsListViewModel;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.DietsListViewModelFactory;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;
import com.lanrevo.wearenutrition.vademecum.di.VademecumNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.vademecum.di.VademecumNetworkModule;
import com.lanrevo.wearenutrition.vademecum.di.VademecumRepositoryFactory;
import com.lanrevo.wearenutrition.vademecum.di.VademecumRepositoryModule;
import com.lanrevo.wearenutrition.vademecum.di.VademecumServiceFactory;
import com.lanrevo.wearenutrition.vademecum.VademecumViewModel;
import com.lanrevo.wearenutrition.vademecum.VademecumViewModel_Factory;
import com.lanrevo.wearenutrition.vademecum.di.InjectorBuilders;
import com.lanrevo.wearenutrition.vademecum.ui.VademecumFragment;
import com.lanrevo.wearenutrition.vademecum.usecase.GetVademecumsUseCaseProvider;
import com.lanrevo.wearenutrition.vademecum.usecase.SearchVademecumsUseCaseProvider;
import com.lanrevo.wearenutrition.nutritiontoday.di.NutritionTodayComponent;
import com.lanrevo.wearenutrition.nutritiontoday.ui.NutritionTodayFragment;
import com.lanrevo.wearenutrition.nutritiontoday.ui.NutritionTodayFragmentInjector;
import com.lanrevo.wearenutrition.nutritiontoday.viewmodel.NutritionTodayViewModel;
import com.lanrevo.wearenutrition.nutritiontoday.viewmodel.NutritionTodayViewModelFactory;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.b.a.analytics.tracker.EventTrackerFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterDataSourceFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterModule;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterRepositoryFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterRepositoryModule;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterServiceFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase.GetVademecumsV2FilterUseCase;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase.GetVademecumsV2FilterUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.ui.FilterFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.filter.ui.VademecumV2FilterFragment;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.VademecumV2FilterViewModel;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.VademecumV2FilterViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.search.SearchFragmentComponent;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchFilterFragmentModule;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchFragmentsModule;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchHomeFragmentModule;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchModule;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchProductFragmentModule;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchRepositoryFactory;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchServiceFactory;
import com.lanrevo.wearenutrition.vademecumv2.search.di.SearchServiceModule;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchHomeFragment;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchHomeFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchResultFragment;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.VademecumV2SearchResultFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.NomenclatorFragment;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchCodeFragment;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchFeatureBinder;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchInfoModelBinder;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchPatientBinder;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchProductFragment;
import com.lanrevo.wearenutrition.vademecumv2.search.usecase.GetSearchUseCase;
import com.lanrevo.wearenutrition.vademecumv2.search.usecase.GetSearchUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel2;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModelFactory2;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.VademecumFilterViewModel;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.VademecumFilterViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.category.component.CategoryComponent;
import com.lanrevo.wearenutrition.vademecumv2.category.component.CategoryDetailComponent;
import com.lanrevo.wearenutrition.vademecumv2.category.ui.VademecumV2CategoryDetailFragment;
import com.lanrevo.wearenutrition.vademecumv2.category.ui.VademecumV2CategoryFragment;
import com.lanrevo.wearenutrition.vademecumv2.category.viewmodel.CategoryTrackingViewModel;
import com.lanrevo.wearenutrition.vademecumv2.category.viewmodel.CategoryTrackingViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.category.viewmodel.CategoryViewModel;
import com.lanrevo.wearenutrition.vademecumv2.category.viewmodel.CategoryViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.di.VademecumV2HomeNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.di.VademecumV2HomeNetworkModule;
import com.lanrevo.wearenutrition.vademecumv2.home.di.VademecumV2HomeRepositoryFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.di.VademecumV2HomeRepositoryModule;
import com.lanrevo.wearenutrition.vademecumv2.home.di.VademecumV2HomeServiceFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.di.VademecumV2HomeSubcomponent;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.HomeFragment2;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.HomeStateBinder;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.HomeViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.VademecumHomeViewModel;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumViewModel;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessagesUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessagesUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.ComponentBuilders;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.DataSourceFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.NetworkModule;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.RepositoryFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.ServiceFactory;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragment;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.di.ProductDetailModule;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.di.ProductDetailModule_ProvideNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.di.ProductDetailModule_ProvideServiceFactory;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.di.ProductDetailRepositoryModule;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.di.ProductDetailRepositoryModule_ProvideRepositoryFactory;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.di.ProductDetailSubcomponent;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper2.ProductDetailViewModel;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper2.ProductDetailViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.ProductDetailFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.VademecumV2ProductDetailFragment;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.usecase.ProductDetailUseCase;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.usecase.ProductDetailUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.di.VademecumModule;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Fragment;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Fragment_MembersInjector;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase_Factory;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.VademecumV2ViewModel;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.VademecumV2ViewModel_Factory;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactoryProvider;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.common.provider.TermsAcceptedCheckerFactory;
import com.lanrevo.wearenutrition.legal.di.LegalReacceptanceFragmentModule;
import com.lanrevo.wearenutrition.legal.di.TosReacceptanceFragmentModule;
import com.lanrevo.wearenutrition.legal.domain.usecase.SubmitLegalReacceptanceUseCase_Factory;
import com.lanrevo.wearenutrition.legal.presentation.LegalReacceptanceViewModel;
import com.lanrevo.wearenutrition.legal.presentation.LegalReacceptanceViewModel_Factory;
import com.lanrevo.wearenutrition.legal.ui.LegalBaseFragmentInjector;
import com.lanrevo.wearenutrition.legal.ui.LegalReacceptanceFragment;
import com.lanrevo.wearenutrition.legal.ui.LegalReacceptanceFragmentInjector;
import com.lanrevo.wearenutrition.legal.ui.TosReacceptanceFragment;
import com.lanrevo.wearenutrition.loggedcontent.contract.LoggedContentContract;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityInjector;
import com.lanrevo.wearenutrition.loggedcontent.viewmodel.LoggedContentViewModel;
import com.lanrevo.wearenutrition.loggedcontent.viewmodel.LoggedContentViewModelFactory;
import library.session.SessionObserverFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import library.auth.di.LoggingInterceptorFactory;
import library.auth.di.OAuthModule;
import library.auth.di.OAuthNetworkDsFactory;
import library.auth.di.OAuthServiceFactory;
import library.auth.di.RetrofitFactory;
import library.auth.di.RetrofitModule;
import library.auth.di.RetrofitWithBaseUrlFactory;
import library.auth.interceptor.AuthHeaderInterceptor;
import library.auth.interceptor.AuthHeaderInterceptorFactory;
import library.auth.interceptor.CsrfInterceptor;
import library.auth.interceptor.CsrfInterceptorFactory;
import library.auth.interceptor.RetryOnAuthErrorInterceptorFactory;
import library.auth.repo.AuthRepository;
import library.core.auth.data.PreferenceStore;
import library.core.auth.data.TokenStorageProvider;
import library.network.session.AuthSession;
import library.network.session.SessionManager;

import retrofit2.Retrofit;

// news and science, bibliography and congresses
import com.lanrevo.b.a.analytics.tracker.EventTrackerFactory;
import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;
import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographySearchProvider;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyDetailFragmentSubcomponent;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyFragmentSubcomponent;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyLogNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyModule;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyRepositoryFactory;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyServiceFactory;
import com.lanrevo.wearenutrition.bibliography.di.BibliographyServiceModule;
import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.bibliography.ui.BibliographyDetailFragment;
import com.lanrevo.wearenutrition.bibliography.ui.BibliographyDetailFragmentInjector;
import com.lanrevo.wearenutrition.bibliography.ui.BibliographyListFragment;
import com.lanrevo.wearenutrition.bibliography.ui.ItemInjector;
import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyDetailUseCase_Factory;
import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyListUseCase_Factory;
import com.lanrevo.wearenutrition.bibliography.viewmodel.BibliographyListViewModel;
import com.lanrevo.wearenutrition.bibliography.viewmodel.BibliographyUiFactory;
import com.lanrevo.wearenutrition.bibliography.viewmodel.BibliographyViewModel;
import com.lanrevo.wearenutrition.bibliography.viewmodel.BibliographyViewModel_Factory;
// a product's bibliography (vademecum v2)
import com.lanrevo.wearenutrition.vademecumv2.bibliography.di.BibliographyListFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.ui.DetailFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.ui.ListFragmentInjector;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.ui.VademecumV2BibliographyDetailFragment;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.ui.VademecumV2BibliographyListFragment;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.usecase.GetBibliographyListUseCaseFactory;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel.BibliographyDetailViewModel;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel.BibliographyDetailViewModelFactory;
import com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel.BibliographyListViewModelFactory;
import com.lanrevo.wearenutrition.congress.di.CongressCalendarFragmentInjectorModule;
import com.lanrevo.wearenutrition.congress.di.CongressEventDetailFragmentInjectorModule;
import com.lanrevo.wearenutrition.congress.di.CongressEventsApiFactory;
import com.lanrevo.wearenutrition.congress.di.CongressRepositoryFactory;
import com.lanrevo.wearenutrition.congress.di.CongressRepositoryModule;
import com.lanrevo.wearenutrition.congress.di.CongressServiceProvider;
import com.lanrevo.wearenutrition.congress.events.api.CongressEventSourceFactory;
import com.lanrevo.wearenutrition.congress.ui.CongressCalendarFragment;
import com.lanrevo.wearenutrition.congress.ui.CongressCalendarFragmentInjector;
import com.lanrevo.wearenutrition.congress.ui.CongressEventDetailFragment;
import com.lanrevo.wearenutrition.congress.ui.CongressEventDetailFragmentInjector;
import com.lanrevo.wearenutrition.congress.usecase.AddCongressToCalendarUseCase;
import com.lanrevo.wearenutrition.congress.usecase.AddCongressToCalendarUseCaseFactory;
import com.lanrevo.wearenutrition.congress.usecase.GetCongressEventsUseCase;
import com.lanrevo.wearenutrition.congress.usecase.GetCongressEventsUseCaseFactory;
import com.lanrevo.wearenutrition.congress.vm.CongressListViewModel;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase_Factory;
import com.lanrevo.wearenutrition.home.newsandscience.di.NewsAndScienceComponent;
import com.lanrevo.wearenutrition.home.newsandscience.ui.HomeFragment;
import com.lanrevo.wearenutrition.home.newsandscience.viewmodel.NewsAndScienceViewModel;
import com.lanrevo.wearenutrition.home.newsandscience.viewmodel.NewsAndScienceViewModel_Factory;
import com.lanrevo.wearenutrition.news.di.NewsDetailFragmentModule;
import com.lanrevo.wearenutrition.news.di.NewsListFragmentModule;
import com.lanrevo.wearenutrition.news.di.NewsModule;
import com.lanrevo.wearenutrition.news.di.NewsModule_ProvideNewsServiceFactory;
import com.lanrevo.wearenutrition.news.di.NewsRepositoryModule;
import com.lanrevo.wearenutrition.news.di.NewsRepositoryModule_ProvideNewsNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.news.di.NewsRepositoryModule_ProvideNewsRepositoryFactory;
import com.lanrevo.wearenutrition.news.repository.NewsRepository;
import com.lanrevo.wearenutrition.news.ui.NewsDetailFragment;
import com.lanrevo.wearenutrition.news.ui.NewsDetailFragmentInjector;
import com.lanrevo.wearenutrition.news.ui.NewsFragmentInjector;
import com.lanrevo.wearenutrition.news.ui.NewsListFragment;
import com.lanrevo.wearenutrition.news.usecase.factory.GetNewsDetailUseCaseFactory;
import com.lanrevo.wearenutrition.news.usecase.factory.GetNewsListUseCaseFactory;
import com.lanrevo.wearenutrition.news.usecase.factory.LogUseCase;
import com.lanrevo.wearenutrition.news.usecase.factory.LogUseCaseFactory;
import com.lanrevo.wearenutrition.news.viewmodel.NewsDetailViewModel;
import com.lanrevo.wearenutrition.news.viewmodel.NewsDetailViewModelFactory;
import com.lanrevo.wearenutrition.news.viewmodel.NewsListViewModel;
import com.lanrevo.wearenutrition.news.viewmodel.NewsListViewModelFactory;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenterFactory;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.di.DiagnosisProtocolModule;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.di.DiagnosisProtocolSubcomponent;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.di.ProvideRepositoryFactory;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.usecase.GetSimplifiedDiagnosisProtocolUrlFactory;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.presentation.SimplifiedDiagnosisProtocolViewModel;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.presentation.SimplifiedDiagnosisProtocolViewModelFactory;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.ui.SimplifiedDiagnosisProtocolFragment;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.ui.SimplifiedDiagnosisProtocolFragmentInjector;
import com.lanrevo.wearenutrition.wantests.eat10.navigation.Eat10TestInputNavigation.Eat10TestInputNavigator;
import com.lanrevo.wearenutrition.wantests.eat10.navigation.Eat10TestNavigation.Eat10TestNavigator;
import com.lanrevo.wearenutrition.wantests.eat10.navigation.Eat10TestResultNavigation.Eat10TestResultNavigator;
import com.lanrevo.wearenutrition.wantests.eat10.navigation.Eat10TestSendMailNavigation.Eat10TestSendMailNavigator;
import com.lanrevo.wearenutrition.wantests.eat10.navigation.Eat10ViewModelModule;
import com.lanrevo.wearenutrition.wantests.eat10.navigation.Eat10ViewModelModuleProvideFactory;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestFragment;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestFragmentInjector;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestInputFragment;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestInputFragmentInjector;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestResultFragment;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestResultFragmentInjector;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestSendMailFragment;
import com.lanrevo.wearenutrition.wantests.eat10.ui.Eat10TestSendMailFragmentInjector;
import com.lanrevo.wearenutrition.wantests.eat10.viewmodel.Eat10ViewModel;
import com.lanrevo.wearenutrition.wantests.mna.di.InputFragmentModule;
import com.lanrevo.wearenutrition.wantests.mna.di.ResultFragmentModule;
import com.lanrevo.wearenutrition.wantests.mna.di.SendMailFragmentModule;
import com.lanrevo.wearenutrition.wantests.mna.di.TestFragmentModule;
import com.lanrevo.wearenutrition.wantests.mna.di.TestViewModelFactory;
import com.lanrevo.wearenutrition.wantests.mna.di.TestViewModelModule;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestFragment;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestFragmentInjector;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestInputFragment;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestInputFragmentInjector;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestResultFragment;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestResultFragmentInjector;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestSendMailFragment;
import com.lanrevo.wearenutrition.wantests.mna.ui.MnaTestSendMailFragmentInjector;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.BmiCalculatorFactory;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.TestViewModel;
import library.core.common.calendar.CalendarHelper;

/**
 * The application's component, written the way Dagger generates one from the modules, factories
 * and injectors of the tree. Singletons are wrapped in DoubleCheck; everything else is built anew
 * on each get(). Each area adds its bindings to an initialize method, its view models to
 * viewModelProviders() and its screens to injectorFactories().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationComponentImpl implements AppComponent {
    // Every Provider field stays null until its initialize step assigns it, so only the order of
    // the constructor's calls makes the fields usable by the steps and maps that read them.
    private Provider<Application> applicationProvider;
    // Unscoped: each get derives the context again from the wrapped Application. Read by shared
    // preferences, the image loader, analytics, remote config, the MNA and EAT-10 view models and
    // the CalendarHelper of the congress calendar.
    private Provider<Context> contextProvider;
    // Unscoped and handed to splash, teaser, profile selector and the paged list view models, each
    // of which asks ApplicationModule for the preferences on every get.
    private Provider<SharedPreferences> sharedPreferencesProvider;
    // Singleton, so the PreferenceStore and the Realm key manager both work through one
    // SecureStore instance.
    private Provider<SecureStore> secureStoreProvider;
    // Singleton PreferenceStore: the token storage of the auth repository, and the object several
    // screens receive directly through their injectors.
    private Provider<PreferenceStore> preferenceStoreProvider;
    // Unscoped base URL, read by both the plain and the authorized Retrofit.
    private Provider<String> baseUrlProvider;

    // Holds the same DoubleCheck provider as sessionManagerProvider, cast to another type.
    private Provider<AuthSession> authSessionProvider;
    private Provider<SessionManager> sessionManagerProvider;
    // Singleton interceptor instances shared by the authorized Retrofit and the image loader.
    private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
    private Provider<CsrfInterceptor> csrfInterceptorProvider;
    // The authorized Retrofit; every API service provider built in this class, for every area,
    // starts from this one field.
    private Provider<Retrofit> retrofitProvider;
    private Provider<ImageLoader> imageLoaderProvider;

    // Singleton Realm database; every Realm-backed repository and store of the graph works over
    // this one instance.
    private Provider<RealmDatabase> realmDatabaseProvider;

    // Built by MedicalInfoRepositoryFactory and unscoped, so each get builds a new repository over
    // the singleton Retrofit and Realm database; many use cases and view models read it.
    private Provider<PatientContentRepository> medicalInfoRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<FilterRepository> filterRepositoryProvider;
    private Provider<VademecumRepository> vademecumRepositoryProvider;
    private Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    // Unscoped AnalyticsRepository built over Firebase; both tracking presenters build their
    // trackers on it.
    private Provider<AnalyticsRepository> trackerProvider;
    private Provider<TrackScreenPresenter> trackScreenPresenterProvider;
    private Provider<TrackEventPresenter> trackEventProvider;

    // Set in initializeStart and read only by putStartViewModels.
    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<TeaserViewModel> teaserViewModelProvider;
    private Provider<GuestViewModel> guestViewModelProvider;

    // Each initialize step passes fields set by earlier steps into factories; calling one before
    // the step that sets its inputs would hand those factories null providers.
    private ApplicationComponentImpl(Application application, DatabaseModule databaseModule) {
        // One ApplicationModule instance serves both the application and the network steps; the
        // DatabaseModule comes from the caller through Factory.
        ApplicationModule applicationModule = new ApplicationModule();
        initializeApplication(applicationModule, application);
        // Needs baseUrlProvider, preferenceStoreProvider and contextProvider, all set by the step
        // before.
        initializeNetwork(applicationModule);
        // Needs secureStoreProvider, for the Realm key manager.
        initializeDatabase(databaseModule);
        // Needs retrofitProvider, sessionManagerProvider and realmDatabaseProvider; it must
        // precede analytics, whose presenters read the medical info and user repositories.
        initializeRepositories();
        initializeAnalytics();
        // Reads the logged-in and logout use cases and the screen presenter, so it follows both
        // repositories and analytics.
        initializeStart();
        // Runs last, since it reads the filter, user, tracking, context, shared preferences and
        // Retrofit providers set by every earlier step.
        initializeNewsAndScience();
    }

    // Callers build the component only through this Factory, whose create rejects null arguments
    // before the constructor runs.
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /** Application declares no injected members. */
    @Override
    public void inject(Application application) {
    }

    @Override
    public void inject(WeAreNutritionApplication application) {
        // Builds a new dispatcher over the full screen map and stores it on the application
        // through ApplicationInjector; the map's lambdas call back into this component when a
        // screen is injected.
        ApplicationInjector.setActivityInjector(application, dispatchingAndroidInjector());
        // get on the DoubleCheck provider returns the one ImageLoader of the graph, built with the
        // same header and CSRF interceptor instances as the authorized Retrofit.
        ApplicationInjector.setImageLoader(application, imageLoaderProvider.get());
    }

    /* region Bindings */

    private void initializeApplication(ApplicationModule applicationModule, Application application) {
        // InstanceFactory wraps the given Application so it can go wherever a Provider is
        // expected; its get always returns that same object.
        applicationProvider = InstanceFactory.create(application);
        contextProvider = ApplicationContextFactory.create(applicationModule, applicationProvider);
        sharedPreferencesProvider = SharedPreferencesFactory.create(applicationModule, contextProvider);
        // Built from the Application rather than from contextProvider, and wrapped in DoubleCheck
        // so the store exists once.
        secureStoreProvider = DoubleCheck.provider(SecureDataSourceFactory.create(applicationModule, applicationProvider));
        // This is ApplicationModule's AuthRepositoryFactory, which yields the PreferenceStore over
        // the secure store; the library's factory of the same simple name is written fully
        // qualified in initializeNetwork.
        preferenceStoreProvider = DoubleCheck.provider(AuthRepositoryFactory.create(applicationModule, secureStoreProvider));
        baseUrlProvider = BaseUrlFactory.create(applicationModule);
    }

    /**
     * AuthRepository is both the AuthSession of the interceptors and the SessionManager of the use
     * cases. Its tokens come through the plain Retrofit, since the authorized one needs the session.
     */
    private void initializeNetwork(ApplicationModule applicationModule) {
        // The modules are stateless holders passed to the factories and discarded after this
        // method; every provider built here keeps its own reference.
        RetrofitModule retrofitModule = new RetrofitModule();
        OAuthModule oAuthModule = new OAuthModule();
        // Singleton, and local to this method: the OAuth service is its only user, so no other API
        // ever goes through this client, which has only the base URL.
        Provider<Retrofit> basicRetrofitProvider = DoubleCheck.provider(RetrofitWithBaseUrlFactory.create(retrofitModule, baseUrlProvider));
        // Written fully qualified because the imported AuthRepositoryFactory is
        // ApplicationModule's. The repository takes the OAuth data source over the plain Retrofit
        // and token storage over the singleton PreferenceStore.
        Provider<AuthRepository> authRepositoryProvider = DoubleCheck.provider(library.auth.repo.AuthRepositoryFactory.create(
                OAuthNetworkDsFactory.create(oAuthModule, OAuthServiceFactory.create(oAuthModule, basicRetrofitProvider)),
                TokenStorageProvider.create(preferenceStoreProvider)));
        // Provider is erased, so the raw cast only changes the static type; nothing checks here
        // that the repository is an AuthSession, and a mismatch would surface as a
        // ClassCastException where a consumer uses the value.
        authSessionProvider = (Provider) authRepositoryProvider;
        // Same provider object as above, so session and session manager are one memoized instance;
        // two separate DoubleCheck wrappers over the factory would build two separate
        // repositories.
        sessionManagerProvider = (Provider) authRepositoryProvider;
        // Singleton reading the shared session; the same instance goes to Retrofit and to the
        // image loader.
        authHeaderInterceptorProvider = DoubleCheck.provider(AuthHeaderInterceptorFactory.create(authSessionProvider));
        csrfInterceptorProvider = DoubleCheck.provider(CsrfInterceptorFactory.create(authSessionProvider));
        // The authorized Retrofit gets the header, retry-on-auth-error, CSRF and logging
        // interceptors plus the base URL; the retry and logging interceptors are built only here,
        // so the image loader does not have them.
        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(retrofitModule,
                authHeaderInterceptorProvider,
                DoubleCheck.provider(RetryOnAuthErrorInterceptorFactory.create(authSessionProvider)),
                csrfInterceptorProvider,
                DoubleCheck.provider(LoggingInterceptorFactory.create(retrofitModule)),
                baseUrlProvider));
        // Singleton over the application context and the two shared interceptors;
        // inject(WeAreNutritionApplication) hands this instance to the application.
        imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(applicationModule, contextProvider,
                authHeaderInterceptorProvider, csrfInterceptorProvider));
    }

    private void initializeDatabase(DatabaseModule databaseModule) {
        // Singleton database whose key manager, also a singleton, reads through the same
        // SecureStore the PreferenceStore uses.
        realmDatabaseProvider = DoubleCheck.provider(RealmRepositoryFactory.create(databaseModule,
                DoubleCheck.provider(RealmKeyManagerFactory.create(databaseModule, secureStoreProvider))));
    }

    /** Medical info (catalogues), user, filters and the vademecum: what logging out clears. */
    private void initializeRepositories() {
        // Local modules, used only to pass to the factories of this method.
        NetworkServiceModule networkServiceModule = new NetworkServiceModule();
        RepositoryModule repositoryModule = new RepositoryModule();
        // The tree holds no factory for CacheRepository: it is built over the Realm database here.
        Provider<CacheRepository> medicalInfoRealmProvider = () -> new CacheRepository(realmDatabaseProvider.get());
        // The medical info repository combines a remote InfoRepository over its service, the Realm
        // CacheRepository built anew on each get, and a CacheRepositoryFactory pair of a network
        // cache source and a Realm cache source.
        medicalInfoRepositoryProvider = MedicalInfoRepositoryFactory.create(repositoryModule,
                InfoRepositoryFactory.create(MedicalInfoServiceFactory.create(networkServiceModule, retrofitProvider)),
                medicalInfoRealmProvider,
                CacheRepositoryFactory.create(repositoryModule,
                        CacheNetworkRepositoryFactory.create(CacheServiceFactory.create(networkServiceModule, retrofitProvider)),
                        CacheDatabaseRepositoryFactory.create(realmDatabaseProvider)));

        // The user repository has a remote source over the user data service, a Realm cache and
        // the medical info repository provider, so it sits after the medical info binding.
        userRepositoryProvider = UserRepositoryFactory.create(new UserRepositoryModule(),
                UserRemoteRepositoryFactory.create(UserDataServiceFactory.create(new UserDataServiceModule(), retrofitProvider)),
                UserCacheRepositoryFactory.create(realmDatabaseProvider),
                medicalInfoRepositoryProvider);
        // ProvideFilterUseCaseFactory yields the FilterRepository, built over the session manager,
        // user and medical info; news, bibliography, congresses and patient sections all read
        // their filters through this provider.
        filterRepositoryProvider = ProvideFilterUseCaseFactory.create(new FilterDomainModule(),
                sessionManagerProvider, userRepositoryProvider, medicalInfoRepositoryProvider);

        // This DiagnosisToolsModule is separate from the one in putDiagnosticViewModels; each
        // builds its own data source and service chain.
        VademecumNetworkModule vademecumNetworkModule = new VademecumNetworkModule();
        DiagnosisToolsModule diagnosisToolsModule = new DiagnosisToolsModule();
        // The legacy vademecum repository joins a diagnosis tools data source, a vademecum network
        // source and a Realm store over the singleton database.
        vademecumRepositoryProvider = VademecumRepositoryFactory.create(new VademecumRepositoryModule(),
                DiagnosisToolsDataSourceFactory.create(diagnosisToolsModule, DiagnosisToolsServiceFactory.create(diagnosisToolsModule, retrofitProvider)),
                VademecumNetworkDataSourceFactory.create(vademecumNetworkModule, VademecumServiceFactory.create(vademecumNetworkModule, retrofitProvider)),
                RealmStoreFactory.create(realmDatabaseProvider));

        // Reads only the session manager, which is the shared AuthRepository.
        isLoggedInUseCaseProvider = IsLoggedInUseCaseFactory.create(sessionManagerProvider);
        // None of the repositories given here are singletons, so logout works on instances of its
        // own; what they share with the screens' instances is the singleton session, Realm
        // database and Retrofit underneath.
        logoutUseCaseProvider = LogoutUseCaseFactory.create(sessionManagerProvider, userRepositoryProvider,
                filterRepositoryProvider, vademecumRepositoryProvider);
    }

    private void initializeAnalytics() {
        // Local module, passed to the Firebase and tracker factories only.
        AnalyticsModule analyticsModule = new AnalyticsModule();
        // Unscoped: each get builds a new tracker over Firebase analytics and analytics config,
        // both derived from the application context.
        trackerProvider = TrackerFactory.create(analyticsModule, FirebaseTrackerFactory.create(
                FirebaseAnalyticsFactory.create(analyticsModule, contextProvider),
                AnalyticsConfigFactory.create(analyticsModule, contextProvider)));
        // The screen presenter wraps a screen tracker over the tracker, plus a medical info status
        // provider and a get-user use case, each with its own factory chain.
        trackScreenPresenterProvider = TrackScreenPresenterFactory.create(ScreenTrackerFactory.create(trackerProvider),
                MedicalInfoStatusProviderFactory.create(medicalInfoRepositoryProvider),
                GetUserUseCaseFactory.create(userRepositoryProvider));
        // Built like the screen presenter but with an event tracker; both presenters read the same
        // medical info and user repository providers.
        trackEventProvider = TrackEventPresenterFactory.create(EventTrackerFactory.create(trackerProvider),
                MedicalInfoStatusProviderFactory.create(medicalInfoRepositoryProvider), GetUserUseCaseFactory.create(userRepositoryProvider));
    }

    /** Splash (remote config, catalogue sync, routing), teaser and the guest and logged-in shells. */
    private void initializeStart() {
        // The splash view model gets an update-state use case over remote config and the
        // ConfigFactory instance, the logged-in check, the medical info update, logout and shared
        // preferences.
        splashViewModelProvider = SplashViewModelFactory.create(
                UpdateStateUseCaseFactory.newFactory(UseCaseFactory.create(new UseCaseModule(),
                        RemoteConfigRepositoryFactory.create(contextProvider), ConfigFactory.getInstance())),
                isLoggedInUseCaseProvider,
                UpdateMedicalInfoUseCaseFactory.create(medicalInfoRepositoryProvider),
                logoutUseCaseProvider,
                sharedPreferencesProvider);
        // The teaser reads shared preferences and the same logged-in and logout use case providers
        // as splash.
        teaserViewModelProvider = TeaserViewModelFactory.create(sharedPreferencesProvider, isLoggedInUseCaseProvider, logoutUseCaseProvider);
        // The guest view model needs only the screen presenter.
        guestViewModelProvider = GuestViewModelProvider.create(trackScreenPresenterProvider);
    }

    /* endregion */

    /* region View models */

    private ViewModelFactory viewModelFactory() {
        // Each call builds the whole class map again and wraps it; every screen injection calls
        // this, so no two screens share a factory, while the DoubleCheck singletons underneath are
        // shared.
        return ViewModelFactoryProvider.newViewModelFactory(viewModelProviders());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // LinkedHashMap keeps insertion order and put replaces an existing key, so a class put by
        // two areas would keep only the later provider.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        // The areas run in the same order as in injectorFactories; lookups depend only on the keys
        // being distinct, not on the order.
        putStartViewModels(viewModels);
        putCollaborationHubViewModels(viewModels);
        putLoggedContentViewModels(viewModels);
        // Reads the providers that initializeNewsAndScience assigned, which the constructor always
        // runs before any injection can reach this method.
        putNewsAndScienceViewModels(viewModels);
        putGuestViewModels(viewModels);
        putSignInViewModels(viewModels);
        putPatientAndCaregiversViewModels(viewModels);
        putDiagnosticViewModels(viewModels);
        putVademecumViewModels(viewModels);
        // Its keys are the vademecum bibliography view model classes, distinct from the
        // news-and-science BibliographyListViewModel put by putNewsAndScienceViewModels.
        putVademecumBibliographyViewModels(viewModels);
        putLegacyVademecumViewModels(viewModels);
        putNutritionTodayViewModels(viewModels);
        return viewModels;
    }

    private void putStartViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The map's values are Provider<ViewModel>, so each typed provider is cast raw; its get
        // still returns the concrete view model.
        viewModels.put(SplashViewModel.class, (Provider) splashViewModelProvider);
        viewModels.put(TeaserViewModel.class, (Provider) teaserViewModelProvider);
        viewModels.put(GuestViewModel.class, (Provider) guestViewModelProvider);
    }

    /**
     * The collaboration hub (posts, new post, comments): api/v1/och through CollaborationHubService,
     * the user from the user repository, pathologies from the medical info.
     */
    private void putCollaborationHubViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // Local and not wrapped in DoubleCheck, so every use case get builds a new repository over
        // the hub service and the user repository; the raw casts join the provider types of the
        // hub's packages.
        Provider<CollaborationHubRepository> repositoryProvider = (Provider) CollaborationHubModuleFactory.create(new CollaborationHubModule(),
                (Provider) CollaborationHubRepositoryProvider.create((Provider) CollaborationHubServiceFactory.create(new CollaborationHubServiceModule(), retrofitProvider)),
                userRepositoryProvider);
        // The hub view model takes posts, single post, like status, create and delete use cases
        // over the hub repository, plus medical data read from the medical info repository and the
        // event presenter.
        viewModels.put(CollaborationHubViewModel.class, (Provider) CollaborationPostsFactory.create(
                GetPostsUseCase_Factory.create(repositoryProvider), GetPostUseCase_Factory.create(repositoryProvider),
                GetLikeStatusUseCase_Factory.create(repositoryProvider), CreatePostUseCase_Factory.create(repositoryProvider),
                GetMedicalDataUseCase_Factory.create(medicalInfoRepositoryProvider), trackEventProvider,
                DeletePostUseCase_Factory.create(repositoryProvider)));
        // CommentsPresenter is keyed in the view model map; its comment use cases and its own
        // GetPost use case share the hub repository provider above.
        viewModels.put(CommentsPresenter.class, (Provider) CommentsPresenterFactory.create(
                (Provider) GetCommentsUseCaseProvider.create(repositoryProvider), (Provider) LikeCommentUseCaseProvider.create(repositoryProvider),
                (Provider) AddCommentUseCaseProvider.create(repositoryProvider), (Provider) DeleteCommentUseCaseProvider.create(repositoryProvider),
                GetPostUseCase_Factory.create(repositoryProvider), trackEventProvider));
    }

    /** The logged-in shell (terms, session, notifications) and the terms re-acceptance. */
    private void putLoggedContentViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // Local, so the terms checker below holds one provider object; each get still builds a new
        // use case.
        Provider<GetUserUseCase> getUserUseCaseProvider = GetUserUseCaseFactory.create(userRepositoryProvider);
        // The logged-in shell view model takes the screen presenter, a terms checker over the
        // get-user use case, a session observer over the shared session manager, and logout.
        viewModels.put(LoggedContentViewModel.class, (Provider) LoggedContentViewModelFactory.create(trackScreenPresenterProvider,
                TermsAcceptedCheckerFactory.create(getUserUseCaseProvider), SessionObserverFactory.create(sessionManagerProvider),
                logoutUseCaseProvider));
        // Re-acceptance submits through the user repository only.
        viewModels.put(LegalReacceptanceViewModel.class, (Provider) LegalReacceptanceViewModel_Factory.create(
                SubmitLegalReacceptanceUseCase_Factory.create(userRepositoryProvider)));
    }

    /** The guest shell: the profile selector and the account menu in the drawer. */
    private void putGuestViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // ProfileSelectorPreferences is keyed in the view model map and built over shared
        // preferences.
        viewModels.put(ProfileSelectorPreferences.class, (Provider) ProfileSelectorPreferencesFactory.create(sharedPreferencesProvider));
        // The account view model takes the logged-in check, user read and update, logout, medical
        // info and its status, and both tracking presenters.
        viewModels.put(AccountViewModel.class, (Provider) AccountViewModelFactory.create(isLoggedInUseCaseProvider,
                GetUserUseCaseFactory.create(userRepositoryProvider), UpdateUserUseCaseFactory.create(userRepositoryProvider),
                logoutUseCaseProvider, MedicalInfoProviderFactory.create(medicalInfoRepositoryProvider),
                MedicalInfoStatusProviderFactory.create(medicalInfoRepositoryProvider), trackScreenPresenterProvider,
                trackEventProvider));
    }

    /** Log in, register, terms, forgotten password, e-mail confirmation and the close of session that ends a registration. */
    private void putSignInViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The login use case takes the session manager and the user repository, so a login goes
        // through the shared AuthRepository; the view model also gets a user update use case.
        viewModels.put(UserLoginViewModel.class, (Provider) UserLoginViewModelFactory.create(
                LoginUseCaseFactory.create(sessionManagerProvider, userRepositoryProvider),
                trackScreenPresenterProvider, trackEventProvider, UpdateUserUseCaseFactory.create(userRepositoryProvider)));
        // Password reset goes through the user repository, with both tracking presenters.
        viewModels.put(ForgotPasswordViewModel.class, (Provider) ForgotPasswordViewModelFactory.create(
                ResetPasswordUseCaseFactory.create(userRepositoryProvider), trackScreenPresenterProvider, trackEventProvider));
        // Registration reads its account data from the medical info repository and creates the
        // user through the user repository.
        viewModels.put(RegisterViewModel.class, (Provider) RegisterViewModelFactory.create(
                GetAccountDataUseCaseFactory.create(medicalInfoRepositoryProvider),
                CreateUserUseCaseFactory.create(userRepositoryProvider), trackScreenPresenterProvider));
        // E-mail confirmation goes through the user repository only.
        viewModels.put(EmailConfirmationViewModel.class, (Provider) EmailConfirmationViewModelFactory.create(
                ConfirmEmailUseCaseFactory.create(userRepositoryProvider)));
        // Closing the session reuses the same logout use case provider as the shells.
        viewModels.put(CloseSessionViewModel.class, (Provider) CloseSessionViewModelFactory.create(logoutUseCaseProvider));
        // One LegalModule serves both the legal data source and its service factory.
        LegalModule legalModule = new LegalModule();
        // The legal URL comes through a chain of use case, repository, data source and service,
        // each factory wrapping the next, down to the authorized Retrofit.
        viewModels.put(LegalUrlViewModel.class, (Provider) LegalUrlViewModel_Factory.create(GetLegalUrlUseCase_Factory.create(
                LegalRepository_Factory.create(new LegalRepositoryModule(), LegalDataSource_Factory.create(legalModule,
                        LegalService_Factory.create(legalModule, retrofitProvider))))));
        // The legal event view model is built with no dependencies.
        viewModels.put(LegalEventViewModel.class, (Provider) LegalEventViewModel_Factory.create());
    }

    /**
     * Patients and caregivers: the sections screen, a section's paged list, an item's detail, and
     * the filter screens with their shared view model.
     */
    private void putPatientAndCaregiversViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // One provider object for the sections parameters, the sections view model and the filter
        // view model below; each get still builds a new use case over the filter repository.
        Provider<GetFiltersUseCase> getFiltersProvider = GetFiltersUseCase_Factory.create(filterRepositoryProvider);
        // The section repository reads through the patient action service and the filter
        // repository.
        Provider<SectionRepository> sectionRepositoryProvider = PatientSectionsRepositoryFactory.create(new PatientSectionsModule(),
                NewsRemoteDataSourceFactory.create(PatientActionServiceFactory.create(new PatientActionServiceModule(), retrofitProvider)),
                filterRepositoryProvider);
        // The sections view model takes a parameters use case over medical info and saved filters,
        // the filters themselves, the user and the screen presenter.
        viewModels.put(PatientSectionsViewModel.class, (Provider) PatientSectionsViewModelFactory.create(
                PatientSectionParamsUseCaseFactory.create(medicalInfoRepositoryProvider, getFiltersProvider),
                getFiltersProvider, GetUserUseCaseFactory.create(userRepositoryProvider), trackScreenPresenterProvider));
        // The diets list view model takes diets from the section repository, the event presenter
        // and shared preferences.
        viewModels.put(DietsListViewModel.class, (Provider) DietsListViewModelFactory.create(
                GetDietsUseCaseFactory.create(sectionRepositoryProvider), trackEventProvider, sharedPreferencesProvider));
        // The item detail view model needs only the event presenter.
        viewModels.put(DietDetailViewModel.class, (Provider) DietDetailViewModelFactory.create(trackEventProvider));
        // Keyed as FilterViewModel but built by FilterStorageFactory; it writes through a
        // SaveFiltersUseCase over the same filter repository that news, bibliography, congresses
        // and sections read.
        viewModels.put(FilterViewModel.class, (Provider) FilterStorageFactory.create(getFiltersProvider,
                SaveFiltersUseCase_Factory.create(filterRepositoryProvider), trackEventProvider, sharedPreferencesProvider));
    }

    /** The tools: the simplified diagnosis protocol, the MNA and EAT-10 tests. */
    private void putDiagnosticViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // A separate module from the one in initializeRepositories; the protocol builds its own
        // data source and service over the authorized Retrofit.
        DiagnosisToolsModule diagnosisToolsModule = new DiagnosisToolsModule();
        // The protocol view model gets its URL through a use case, a repository from
        // DiagnosisProtocolModule and the diagnosis tools data source and service.
        viewModels.put(SimplifiedDiagnosisProtocolViewModel.class, (Provider) SimplifiedDiagnosisProtocolViewModelFactory.create(
                GetSimplifiedDiagnosisProtocolUrlFactory.create(ProvideRepositoryFactory.create(new DiagnosisProtocolModule(),
                        DiagnosisToolsDataSourceFactory.create(diagnosisToolsModule,
                                DiagnosisToolsServiceFactory.create(diagnosisToolsModule, retrofitProvider))))));
        // The MNA test view model takes the application context, the BmiCalculatorFactory instance
        // and the screen presenter.
        viewModels.put(TestViewModel.class, (Provider) TestViewModelFactory.create(new TestViewModelModule(), contextProvider,
                BmiCalculatorFactory.getInstance(), trackScreenPresenterProvider));
        // The EAT-10 view model comes from its module's provide factory with the context and the
        // screen presenter.
        viewModels.put(Eat10ViewModel.class, (Provider) Eat10ViewModelModuleProvideFactory.create(new Eat10ViewModelModule(),
                contextProvider, trackScreenPresenterProvider));
    }

    /* endregion */

    /* region Screens */

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Every call rebuilds the class-keyed map; the string-keyed map is empty, so only class
        // keys match, and a screen whose class is not a key cannot be injected through this
        // dispatcher.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Each screen class maps to a provider of its subcomponent factory; the subcomponent's inject
     * sets the screen's fields through the screen's own injector class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Same area order as viewModelProviders; put replaces an existing key, so each screen
        // class must appear once.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
        putStartInjectors(injectors);
        putCollaborationHubInjectors(injectors);
        putLoggedContentInjectors(injectors);
        putNewsAndScienceInjectors(injectors);
        putGuestInjectors(injectors);
        putSignInInjectors(injectors);
        putPatientAndCaregiversInjectors(injectors);
        putDiagnosticInjectors(injectors);
        putVademecumInjectors(injectors);
        putVademecumBibliographyInjectors(injectors);
        putLegacyVademecumInjectors(injectors);
        putNutritionTodayInjectors(injectors);
        return injectors;
    }

    private void putStartInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The outer lambda is the Provider, the middle one the builder or factory that ignores the
        // screen it gets, and the inner one the subcomponent whose inject receives the screen; the
        // casts give each lambda its target type, so each type must be a single-method interface.
        injectors.put(SplashActivity.class, () -> (SplashActivitySubcomponent.Builder) activity ->
                (SplashActivitySubcomponent) this::injectSplashActivity);
        // The teaser activity only needs the view model factory.
        injectors.put(TeaserVideoPlayerActivity.class, () -> (TeaserInjector.Builder) activity ->
                (TeaserInjector) this::injectTeaserVideoPlayerActivity);
        // The guest activity's inject also hands it a dispatcher for its fragments.
        injectors.put(GuestActivityCallback.class, () -> (GuestActivitySubcomponent.GuestActivitySubcomponentFactory) activity ->
                (GuestActivitySubcomponent) this::injectGuestActivityCallback);
    }

    private void putCollaborationHubInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The hub fragment gets a new view model factory and, through injectTracker, the singleton
        // PreferenceStore.
        injectors.put(CollaborationHubFragment.class, () -> (CollaborationHubFragmentSubcomponent.Factory) fragment ->
                (CollaborationHubFragmentSubcomponent) f -> {
                    CollaborationHubFragmentInjector.injectPresenter(f, viewModelFactory());
                    CollaborationHubFragmentInjector.injectTracker(f, preferenceStoreProvider.get());
                });
        // The new post fragment needs only the view model factory.
        injectors.put(CollaborationNewPostFragment.class, () -> (CollaborationNewPostFragmentSubcomponent.Factory) fragment ->
                (CollaborationNewPostFragmentSubcomponent) f -> CollaborationNewPostFragmentInjector.injectPresenter(f, viewModelFactory()));
        // The comments fragment gets the factory through setPresenter, where CommentsPresenter is
        // keyed.
        injectors.put(CommentsFragment.class, () -> (CommentsFragmentSubcomponent.Factory) fragment ->
                (CommentsFragmentSubcomponent) f -> CommentsFragmentInjector.setPresenter(f, viewModelFactory()));
    }

    private void putLoggedContentInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The logged-in activity is injected through injectLoggedContentActivityCallback, which
        // also gives it a dispatcher of its own.
        injectors.put(LoggedContentActivityCallback.class, () -> (LoggedContentContract.ActivityView.ViewCallbacks) activity ->
                (LoggedContentContract.ActivityView) this::injectLoggedContentActivityCallback);
        // Re-acceptance uses its own injector class, while the terms re-acceptance fragment below
        // uses LegalBaseFragmentInjector.
        injectors.put(LegalReacceptanceFragment.class, () -> (LegalReacceptanceFragmentModule.LegalReacceptanceFragmentSubcomponent.Builder) fragment ->
                (LegalReacceptanceFragmentModule.LegalReacceptanceFragmentSubcomponent) f ->
                        LegalReacceptanceFragmentInjector.injectViewModelFactory(f, viewModelFactory()));
        injectors.put(TosReacceptanceFragment.class, () -> (TosReacceptanceFragmentModule.TosReacceptanceFragmentSubcomponent.Builder) fragment ->
                (TosReacceptanceFragmentModule.TosReacceptanceFragmentSubcomponent) f ->
                        LegalBaseFragmentInjector.injectViewModelFactory(f, viewModelFactory()));
    }

    // Called once per injection of the activity; each call builds a new dispatcher and a new view
    // model factory, and fetches the singleton PreferenceStore.
    private void injectLoggedContentActivityCallback(LoggedContentActivityCallback activity) {
        // A new dispatcher over the full screen map, so fragments hosted by this activity are
        // injected through the same lambdas as every other screen.
        LoggedContentActivityInjector.injectSupportFragmentInjector(activity, dispatchingAndroidInjector());
        LoggedContentActivityInjector.injectViewModelFactory(activity, viewModelFactory());
        LoggedContentActivityInjector.injectSharedPreferences(activity, preferenceStoreProvider.get());
    }

    private void putGuestInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The profile selector needs both the factory and the PreferenceStore, so it goes through
        // injectProfileSelectorFragment.
        injectors.put(ProfileSelectorFragment.class, () -> (ProfileSelectorComponent.Subcomponent.Factory) fragment ->
                (ProfileSelectorComponent.Subcomponent) this::injectProfileSelectorFragment);
        // The account fragment's subcomponent type is AccountFragmentComponent.Builder; it sets
        // only the view model factory.
        injectors.put(AccountFragment.class, () -> (AccountFragmentComponent.Builder.Factory) fragment ->
                (AccountFragmentComponent.Builder) f -> AccountFragmentInjector.injectViewModel(f, viewModelFactory()));
    }

    private void putSignInInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // Login needs both the factory and the PreferenceStore, so it goes through
        // injectUserLoginFragment.
        injectors.put(UserLoginFragment.class, () -> (LoginFragmentInjector.LoginFragmentSubcomponent.Factory) fragment ->
                (LoginFragmentInjector.LoginFragmentSubcomponent) this::injectUserLoginFragment);
        // The forgotten password fragment takes only the factory, through FragmentInjector of its
        // own package.
        injectors.put(ForgotPasswordFragment.class, () -> (ForgotPasswordModule.ForgotPasswordSubcomponent.Builder) fragment ->
                (ForgotPasswordModule.ForgotPasswordSubcomponent) f -> FragmentInjector.injectViewModelFactory(f, viewModelFactory()));
        // Registration gets the factory through injectPresenter.
        injectors.put(RegisterFragment.class, () -> (RegisterModule.RegisterSubcomponent.Builder) fragment ->
                (RegisterModule.RegisterSubcomponent) f -> RegisterFragmentInjector.injectPresenter(f, viewModelFactory()));
        // The inject is empty: this fragment takes nothing, but its entry lets the dispatcher
        // accept it instead of finding no factory for its class.
        injectors.put(RegisterSuccessFragment.class, () -> (RegisterSuccessModule.RegisterSuccessSubcomponent.Builder) fragment ->
                (RegisterSuccessModule.RegisterSuccessSubcomponent) f -> { });
        // Terms at registration share LegalBaseFragmentInjector with terms re-acceptance.
        injectors.put(TosRegisterFragment.class, () -> (TosRegisterModule.TosRegisterSubcomponent.Builder) fragment ->
                (TosRegisterModule.TosRegisterSubcomponent) f -> LegalBaseFragmentInjector.injectViewModelFactory(f, viewModelFactory()));
        // E-mail confirmation gets the factory through injectPresenter.
        injectors.put(EmailConfirmationFragment.class, () -> (EmailConfirmationModule.EmailConfirmationSubcomponent.Builder) fragment ->
                (EmailConfirmationModule.EmailConfirmationSubcomponent) f -> EmailConfirmationFragmentInjector.injectPresenter(f, viewModelFactory()));
        // Empty like the registration success entry: the entry exists so dispatching finds this
        // class.
        injectors.put(RegisterCompletedGuestFragment.class, () -> (RegisterCompletedGuestModule.RegisterCompletedGuestSubcomponent.Builder) fragment ->
                (RegisterCompletedGuestModule.RegisterCompletedGuestSubcomponent) f -> { });
        // The completed registration of a logged-in user gets the factory through injectPresenter.
        injectors.put(RegisterCompletedLoggedFragment.class, () -> (RegisterCompletedLoggedModule.RegisterCompletedLoggedSubcomponent.Builder) fragment ->
                (RegisterCompletedLoggedModule.RegisterCompletedLoggedSubcomponent) f -> RegisterCompletedLoggedFragmentInjector.injectPresenter(f, viewModelFactory()));
    }

    /** The tools menu needs no injection; its screens take the view model factory. */
    private void putDiagnosticInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The protocol fragment gets only the view model factory.
        injectors.put(SimplifiedDiagnosisProtocolFragment.class, () -> (DiagnosisProtocolSubcomponent.Subcomponent.Builder) fragment ->
                (DiagnosisProtocolSubcomponent.Subcomponent) f -> SimplifiedDiagnosisProtocolFragmentInjector.injectViewModelFactory(f, viewModelFactory()));
        // The four MNA screens each take only the factory through their own injector;
        // TestViewModel is the class they share in the map.
        injectors.put(MnaTestInputFragment.class, () -> (InputFragmentModule.InputFragmentSubcomponent.InputFragmentSubcomponentBuilder) fragment ->
                (InputFragmentModule.InputFragmentSubcomponent) f -> MnaTestInputFragmentInjector.inject(f, viewModelFactory()));
        injectors.put(MnaTestFragment.class, () -> (TestFragmentModule.TestFragmentSubcomponent.TestFragmentSubcomponentBuilder) fragment ->
                (TestFragmentModule.TestFragmentSubcomponent) f -> MnaTestFragmentInjector.inject(f, viewModelFactory()));
        injectors.put(MnaTestResultFragment.class, () -> (ResultFragmentModule.ResultFragmentSubcomponent.ResultFragmentSubcomponentBuilder) fragment ->
                (ResultFragmentModule.ResultFragmentSubcomponent) f -> MnaTestResultFragmentInjector.inject(f, viewModelFactory()));
        injectors.put(MnaTestSendMailFragment.class, () -> (SendMailFragmentModule.SendMailFragmentSubcomponent.SendMailFragmentSubcomponentBuilder) fragment ->
                (SendMailFragmentModule.SendMailFragmentSubcomponent) f -> MnaTestSendMailFragmentInjector.inject(f, viewModelFactory()));
        // The four EAT-10 screens mirror the MNA ones; their subcomponent types are the navigator
        // types of the EAT-10 navigation package.
        injectors.put(Eat10TestInputFragment.class, () -> (Eat10TestInputNavigator.Eat10TestInputNavigatorFactory) fragment ->
                (Eat10TestInputNavigator) f -> Eat10TestInputFragmentInjector.inject(f, viewModelFactory()));
        injectors.put(Eat10TestFragment.class, () -> (Eat10TestNavigator.Eat10TestNavigatorFactory) fragment ->
                (Eat10TestNavigator) f -> Eat10TestFragmentInjector.inject(f, viewModelFactory()));
        injectors.put(Eat10TestResultFragment.class, () -> (Eat10TestResultNavigator.Eat10TestResultNavigatorFactory) fragment ->
                (Eat10TestResultNavigator) f -> Eat10TestResultFragmentInjector.inject(f, viewModelFactory()));
        injectors.put(Eat10TestSendMailFragment.class, () -> (Eat10TestSendMailNavigator.Eat10TestSendMailNavigatorFactory) fragment ->
                (Eat10TestSendMailNavigator) f -> Eat10TestSendMailFragmentInjector.inject(f, viewModelFactory()));
    }

    // Called on each injection: a new factory plus the singleton PreferenceStore.
    private void injectProfileSelectorFragment(ProfileSelectorFragment fragment) {
        ProfileSelectorFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
        ProfileSelectorFragmentMembersInjector.injectSharedPreferences(fragment, preferenceStoreProvider.get());
    }

    // Same pair as the profile selector: a new factory and the singleton PreferenceStore, through
    // setters.
    private void injectUserLoginFragment(UserLoginFragment fragment) {
        UserLoginFragmentInjector.setViewModelFactory(fragment, viewModelFactory());
        UserLoginFragmentInjector.setSharedPreferences(fragment, preferenceStoreProvider.get());
    }

    private void putPatientAndCaregiversInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The three patients and caregivers screens each take only the factory.
        injectors.put(PatientAndCaregiversMainFragment.class, () -> (MainFragmentSubcomponent.MainFragmentSubcomponentFactory) fragment ->
                (MainFragmentSubcomponent) instance -> PatientAndCaregiversMainFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory()));
        injectors.put(PatientsAndCaregiversSectionFragment.class, () -> (PatientsSectionFragmentSubcomponent.PatientsSectionFragmentSubcomponentFactory) fragment ->
                (PatientsSectionFragmentSubcomponent) instance -> PatientsAndCaregiversSectionFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory()));
        injectors.put(DetailSectionFragment.class, () -> (DetailSectionFragmentSubcomponent.DetailSectionFragmentSubcomponentFactory) fragment ->
                (DetailSectionFragmentSubcomponent) instance -> DetailSectionFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory()));
        // Both filter screens take the factory through injectPresenter.
        injectors.put(FilterFragment.class, () -> (FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder) fragment ->
                (FilterFragmentSubcomponent) instance -> FilterFragment_MembersInjector.injectPresenter(instance, viewModelFactory()));
        injectors.put(FilterOptionsSelectorFragment.class, () -> (FilterOptionsSelectorSubcomponent.FilterOptionsSelectorSubcomponentBuilder) fragment ->
                (FilterOptionsSelectorSubcomponent) instance -> FilterOptionsSelectorFragment_MembersInjector.injectPresenter(instance, viewModelFactory()));
    }

    // The splash activity takes a new factory and the singleton PreferenceStore.
    private void injectSplashActivity(SplashActivity activity) {
        SplashActivityInjector.setViewModelFactory(activity, viewModelFactory());
        SplashActivityInjector.setSharedPreferences(activity, preferenceStoreProvider.get());
    }

    // The teaser activity takes only the factory.
    private void injectTeaserVideoPlayerActivity(TeaserVideoPlayerActivity activity) {
        TeaserActivityBinder.injectViewModelFactory(activity, viewModelFactory());
    }

    // Like the logged-in activity, the guest activity gets a new dispatcher for the fragments it
    // hosts.
    private void injectGuestActivityCallback(GuestActivityCallback activity) {
        GuestActivityInjector.injectSupportFragmentInjector(activity, dispatchingAndroidInjector());
        // Followed by a new factory; no PreferenceStore here, unlike the logged-in activity.
        GuestActivityInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    /* endregion */

    /* region News and science, bibliography and congresses */

    private Provider<NewsAndScienceViewModel> newsAndScienceViewModelProvider;
    // These providers are set by initializeNewsAndScience and read only by
    // putNewsAndScienceViewModels.
    private Provider<NewsListViewModel> newsListViewModelProvider;
    private Provider<NewsDetailViewModel> newsDetailViewModelProvider;
    private Provider<BibliographyListViewModel> bibliographyListViewModelProvider;
    private Provider<BibliographyViewModel> bibliographyViewModelProvider;
    // A lambda provider: each get builds a new CongressListViewModel.
    private Provider<CongressListViewModel> congressListViewModelProvider;
    /** The references (by id, by search, one's detail), for news and science and for a product's bibliography. */
    private Provider<BibliographyRepository> bibliographyRepositoryProvider;

    /** News, bibliography and congress events come filtered by the filters the user saved. */
    private void initializeNewsAndScience() {
        // Local to this area; the patient sections build their own get-filters provider over the
        // same filter repository.
        Provider<GetFiltersUseCase> getFiltersProvider = GetFiltersUseCase_Factory.create(filterRepositoryProvider);

        NewsRepositoryModule newsRepositoryModule = new NewsRepositoryModule();
        // The news repository reads through the news service and the filter repository, so news
        // lists follow the saved filters.
        Provider<NewsRepository> newsRepositoryProvider = NewsRepositoryModule_ProvideNewsRepositoryFactory.create(newsRepositoryModule,
                NewsRepositoryModule_ProvideNewsNetworkDataSourceFactory.create(newsRepositoryModule,
                        NewsModule_ProvideNewsServiceFactory.create(new NewsModule(), retrofitProvider)),
                filterRepositoryProvider);

        BibliographyModule bibliographyModule = new BibliographyModule();
        // One service provider shared by the search source and the log source below.
        Provider<BibliographyService> bibliographyServiceProvider = BibliographyServiceFactory.create(new BibliographyServiceModule(), retrofitProvider);
        // Kept in a field because putVademecumBibliographyViewModels builds a product's
        // bibliography over the same provider.
        bibliographyRepositoryProvider = BibliographyRepositoryFactory.create(bibliographyModule,
                BibliographySearchProvider.create(bibliographyServiceProvider), filterRepositoryProvider,
                BibliographyLogNetworkDataSourceFactory.create(bibliographyModule, bibliographyServiceProvider));
        // The log use case takes both the news and the bibliography repository; the news detail
        // and bibliography detail view models each receive this provider.
        Provider<LogUseCase> logUseCaseProvider = LogUseCaseFactory.create(newsRepositoryProvider, bibliographyRepositoryProvider);

        // The news and science home view model takes the screen presenter and the saved filters.
        newsAndScienceViewModelProvider = NewsAndScienceViewModel_Factory.create(trackScreenPresenterProvider, getFiltersProvider);
        // The news list takes a list use case over the news repository, the event presenter and
        // shared preferences.
        newsListViewModelProvider = NewsListViewModelFactory.create(GetNewsListUseCaseFactory.create(newsRepositoryProvider),
                trackEventProvider, sharedPreferencesProvider);
        newsDetailViewModelProvider = NewsDetailViewModelFactory.create(trackEventProvider,
                GetNewsDetailUseCaseFactory.create(newsRepositoryProvider), logUseCaseProvider);
        // BibliographyUiFactory builds the list view model from the bibliography list use case,
        // the event presenter and shared preferences.
        bibliographyListViewModelProvider = BibliographyUiFactory.create(GetBibliographyListUseCase_Factory.create(bibliographyRepositoryProvider),
                trackEventProvider, sharedPreferencesProvider);
        // The bibliography detail view model mirrors the news detail: event presenter, a detail
        // use case over its repository, and the shared log use case.
        bibliographyViewModelProvider = BibliographyViewModel_Factory.create(trackEventProvider,
                GetBibliographyDetailUseCase_Factory.create(bibliographyRepositoryProvider), logUseCaseProvider);

        // Congress events come through the events API over Retrofit, an event source and a
        // repository that also reads the filter repository.
        Provider<GetCongressEventsUseCase> getCongressEventsProvider = GetCongressEventsUseCaseFactory.create(
                CongressRepositoryFactory.create(new CongressRepositoryModule(),
                        CongressEventSourceFactory.create(CongressEventsApiFactory.create(new CongressServiceProvider(), retrofitProvider)),
                        filterRepositoryProvider));
        // The tree holds no factory for CalendarHelper nor for CongressListViewModel: both are built here.
        Provider<AddCongressToCalendarUseCase> addToCalendarProvider = AddCongressToCalendarUseCaseFactory.create(
                GetUserUseCaseFactory.create(userRepositoryProvider), () -> new CalendarHelper(contextProvider.get()));
        // Each get calls get on all three providers, so each view model gets new use cases and,
        // through the calendar use case, a new CalendarHelper over the application context.
        congressListViewModelProvider = () -> new CongressListViewModel(getCongressEventsProvider.get(), addToCalendarProvider.get(), getFiltersProvider.get());
    }

    private void putNewsAndScienceViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        viewModels.put(NewsAndScienceViewModel.class, (Provider) newsAndScienceViewModelProvider);
        viewModels.put(NewsListViewModel.class, (Provider) newsListViewModelProvider);
        viewModels.put(NewsDetailViewModel.class, (Provider) newsDetailViewModelProvider);
        viewModels.put(BibliographyListViewModel.class, (Provider) bibliographyListViewModelProvider);
        viewModels.put(BibliographyViewModel.class, (Provider) bibliographyViewModelProvider);
        // The congress calendar and event detail screens both receive factories that can build
        // this class.
        viewModels.put(CongressListViewModel.class, (Provider) congressListViewModelProvider);
    }

    private void putNewsAndScienceInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The home fragment's field is assigned directly, which compiles only while that field is
        // visible from this package.
        injectors.put(HomeFragment.class, () -> (NewsAndScienceComponent.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder) fragment ->
                (NewsAndScienceComponent.HomeFragmentSubcomponent) instance -> instance.viewModelFactory = viewModelFactory());
        // The news list gets the factory and, through setEventLogger, the singleton
        // PreferenceStore.
        injectors.put(NewsListFragment.class, () -> (NewsListFragmentModule.Builder.Factory) fragment ->
                (NewsListFragmentModule.Builder) instance -> {
                    NewsFragmentInjector.setViewModelFactory(instance, viewModelFactory());
                    NewsFragmentInjector.setEventLogger(instance, preferenceStoreProvider.get());
                });
        // The news detail takes only the factory.
        injectors.put(NewsDetailFragment.class, () -> (NewsDetailFragmentModule.Builder.Factory) fragment ->
                (NewsDetailFragmentModule.Builder) instance -> NewsDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
        // Here the factory type's Builder is the builder and the Factory is the subcomponent; the
        // list fragment gets the factory through ItemInjector.
        injectors.put(BibliographyListFragment.class, () -> (BibliographyFragmentSubcomponent.BibliographyFragmentSubcomponentFactory.BibliographyFragmentSubcomponentBuilder) fragment ->
                (BibliographyFragmentSubcomponent.BibliographyFragmentSubcomponentFactory) instance -> ItemInjector.injectPresenter(instance, viewModelFactory()));
        // Same layout as the list's entry, with the detail's injector.
        injectors.put(BibliographyDetailFragment.class, () -> (BibliographyDetailFragmentSubcomponent.BibliographyDetailFragmentSubcomponentFactory.BibliographyDetailFragmentSubcomponentBuilder) fragment ->
                (BibliographyDetailFragmentSubcomponent.BibliographyDetailFragmentSubcomponentFactory) instance -> BibliographyDetailFragmentInjector.injectPresenter(instance, viewModelFactory()));
        // The congress calendar and event detail screens each take only the view model factory.
        injectors.put(CongressCalendarFragment.class, () -> (CongressCalendarFragmentInjectorModule.CongressCalendarFragmentSubcomponent.Builder) fragment ->
                (CongressCalendarFragmentInjectorModule.CongressCalendarFragmentSubcomponent) instance -> CongressCalendarFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
        injectors.put(CongressEventDetailFragment.class, () -> (CongressEventDetailFragmentInjectorModule.CongressEventDetailFragmentSubcomponent.Builder) fragment ->
                (CongressEventDetailFragmentInjectorModule.CongressEventDetailFragmentSubcomponent) instance -> CongressEventDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
    }

    /* endregion */

    /* region Vademecum (catalogue: tabs, home and category levels, product detail, my list) */

    private void putVademecumViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The six catalogue lists (patients, diets, brands, ...) come from the catalogues in Realm.
        Provider<GetVademecumV2UseCase> getVademecumV2UseCase = GetVademecumV2UseCase_Factory.create(
                com.lanrevo.wearenutrition.vademecumv2.vademecum.di.VademecumRepositoryFactory.create(
                        new com.lanrevo.wearenutrition.vademecumv2.vademecum.di.VademecumRepositoryModule(), medicalInfoRepositoryProvider));
        // One module shared by the home network data source and the home service.
        VademecumV2HomeNetworkModule homeNetworkModule = new VademecumV2HomeNetworkModule();
        // The home use case reads through the home repository, its network data source and
        // service, over the authorized Retrofit.
        Provider<VademecumV2HomeUseCase> homeUseCase = VademecumV2HomeUseCaseFactory.create(
                VademecumV2HomeRepositoryFactory.create(new VademecumV2HomeRepositoryModule(),
                        VademecumV2HomeNetworkDataSourceFactory.create(homeNetworkModule,
                                VademecumV2HomeServiceFactory.create(homeNetworkModule, retrofitProvider))));
        // Local module for the my-list data source and service.
        NetworkModule myListNetworkModule = new NetworkModule();
        // Written fully qualified because the legacy VademecumRepository is imported under the
        // same simple name.
        Provider<com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository> myListRepository =
                RepositoryFactory.create(new com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.RepositoryModule(), DataSourceFactory.create(myListNetworkModule,
                        ServiceFactory.create(myListNetworkModule, retrofitProvider)));
        // The three my-list use cases share one repository provider; each get still builds a new
        // repository.
        Provider<GetItemIdsUseCase> getMyList = GetItemIdsUseCaseFactory.create(myListRepository);
        Provider<GetMessagesUseCase> editMyList = GetMessagesUseCaseFactory.create(myListRepository);
        Provider<GetMessageUseCase> addRemove = GetMessageUseCaseFactory.create(myListRepository);
        // One module shared by the product detail network data source and service.
        ProductDetailModule productDetailModule = new ProductDetailModule();
        // The product detail use case reads through its repository, data source and service, over
        // the authorized Retrofit.
        Provider<ProductDetailUseCase> productDetailUseCase = ProductDetailUseCaseFactory.create(
                ProductDetailRepositoryModule_ProvideRepositoryFactory.create(new ProductDetailRepositoryModule(),
                        ProductDetailModule_ProvideNetworkDataSourceFactory.create(productDetailModule,
                                ProductDetailModule_ProvideServiceFactory.create(productDetailModule, retrofitProvider))));

        // The tab view model reads the catalogue lists and the screen presenter.
        viewModels.put(VademecumV2ViewModel.class, (Provider) VademecumV2ViewModel_Factory.create(getVademecumV2UseCase, trackScreenPresenterProvider));
        // The home level combines the home use case, the catalogue lists and two my-list use
        // cases.
        viewModels.put(VademecumHomeViewModel.class, (Provider) HomeViewModelFactory.create(trackScreenPresenterProvider, homeUseCase,
                getVademecumV2UseCase, getMyList, addRemove));
        // The my-list view model takes three my-list use cases and the home use case.
        viewModels.put(MyVademecumViewModel.class, (Provider) MyVademecumViewModelFactory.newFactory(getMyList, editMyList, homeUseCase, addRemove));
        viewModels.put(CategoryTrackingViewModel.class, (Provider) CategoryTrackingViewModelFactory.create(trackScreenPresenterProvider));
        // The category view model takes the screen presenter and two my-list use cases.
        viewModels.put(CategoryViewModel.class, (Provider) CategoryViewModelFactory.create(trackScreenPresenterProvider, addRemove, getMyList));
        // The product detail takes its use case, two my-list use cases and the screen presenter.
        viewModels.put(ProductDetailViewModel.class, (Provider) ProductDetailViewModelFactory.create(productDetailUseCase, addRemove,
                getMyList, trackScreenPresenterProvider));

        // Search (text, code, nomenclator) and the facet filter with its results.
        SearchModule searchModule = new SearchModule();
        // The search use case reads through the search repository, its network data source and the
        // search service.
        Provider<GetSearchUseCase> searchUseCase = GetSearchUseCaseFactory.create(SearchRepositoryFactory.create(searchModule,
                SearchNetworkDataSourceFactory.create(searchModule, SearchServiceFactory.create(new SearchServiceModule(), retrofitProvider))));
        // The module for the facet filter's data source and service.
        FilterModule filterModule = new FilterModule();
        // One facet filter use case provider, shared by the two filter view models below.
        Provider<GetVademecumsV2FilterUseCase> filterUseCase = GetVademecumsV2FilterUseCaseFactory.create(
                FilterRepositoryFactory.create(new FilterRepositoryModule(), FilterDataSourceFactory.create(filterModule,
                        FilterServiceFactory.create(filterModule, retrofitProvider))));
        // SearchViewModel2 works from the home use case and the catalogue lists, not from the
        // search service.
        viewModels.put(SearchViewModel2.class, (Provider) SearchViewModelFactory2.create(homeUseCase, getVademecumV2UseCase, trackScreenPresenterProvider));
        // The search view model gets an event tracker built directly on the tracker, not the event
        // presenter.
        viewModels.put(SearchViewModel.class, (Provider) SearchViewModelFactory.create(searchUseCase, EventTrackerFactory.create(trackerProvider),
                sharedPreferencesProvider));
        // The filter results view model takes the facet filter and two my-list use cases.
        viewModels.put(VademecumFilterViewModel.class, (Provider) VademecumFilterViewModelFactory.create(filterUseCase, getMyList, addRemove));
        viewModels.put(VademecumV2FilterViewModel.class, (Provider) VademecumV2FilterViewModelFactory.create(filterUseCase, trackScreenPresenterProvider));
    }

    private void putVademecumInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // Each vademecum screen gets a new factory through its own injector or binder.
        injectors.put(VademecumV2Fragment.class, () -> (VademecumModule.VademecumV2FragmentSubcomponent.Factory) fragment ->
                (VademecumModule.VademecumV2FragmentSubcomponent) instance ->
                        VademecumV2Fragment_MembersInjector.injectFragment(instance, viewModelFactory()));
        // The home screen gets the factory through HomeStateBinder.setState.
        injectors.put(HomeFragment2.class, () -> (VademecumV2HomeSubcomponent.Builder.Factory) fragment ->
                (VademecumV2HomeSubcomponent.Builder) instance -> HomeStateBinder.setState(instance, viewModelFactory()));
        injectors.put(MyVademecumFragment.class, () -> (ComponentBuilders.Builder.Factory) fragment ->
                (ComponentBuilders.Builder) instance -> MyVademecumFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
        // Both category screens assign the factory field directly.
        injectors.put(VademecumV2CategoryFragment.class, () -> (CategoryComponent.CategorySubcomponent.CategorySubcomponentBuilder) fragment ->
                (CategoryComponent.CategorySubcomponent) instance -> instance.viewModelFactory = viewModelFactory());
        injectors.put(VademecumV2CategoryDetailFragment.class, () -> (CategoryDetailComponent.CategoryDetailSubcomponent.CategoryDetailSubcomponentBuilder) fragment ->
                (CategoryDetailComponent.CategoryDetailSubcomponent) instance -> instance.viewModelFactory = viewModelFactory());
        // The product detail gets the factory through injectComponent.
        injectors.put(VademecumV2ProductDetailFragment.class, () -> (ProductDetailSubcomponent.Subcomponent.Builder) fragment ->
                (ProductDetailSubcomponent.Subcomponent) instance -> ProductDetailFragmentInjector.injectComponent(instance, viewModelFactory()));
        injectors.put(VademecumV2SearchHomeFragment.class, () -> (SearchHomeFragmentModule.SearchHomeFragmentSubcomponent.Builder) fragment ->
                (SearchHomeFragmentModule.SearchHomeFragmentSubcomponent) instance ->
                        VademecumV2SearchHomeFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
        // The three search screens take the factory and the singleton PreferenceStore through
        // their binders.
        injectors.put(SearchProductFragment.class, () -> (SearchProductFragmentModule.SearchProductFragmentSubcomponent.Builder) fragment ->
                (SearchProductFragmentModule.SearchProductFragmentSubcomponent) instance -> {
                    SearchPatientBinder.setCategory(instance, viewModelFactory());
                    SearchPatientBinder.setProductInfo(instance, preferenceStoreProvider.get());
                });
        injectors.put(SearchCodeFragment.class, () -> (SearchFragmentsModule.SearchListFragmentSubcomponent.Builder) fragment ->
                (SearchFragmentsModule.SearchListFragmentSubcomponent) instance -> {
                    SearchInfoModelBinder.setCategory(instance, viewModelFactory());
                    SearchInfoModelBinder.setProductInfo(instance, preferenceStoreProvider.get());
                });
        injectors.put(NomenclatorFragment.class, () -> (SearchFilterFragmentModule.SearchFilterFragmentSubcomponent.Builder) fragment ->
                (SearchFilterFragmentModule.SearchFilterFragmentSubcomponent) instance -> {
                    SearchFeatureBinder.setCategory(instance, viewModelFactory());
                    SearchFeatureBinder.setProductInfo(instance, preferenceStoreProvider.get());
                });
        // The search results take the factory through injectPresenter.
        injectors.put(VademecumV2SearchResultFragment.class, () -> (SearchFragmentComponent.SearchFragmentSubcomponent.Factory) fragment ->
                (SearchFragmentComponent.SearchFragmentSubcomponent) instance ->
                        VademecumV2SearchResultFragmentInjector.injectPresenter(instance, viewModelFactory()));
        // Fully qualified because the imported FilterFragmentSubcomponent names the patients and
        // caregivers filter.
        injectors.put(VademecumV2FilterFragment.class, () -> (com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterFragmentSubcomponent.VademecumV2FilterFragmentSubcomponent.Factory) fragment ->
                (com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterFragmentSubcomponent.VademecumV2FilterFragmentSubcomponent) instance ->
                        FilterFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
    }

    /* endregion */

    /* region A product's bibliography (vademecum v2): its references by id, and one reference */

    private void putVademecumBibliographyViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // Keyed by the vademecum bibliography class, written fully qualified; the list reads
        // through the same bibliography repository provider as news and science.
        viewModels.put(com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel.BibliographyListViewModel.class,
                (Provider) BibliographyListViewModelFactory.fromProvider(GetBibliographyListUseCaseFactory.fromProvider(bibliographyRepositoryProvider)));
        // The detail reuses the news-and-science detail use case factory over that repository.
        viewModels.put(BibliographyDetailViewModel.class,
                (Provider) BibliographyDetailViewModelFactory.fromProvider(GetBibliographyDetailUseCase_Factory.create(bibliographyRepositoryProvider)));
    }

    private void putVademecumBibliographyInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The list fragment is injected through ListFragmentInjector with a new factory.
        injectors.put(VademecumV2BibliographyListFragment.class, () -> (BibliographyListFragmentInjector.Component.Builder) fragment ->
                (BibliographyListFragmentInjector.Component) instance -> ListFragmentInjector.inject(instance, viewModelFactory()));
        // (its subcomponent shares its simple name with the news-and-science detail's injector)
        injectors.put(VademecumV2BibliographyDetailFragment.class, () ->
                (com.lanrevo.wearenutrition.vademecumv2.bibliography.di.BibliographyDetailFragmentInjector.Component.Builder) fragment ->
                (com.lanrevo.wearenutrition.vademecumv2.bibliography.di.BibliographyDetailFragmentInjector.Component) instance ->
                        DetailFragmentInjector.inject(instance, viewModelFactory()));
    }

    /* endregion */

    /* region Legacy vademecum (v1: api/v1/vademecum kept in Realm, title search, the document's page) */

    private void putLegacyVademecumViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // Both legacy use cases read the legacy repository built in initializeRepositories, next
        // to the screen presenter.
        viewModels.put(VademecumViewModel.class, (Provider) VademecumViewModel_Factory.create(
                (Provider) GetVademecumsUseCaseProvider.create(vademecumRepositoryProvider),
                (Provider) SearchVademecumsUseCaseProvider.create(vademecumRepositoryProvider), trackScreenPresenterProvider));
    }

    private void putLegacyVademecumInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // Fully qualified because FragmentInjector names the forgotten password injector.
        injectors.put(VademecumFragment.class, () -> (InjectorBuilders.Builder.Factory) fragment ->
                (InjectorBuilders.Builder) instance ->
                        com.lanrevo.wearenutrition.vademecum.ui.FragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
    }

    /* endregion */

    /* region Nutrition Today (the logged-in shell's section: two banners, each click tracked) */

    private void putNutritionTodayViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The view model takes only the event presenter.
        viewModels.put(NutritionTodayViewModel.class, (Provider) NutritionTodayViewModelFactory.create(
                trackEventProvider));
    }

    private void putNutritionTodayInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The fragment takes only the view model factory.
        injectors.put(NutritionTodayFragment.class, () -> (NutritionTodayComponent.Component.Builder) fragment ->
                (NutritionTodayComponent.Component) instance -> NutritionTodayFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
    }

    /* endregion */

    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Application application, DatabaseModule databaseModule) {
            // Dagger's checkNotNull throws NullPointerException on null, so no half-built
            // component is created.
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(databaseModule);
            return new ApplicationComponentImpl(application, databaseModule);
        }
    }
}
