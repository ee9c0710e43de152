/*
 * Dagger factory that builds a PatientSectionsViewModel from four providers. get reads every
 * provider anew and constructs a fresh view model on each call, so each instance starts its own
 * section load in its constructor. create wraps the providers in a new factory, and
 * newPatientSectionsViewModel builds a view model directly from instances the caller already
 * holds.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.sections;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.patientandcaregivers.main.usecase.PatientSectionParamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientSectionsViewModelFactory implements Factory<PatientSectionsViewModel> {

    /**
     * Providers are stored rather than resolved, so dependencies are fetched only when get runs,
     * once per call.
     */
    private final Provider<PatientSectionParamsUseCase> patientSectionsUseCaseProvider;
    private final Provider<GetFiltersUseCase> filtersUseCaseProvider;
    private final Provider<GetUserUseCase> userUseCaseProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;

    public PatientSectionsViewModelFactory(
            Provider<PatientSectionParamsUseCase> patientSectionsUseCaseProvider,
            Provider<GetFiltersUseCase> filtersUseCaseProvider,
            Provider<GetUserUseCase> userUseCaseProvider,
            Provider<TrackScreenPresenter> trackScreenProvider
    ) {
        this.patientSectionsUseCaseProvider = patientSectionsUseCaseProvider;
        this.filtersUseCaseProvider = filtersUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    @Override
    public PatientSectionsViewModel get() {
        return newPatientSectionsViewModel(
                patientSectionsUseCaseProvider.get(),
                filtersUseCaseProvider.get(),
                userUseCaseProvider.get(),
                trackScreenProvider.get()
        );
    }


    /**
     * Equivalent to the constructor; the providers stay unresolved until get is called.
     */
    public static PatientSectionsViewModelFactory create(
            Provider<PatientSectionParamsUseCase> patientSectionsUseCaseProvider,
            Provider<GetFiltersUseCase> filtersUseCaseProvider,
            Provider<GetUserUseCase> userUseCaseProvider,
            Provider<TrackScreenPresenter> trackScreenProvider
    ) {
        return new PatientSectionsViewModelFactory(
                patientSectionsUseCaseProvider,
                filtersUseCaseProvider,
                userUseCaseProvider,
                trackScreenProvider
        );
    }

    /**
     * Skips the providers and constructs the view model straight away, which immediately starts
     * loading sections.
     */
    public static PatientSectionsViewModel newPatientSectionsViewModel(
            PatientSectionParamsUseCase getParamsParamsPatientSectionsUseCase,
            GetFiltersUseCase getFiltersUseCase,
            GetUserUseCase getUserUseCase,
            TrackScreenPresenter trackScreen
    ) {
        return new PatientSectionsViewModel(
                getParamsParamsPatientSectionsUseCase,
                getFiltersUseCase,
                getUserUseCase,
                trackScreen
        );
    }
}
