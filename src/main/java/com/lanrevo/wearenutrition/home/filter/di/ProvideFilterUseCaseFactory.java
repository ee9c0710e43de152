/*
 * Provider-backed factory that produces a FilterRepository by handing the values of three
 * dependency providers to FilterDomainModule. The constructor or create stores the module and the
 * providers. get delegates to createFilterUseCase, which reads each provider afresh and passes the
 * results to the static provideFilterUseCase. Nothing is cached here, so each get call goes back
 * to the module, which builds a new FilterRepositoryImpl every time.
 */
package com.lanrevo.wearenutrition.home.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;
import javax.inject.Provider;
import library.network.session.SessionManager;

public final class ProvideFilterUseCaseFactory implements Factory {
    private final FilterDomainModule module;

    private final Provider<SessionManager> sessionRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<PatientContentRepository> medicalInfoRepositoryProvider;

    public ProvideFilterUseCaseFactory(FilterDomainModule module,
                                       Provider<SessionManager> sessionRepositoryProvider,
                                       Provider<UserRepository> userRepositoryProvider,
                                       Provider<PatientContentRepository> medicalInfoRepositoryProvider) {
        this.module = module;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.medicalInfoRepositoryProvider = medicalInfoRepositoryProvider;
    }

    @Override
    public Object get() {
        return createFilterUseCase();
    }

    public FilterRepository createFilterUseCase() {
        // Providers are read in argument order: session, user, content. An exception from any of
        // them propagates before the module is reached.
        return provideFilterUseCase(module, sessionRepositoryProvider.get(),
                userRepositoryProvider.get(), medicalInfoRepositoryProvider.get());
    }

    public static ProvideFilterUseCaseFactory create(FilterDomainModule module,
                                                     Provider<SessionManager> sessionRepositoryProvider,
                                                     Provider<UserRepository> userRepositoryProvider,
                                                     Provider<PatientContentRepository> medicalInfoRepositoryProvider) {
        return new ProvideFilterUseCaseFactory(module, sessionRepositoryProvider,
                userRepositoryProvider, medicalInfoRepositoryProvider);
    }

    /**
     * Static entry point that needs no factory instance, for callers that already hold the three
     * dependencies.
     */
    public static FilterRepository provideFilterUseCase(FilterDomainModule module,
                                                        SessionManager sessionRepository,
                                                        UserRepository userRepository,
                                                        PatientContentRepository medicalInfoRepository) {
        // A null from the module throws NullPointerException with this message instead of handing
        // null to callers that expect a non-null repository.
        return Preconditions.checkNotNull(module.provideFilterUseCase(sessionRepository, userRepository, medicalInfoRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
