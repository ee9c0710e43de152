/*
 * Loads the patient and caregiver section list into LiveData as soon as the view model is built.
 * On request, it also works out whether any pathology filter is marked favourite. Each Rx chain is
 * moved to the main thread before subscribing, because results are pushed with setValue, which
 * LiveData accepts only on that thread. Each subscription is handed to addDisposable of the base
 * class. Screen-view events for section taps and the AR entry go straight to the tracking
 * presenter, independent of the loaded data.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.sections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.patientandcaregivers.main.usecase.PatientSectionParamsUseCase;
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.mapper.PatientSectionsUiMapper;
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model.PatientSectionParamsUI;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

import java.util.List;

public final class PatientSectionsViewModel extends BaseViewModel {

    private final PatientSectionParamsUseCase getParamsParamsPatientSectionsUseCase;
    private final GetFiltersUseCase getFiltersUseCase;
    private final GetUserUseCase getUserUseCase;
    private final TrackScreenPresenter trackScreen;

    /**
     * Holds the mapped sections and stays unset until the first successful load, so observers
     * receive nothing before then.
     */
    private final MutableLiveData<PatientSectionParamsUI> sections;

    /**
     * Set to true only when loading the sections fails; nothing here resets it to false.
     */
    private final MutableLiveData<Boolean> sectionsError;

    /**
     * Set to true on success, right after sections receives its value.
     */
    private final MutableLiveData<Boolean> sectionsLoaded;

    /**
     * Result of the last completed checkFilters call; it is false both when no favourite exists
     * and when fetching the filters fails.
     */
    private final MutableLiveData<Boolean> hasFilters;

    private final MutableLiveData<Boolean> loading;

    public PatientSectionsViewModel(
            PatientSectionParamsUseCase getParamsParamsPatientSectionsUseCase,
            GetFiltersUseCase getFiltersUseCase,
            GetUserUseCase getUserUseCase,
            TrackScreenPresenter trackScreen
    ) {
        this.getParamsParamsPatientSectionsUseCase = getParamsParamsPatientSectionsUseCase;
        this.getFiltersUseCase = getFiltersUseCase;
        this.getUserUseCase = getUserUseCase;
        this.trackScreen = trackScreen;
        this.sections = new MutableLiveData<>();
        this.sectionsError = new MutableLiveData<>();
        this.sectionsLoaded = new MutableLiveData<>();
        this.hasFilters = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        // Starting the load here means it runs once per view model instance, since loadSections is
        // private and called nowhere else.
        loadSections();
    }

    private void loadSections() {
        addDisposable(RxSchedulersKt.observeOnMainThread(getParamsParamsPatientSectionsUseCase
                .execute())
                .subscribe(
                        patientSectionParams -> {
                            // The domain result is converted to UI models before publishing, and
                            // sectionsLoaded is set afterwards so an observer of it already finds
                            // the sections in place.
                            sections.setValue(PatientSectionsUiMapper.Mapper.INSTANCE
                                    .map(patientSectionParams));
                            sectionsLoaded.setValue(true);
                        },
                        throwable -> sectionsError.setValue(true)
                )
        );
    }

    /**
     * Can be called repeatedly; each call starts a new fetch, and whichever completes last decides
     * hasFilters.
     */
    public final void checkFilters() {
        addDisposable(RxSchedulersKt.observeOnMainThread(getFiltersUseCase.getFilters()
                // true when at least one pathology is marked as favourite
                .map(filters -> {
                    List<Filter> pathologies = filters.getPathologies();
                    // Null pathologies leave filter null, so the result is false; for example [A
                    // not favourite, B favourite, C favourite] stops at B and yields true, while
                    // an empty list yields false.
                    Filter filter = null;
                    if (pathologies != null) {
                        for (Filter pathology : pathologies) {
                            if (pathology.isFavorite()) {
                                filter = pathology;
                                break;
                            }
                        }
                    }
                    return filter != null;
                }))
                .subscribe(
                        hasFavorite -> hasFilters.setValue(hasFavorite),
                        throwable -> hasFilters.setValue(false)
                )
        );
    }

    /**
     * The caller's tag becomes the screen name, logged as a list screen in the patient and
     * caregivers category with the not-applicable value.
     */
    public final void trackSectionClick(String gtmTag) {
        trackScreen.trackScreen(
                gtmTag,
                ScreenType.LIST,
                ScreenCategory.PATIENT_CAREGIVERS,
                NotApplicable.NA.getValue()
        );
    }

    /**
     * Unlike section clicks, the AR entry uses a fixed screen name and the diagnostic category.
     */
    public final void trackArClick() {
        trackScreen.trackScreen(
                ScreenName.AR,
                ScreenType.AR,
                ScreenCategory.DIAGNOSTIC,
                NotApplicable.NA.getValue()
        );
    }

    /**
     * Exposed as read-only LiveData so that only this class can change the value.
     */
    public final LiveData<PatientSectionParamsUI> getSections() {
        return sections;
    }

    public final LiveData<Boolean> getHasFilters() {
        return hasFilters;
    }
}
