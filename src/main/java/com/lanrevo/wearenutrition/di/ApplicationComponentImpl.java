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
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenterFactory;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;
import com.lanrevo.wearenutrition.vademecum.di.VademecumNetworkDataSourceFactory;
import com.lanrevo.wearenutrition.vademecum.di.VademecumNetworkModule;
import com.lanrevo.wearenutrition.vademecum.di.VademecumRepositoryFactory;
import com.lanrevo.wearenutrition.vademecum.di.VademecumRepositoryModule;
import com.lanrevo.wearenutrition.vademecum.di.VademecumServiceFactory;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.b.a.analytics.tracker.EventTrackerFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterDataSourceFactory;
import com.lanrevo.wearenutrition.vademecumv2.filter.di.FilterFragmentSubcomponent;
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

/**
 * The application's component, written the way Dagger generates one from the modules, factories
 * and injectors of the tree. Singletons are wrapped in DoubleCheck; everything else is built anew
 * on each get(). Each area adds its bindings to an initialize method, its view models to
 * viewModelProviders() and its screens to injectorFactories().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationComponentImpl implements AppComponent {
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureStore> secureStoreProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<String> baseUrlProvider;

    private Provider<AuthSession> authSessionProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
    private Provider<CsrfInterceptor> csrfInterceptorProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<RealmDatabase> realmDatabaseProvider;

    private Provider<PatientContentRepository> medicalInfoRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<FilterRepository> filterRepositoryProvider;
    private Provider<VademecumRepository> vademecumRepositoryProvider;
    private Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<AnalyticsRepository> trackerProvider;
    private Provider<TrackScreenPresenter> trackScreenPresenterProvider;

    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<TeaserViewModel> teaserViewModelProvider;
    private Provider<GuestViewModel> guestViewModelProvider;

    private ApplicationComponentImpl(Application application, DatabaseModule databaseModule) {
        ApplicationModule applicationModule = new ApplicationModule();
        initializeApplication(applicationModule, application);
        initializeNetwork(applicationModule);
        initializeDatabase(databaseModule);
        initializeRepositories();
        initializeAnalytics();
        initializeStart();
    }

    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /** Application declares no injected members. */
    @Override
    public void inject(Application application) {
    }

    @Override
    public void inject(WeAreNutritionApplication application) {
        ApplicationInjector.setActivityInjector(application, dispatchingAndroidInjector());
        ApplicationInjector.setImageLoader(application, imageLoaderProvider.get());
    }

    /* region Bindings */

    private void initializeApplication(ApplicationModule applicationModule, Application application) {
        applicationProvider = InstanceFactory.create(application);
        contextProvider = ApplicationContextFactory.create(applicationModule, applicationProvider);
        sharedPreferencesProvider = SharedPreferencesFactory.create(applicationModule, contextProvider);
        secureStoreProvider = DoubleCheck.provider(SecureDataSourceFactory.create(applicationModule, applicationProvider));
        preferenceStoreProvider = DoubleCheck.provider(AuthRepositoryFactory.create(applicationModule, secureStoreProvider));
        baseUrlProvider = BaseUrlFactory.create(applicationModule);
    }

    /**
     * AuthRepository is both the AuthSession of the interceptors and the SessionManager of the use
     * cases. Its tokens come through the plain Retrofit, since the authorized one needs the session.
     */
    private void initializeNetwork(ApplicationModule applicationModule) {
        RetrofitModule retrofitModule = new RetrofitModule();
        OAuthModule oAuthModule = new OAuthModule();
        Provider<Retrofit> basicRetrofitProvider = DoubleCheck.provider(RetrofitWithBaseUrlFactory.create(retrofitModule, baseUrlProvider));
        Provider<AuthRepository> authRepositoryProvider = DoubleCheck.provider(library.auth.repo.AuthRepositoryFactory.create(
                OAuthNetworkDsFactory.create(oAuthModule, OAuthServiceFactory.create(oAuthModule, basicRetrofitProvider)),
                TokenStorageProvider.create(preferenceStoreProvider)));
        authSessionProvider = (Provider) authRepositoryProvider;
        sessionManagerProvider = (Provider) authRepositoryProvider;
        authHeaderInterceptorProvider = DoubleCheck.provider(AuthHeaderInterceptorFactory.create(authSessionProvider));
        csrfInterceptorProvider = DoubleCheck.provider(CsrfInterceptorFactory.create(authSessionProvider));
        retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(retrofitModule,
                authHeaderInterceptorProvider,
                DoubleCheck.provider(RetryOnAuthErrorInterceptorFactory.create(authSessionProvider)),
                csrfInterceptorProvider,
                DoubleCheck.provider(LoggingInterceptorFactory.create(retrofitModule)),
                baseUrlProvider));
        imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(applicationModule, contextProvider,
                authHeaderInterceptorProvider, csrfInterceptorProvider));
    }

    private void initializeDatabase(DatabaseModule databaseModule) {
        realmDatabaseProvider = DoubleCheck.provider(RealmRepositoryFactory.create(databaseModule,
                DoubleCheck.provider(RealmKeyManagerFactory.create(databaseModule, secureStoreProvider))));
    }

    /** Medical info (catalogues), user, filters and the vademecum: what logging out clears. */
    private void initializeRepositories() {
        NetworkServiceModule networkServiceModule = new NetworkServiceModule();
        RepositoryModule repositoryModule = new RepositoryModule();
        // The tree holds no factory for CacheRepository: it is built over the Realm database here.
        Provider<CacheRepository> medicalInfoRealmProvider = () -> new CacheRepository(realmDatabaseProvider.get());
        medicalInfoRepositoryProvider = MedicalInfoRepositoryFactory.create(repositoryModule,
                InfoRepositoryFactory.create(MedicalInfoServiceFactory.create(networkServiceModule, retrofitProvider)),
                medicalInfoRealmProvider,
                CacheRepositoryFactory.create(repositoryModule,
                        CacheNetworkRepositoryFactory.create(CacheServiceFactory.create(networkServiceModule, retrofitProvider)),
                        CacheDatabaseRepositoryFactory.create(realmDatabaseProvider)));

        userRepositoryProvider = UserRepositoryFactory.create(new UserRepositoryModule(),
                UserRemoteRepositoryFactory.create(UserDataServiceFactory.create(new UserDataServiceModule(), retrofitProvider)),
                UserCacheRepositoryFactory.create(realmDatabaseProvider),
                medicalInfoRepositoryProvider);
        filterRepositoryProvider = ProvideFilterUseCaseFactory.create(new FilterDomainModule(),
                sessionManagerProvider, userRepositoryProvider, medicalInfoRepositoryProvider);

        VademecumNetworkModule vademecumNetworkModule = new VademecumNetworkModule();
        DiagnosisToolsModule diagnosisToolsModule = new DiagnosisToolsModule();
        vademecumRepositoryProvider = VademecumRepositoryFactory.create(new VademecumRepositoryModule(),
                DiagnosisToolsDataSourceFactory.create(diagnosisToolsModule, DiagnosisToolsServiceFactory.create(diagnosisToolsModule, retrofitProvider)),
                VademecumNetworkDataSourceFactory.create(vademecumNetworkModule, VademecumServiceFactory.create(vademecumNetworkModule, retrofitProvider)),
                RealmStoreFactory.create(realmDatabaseProvider));

        isLoggedInUseCaseProvider = IsLoggedInUseCaseFactory.create(sessionManagerProvider);
        logoutUseCaseProvider = LogoutUseCaseFactory.create(sessionManagerProvider, userRepositoryProvider,
                filterRepositoryProvider, vademecumRepositoryProvider);
    }

    private void initializeAnalytics() {
        AnalyticsModule analyticsModule = new AnalyticsModule();
        trackerProvider = TrackerFactory.create(analyticsModule, FirebaseTrackerFactory.create(
                FirebaseAnalyticsFactory.create(analyticsModule, contextProvider),
                AnalyticsConfigFactory.create(analyticsModule, contextProvider)));
        trackScreenPresenterProvider = TrackScreenPresenterFactory.create(ScreenTrackerFactory.create(trackerProvider),
                MedicalInfoStatusProviderFactory.create(medicalInfoRepositoryProvider),
                GetUserUseCaseFactory.create(userRepositoryProvider));
    }

    /** Splash (remote config, catalogue sync, routing), teaser and the guest and logged-in shells. */
    private void initializeStart() {
        splashViewModelProvider = SplashViewModelFactory.create(
                UpdateStateUseCaseFactory.newFactory(UseCaseFactory.create(new UseCaseModule(),
                        RemoteConfigRepositoryFactory.create(contextProvider), ConfigFactory.getInstance())),
                isLoggedInUseCaseProvider,
                UpdateMedicalInfoUseCaseFactory.create(medicalInfoRepositoryProvider),
                logoutUseCaseProvider,
                sharedPreferencesProvider);
        teaserViewModelProvider = TeaserViewModelFactory.create(sharedPreferencesProvider, isLoggedInUseCaseProvider, logoutUseCaseProvider);
        guestViewModelProvider = GuestViewModelProvider.create(trackScreenPresenterProvider);
    }

    /* endregion */

    /* region View models */

    private ViewModelFactory viewModelFactory() {
        return ViewModelFactoryProvider.newViewModelFactory(viewModelProviders());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        putStartViewModels(viewModels);
        putVademecumViewModels(viewModels);
        return viewModels;
    }

    private void putStartViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        viewModels.put(SplashViewModel.class, (Provider) splashViewModelProvider);
        viewModels.put(TeaserViewModel.class, (Provider) teaserViewModelProvider);
        viewModels.put(GuestViewModel.class, (Provider) guestViewModelProvider);
    }

    /* endregion */

    /* region Screens */

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Each screen class maps to a provider of its subcomponent factory; the subcomponent's inject
     * sets the screen's fields through the screen's own injector class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
        putStartInjectors(injectors);
        putVademecumInjectors(injectors);
        return injectors;
    }

    private void putStartInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        injectors.put(SplashActivity.class, () -> (SplashActivitySubcomponent.Builder) activity ->
                (SplashActivitySubcomponent) this::injectSplashActivity);
        injectors.put(TeaserVideoPlayerActivity.class, () -> (TeaserInjector.Builder) activity ->
                (TeaserInjector) this::injectTeaserVideoPlayerActivity);
        injectors.put(GuestActivityCallback.class, () -> (GuestActivitySubcomponent.GuestActivitySubcomponentFactory) activity ->
                (GuestActivitySubcomponent) this::injectGuestActivityCallback);
        injectors.put(LoggedContentActivityCallback.class, () -> (LoggedContentContract.ActivityView.ViewCallbacks) activity ->
                (LoggedContentContract.ActivityView) this::injectLoggedContentActivityCallback);
    }

    private void injectSplashActivity(SplashActivity activity) {
        SplashActivityInjector.setViewModelFactory(activity, viewModelFactory());
        SplashActivityInjector.setSharedPreferences(activity, preferenceStoreProvider.get());
    }

    private void injectTeaserVideoPlayerActivity(TeaserVideoPlayerActivity activity) {
        TeaserActivityBinder.injectViewModelFactory(activity, viewModelFactory());
    }

    private void injectGuestActivityCallback(GuestActivityCallback activity) {
        GuestActivityInjector.injectSupportFragmentInjector(activity, dispatchingAndroidInjector());
        GuestActivityInjector.injectViewModelFactory(activity, viewModelFactory());
    }

    private void injectLoggedContentActivityCallback(LoggedContentActivityCallback activity) {
        activity.supportFragmentInjector = dispatchingAndroidInjector();
    }

    /* endregion */

    /* region Vademecum (catalogue: tabs, home and category levels, product detail, my list) */

    private void putVademecumViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The six catalogue lists (patients, diets, brands, ...) come from the catalogues in Realm.
        Provider<GetVademecumV2UseCase> getVademecumV2UseCase = GetVademecumV2UseCase_Factory.create(
                com.lanrevo.wearenutrition.vademecumv2.vademecum.di.VademecumRepositoryFactory.create(
                        new com.lanrevo.wearenutrition.vademecumv2.vademecum.di.VademecumRepositoryModule(), medicalInfoRepositoryProvider));
        VademecumV2HomeNetworkModule homeNetworkModule = new VademecumV2HomeNetworkModule();
        Provider<VademecumV2HomeUseCase> homeUseCase = VademecumV2HomeUseCaseFactory.create(
                VademecumV2HomeRepositoryFactory.create(new VademecumV2HomeRepositoryModule(),
                        VademecumV2HomeNetworkDataSourceFactory.create(homeNetworkModule,
                                VademecumV2HomeServiceFactory.create(homeNetworkModule, retrofitProvider))));
        NetworkModule myListNetworkModule = new NetworkModule();
        Provider<com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository> myListRepository =
                RepositoryFactory.create(new com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection.RepositoryModule(), DataSourceFactory.create(myListNetworkModule,
                        ServiceFactory.create(myListNetworkModule, retrofitProvider)));
        Provider<GetItemIdsUseCase> getMyList = GetItemIdsUseCaseFactory.create(myListRepository);
        Provider<GetMessagesUseCase> editMyList = GetMessagesUseCaseFactory.create(myListRepository);
        Provider<GetMessageUseCase> addRemove = GetMessageUseCaseFactory.create(myListRepository);
        ProductDetailModule productDetailModule = new ProductDetailModule();
        Provider<ProductDetailUseCase> productDetailUseCase = ProductDetailUseCaseFactory.create(
                ProductDetailRepositoryModule_ProvideRepositoryFactory.create(new ProductDetailRepositoryModule(),
                        ProductDetailModule_ProvideNetworkDataSourceFactory.create(productDetailModule,
                                ProductDetailModule_ProvideServiceFactory.create(productDetailModule, retrofitProvider))));

        viewModels.put(VademecumV2ViewModel.class, (Provider) VademecumV2ViewModel_Factory.create(getVademecumV2UseCase, trackScreenPresenterProvider));
        viewModels.put(VademecumHomeViewModel.class, (Provider) HomeViewModelFactory.create(trackScreenPresenterProvider, homeUseCase,
                getVademecumV2UseCase, getMyList, addRemove));
        viewModels.put(MyVademecumViewModel.class, (Provider) MyVademecumViewModelFactory.newFactory(getMyList, editMyList, homeUseCase, addRemove));
        viewModels.put(CategoryTrackingViewModel.class, (Provider) CategoryTrackingViewModelFactory.create(trackScreenPresenterProvider));
        viewModels.put(CategoryViewModel.class, (Provider) CategoryViewModelFactory.create(trackScreenPresenterProvider, addRemove, getMyList));
        viewModels.put(ProductDetailViewModel.class, (Provider) ProductDetailViewModelFactory.create(productDetailUseCase, addRemove,
                getMyList, trackScreenPresenterProvider));

        // Search (text, code, nomenclator) and the facet filter with its results.
        SearchModule searchModule = new SearchModule();
        Provider<GetSearchUseCase> searchUseCase = GetSearchUseCaseFactory.create(SearchRepositoryFactory.create(searchModule,
                SearchNetworkDataSourceFactory.create(searchModule, SearchServiceFactory.create(new SearchServiceModule(), retrofitProvider))));
        FilterModule filterModule = new FilterModule();
        Provider<GetVademecumsV2FilterUseCase> filterUseCase = GetVademecumsV2FilterUseCaseFactory.create(
                FilterRepositoryFactory.create(new FilterRepositoryModule(), FilterDataSourceFactory.create(filterModule,
                        FilterServiceFactory.create(filterModule, retrofitProvider))));
        viewModels.put(SearchViewModel2.class, (Provider) SearchViewModelFactory2.create(homeUseCase, getVademecumV2UseCase, trackScreenPresenterProvider));
        viewModels.put(SearchViewModel.class, (Provider) SearchViewModelFactory.create(searchUseCase, EventTrackerFactory.create(trackerProvider),
                sharedPreferencesProvider));
        viewModels.put(VademecumFilterViewModel.class, (Provider) VademecumFilterViewModelFactory.create(filterUseCase, getMyList, addRemove));
        viewModels.put(VademecumV2FilterViewModel.class, (Provider) VademecumV2FilterViewModelFactory.create(filterUseCase, trackScreenPresenterProvider));
    }

    private void putVademecumInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The logged-in shell hosts the catalogue's screens: its fragment injector is this component's.
        injectors.put(LoggedContentActivityCallback.class, () -> activity -> instance ->
                ((LoggedContentActivityCallback) instance).supportFragmentInjector = dispatchingAndroidInjector());
        injectors.put(VademecumV2Fragment.class, () -> (VademecumModule.VademecumV2FragmentSubcomponent.Factory) fragment ->
                (VademecumModule.VademecumV2FragmentSubcomponent) instance ->
                        VademecumV2Fragment_MembersInjector.injectFragment(instance, viewModelFactory()));
        injectors.put(HomeFragment2.class, () -> (VademecumV2HomeSubcomponent.Builder.Factory) fragment ->
                (VademecumV2HomeSubcomponent.Builder) instance -> HomeStateBinder.setState(instance, viewModelFactory()));
        injectors.put(MyVademecumFragment.class, () -> (ComponentBuilders.Builder.Factory) fragment ->
                (ComponentBuilders.Builder) instance -> MyVademecumFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
        injectors.put(VademecumV2CategoryFragment.class, () -> (CategoryComponent.CategorySubcomponent.CategorySubcomponentBuilder) fragment ->
                (CategoryComponent.CategorySubcomponent) instance -> instance.viewModelFactory = viewModelFactory());
        injectors.put(VademecumV2CategoryDetailFragment.class, () -> (CategoryDetailComponent.CategoryDetailSubcomponent.CategoryDetailSubcomponentBuilder) fragment ->
                (CategoryDetailComponent.CategoryDetailSubcomponent) instance -> instance.viewModelFactory = viewModelFactory());
        injectors.put(VademecumV2ProductDetailFragment.class, () -> (ProductDetailSubcomponent.Subcomponent.Builder) fragment ->
                (ProductDetailSubcomponent.Subcomponent) instance -> ProductDetailFragmentInjector.injectComponent(instance, viewModelFactory()));
        injectors.put(VademecumV2SearchHomeFragment.class, () -> (SearchHomeFragmentModule.SearchHomeFragmentSubcomponent.Builder) fragment ->
                (SearchHomeFragmentModule.SearchHomeFragmentSubcomponent) instance ->
                        VademecumV2SearchHomeFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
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
        injectors.put(VademecumV2SearchResultFragment.class, () -> (SearchFragmentComponent.SearchFragmentSubcomponent.Factory) fragment ->
                (SearchFragmentComponent.SearchFragmentSubcomponent) instance ->
                        VademecumV2SearchResultFragmentInjector.injectPresenter(instance, viewModelFactory()));
        injectors.put(VademecumV2FilterFragment.class, () -> (FilterFragmentSubcomponent.VademecumV2FilterFragmentSubcomponent.Factory) fragment ->
                (FilterFragmentSubcomponent.VademecumV2FilterFragmentSubcomponent) instance ->
                        FilterFragmentInjector.injectViewModelFactory(instance, viewModelFactory()));
    }

    /* endregion */

    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Application application, DatabaseModule databaseModule) {
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(databaseModule);
            return new ApplicationComponentImpl(application, databaseModule);
        }
    }
}
