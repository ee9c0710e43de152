/*
 * Holds the state of a filter screen with two lists of selectable filters, news and science,
 * loaded at construction through GetFiltersUseCase and saved through SaveFiltersUseCase. Each load
 * keeps a snapshot of the loaded selection. Every edit republishes a list and then recomputes
 * hasSelection and hasChanges against that snapshot, with the caller's FilterConfiguration
 * deciding which lists count. setFilterConfiguration must run before the first edit and before the
 * load result arrives on the main thread, because both recomputations read the lateinit
 * configuration. A successful save triggers a reload, which resets the snapshot.
 */
package com.lanrevo.wearenutrition.home.filter.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevo.b.a.analytics.event.AnalyticsCategory
import com.lanrevo.b.a.analytics.event.AnalyticsEvent
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase
import com.lanrevo.wearenutrition.home.filter.domain.usecase.SaveFiltersUseCase
import com.lanrevo.wearenutrition.home.filter.viewmodel.mapper.FilterUiMapper
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter
import library.core.common.extensions.observeOnMainThread
import library.core.common.extensions.subscribeOnIO
import library.core.common.livedata.BaseViewModel
import library.core.common.livedata.SingleLiveEvent
import library.core.common.prefs.BooleanPreference

class FilterViewModel(
    private val getFiltersUseCase: GetFiltersUseCase,
    private val applyFiltersUseCase: SaveFiltersUseCase,
    private val trackEvent: TrackEventPresenter,
    sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Read by updateHasSelection, updateHasChanges and trackSave; any read before
     * setFilterConfiguration throws UninitializedPropertyAccessException.
     */
    private lateinit var filterConfiguration: FilterConfiguration

    // This tracking of initial values is needed to check if any filter changes were made
    private var initialNewsFilters: List<FilterUI>? = null
    private var initialScienceFilters: List<FilterUI>? = null

    private val _newsFilters = MutableLiveData<List<FilterUI>>()
    private val _scienceFilters = MutableLiveData<List<FilterUI>>()
    private val _hasChanges = MutableLiveData<Boolean>()
    private val _hasSelection = MutableLiveData<Boolean>()

    private val _updatedEvent = SingleLiveEvent<Unit>()
    private val _savedEvent = SingleLiveEvent<Unit>()

    private val _errorEvent = SingleLiveEvent<Throwable>()
    private val _isLoading = MutableLiveData<Boolean>()

    init {
        loadFilters()
    }

    companion object {
        const val REFRESHED = "FILTER_REFRESHED"
    }

    /**
     * Persisted in the given SharedPreferences under REFRESHED with default false; clearFilters
     * and saveFilters set it to true, and nothing in this class sets it back.
     */
    private var needsRefresh: Boolean by BooleanPreference(sharedPreferences, REFRESHED, false)

    val newsFilters: LiveData<List<FilterUI>>
        get() = _newsFilters

    val scienceFilters: LiveData<List<FilterUI>>
        get() = _scienceFilters

    val hasChanges: LiveData<Boolean>
        get() = _hasChanges

    val hasSelection: LiveData<Boolean>
        get() = _hasSelection

    val updatedEvent: LiveData<Unit>
        get() = _updatedEvent

    val savedEvent: LiveData<Unit>
        get() = _savedEvent

    val errorEvent: LiveData<Throwable>
        get() = _errorEvent

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Fetches on the IO thread and publishes on the main thread. The loading flag is set on
     * subscribe and cleared by doOnEvent on either success or error. The snapshot is stored before
     * publishing, so the hasChanges computed inside publishFilters compares the fresh lists
     * against their own new snapshot.
     */
    private fun loadFilters() {
        addDisposable(getFiltersUseCase.getFilters()
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnSubscribe { _isLoading.value = true }
            .doOnEvent { _, _ -> _isLoading.value = false }
            .subscribe({ filters ->
                storeInitialFilters(filters)
                publishFilters(filters)
            }, { _errorEvent.value = it }))
    }

    fun setFilterConfiguration(filterConfiguration: FilterConfiguration) {
        this.filterConfiguration = filterConfiguration
    }

    /**
     * Replaces every item whose filterTag has the same characters as filterName with a copy built
     * with false, and keeps the others. contentEquals lets a String tag match any CharSequence.
     * With no news list loaded it posts an error but still recomputes both flags.
     */
    fun deselectNewsFilter(filterName: CharSequence) {
        if (_newsFilters.value != null) {
            _newsFilters.value = _newsFilters.value?.map {
                when {
                    it.filterTag.contentEquals(filterName) -> it.copy(it.id, it.filterTag, false)
                    else -> it
                }
            }
        } else {
            _errorEvent.value = Exception("No pathologies loaded")
        }
        updateHasSelection()
        updateHasChanges()
    }

    /**
     * Same steps as deselectNewsFilter, applied to the science list.
     */
    fun deselectScienceFilter(filterName: CharSequence) {
        if (_scienceFilters.value != null) {
            _scienceFilters.value = _scienceFilters.value?.map {
                when {
                    it.filterTag.contentEquals(filterName) -> it.copy(it.id, it.filterTag, false)
                    else -> it
                }
            }
        } else {
            _errorEvent.value = Exception("No bibliographies loaded")
        }
        updateHasSelection()
        updateHasChanges()
    }

    /**
     * Unselects only when both lists are loaded; if either is missing it posts an error and leaves
     * both unchanged. Nothing is saved here, so hasChanges turns true whenever the snapshot held
     * selections.
     */
    fun clearFilters() {
        val newsFilters = _newsFilters.value
        val scienceFilters = _scienceFilters.value

        if (newsFilters != null && scienceFilters != null) {
            _newsFilters.value = newsFilters.map { it.copy(it.id, it.filterTag, false) }
            _scienceFilters.value = scienceFilters.map { it.copy(it.id, it.filterTag, false) }
        } else {
            _errorEvent.value = Exception("No filters loaded. Can't clear")
        }

        updateHasSelection()
        updateHasChanges()
        needsRefresh = true
    }

    /**
     * The flags are recomputed at once from the unsaved lists, before the asynchronous save
     * finishes. The analytics event and needsRefresh are set even when the lists were missing and
     * only an error was posted.
     */
    fun saveFilters() {
        val newsFilters = _newsFilters.value
        val scienceFilters = _scienceFilters.value

        if (newsFilters != null && scienceFilters != null) {
            applySelections(newsFilters, scienceFilters)
        } else {
            _errorEvent.value = Exception("No filters loaded. Can't save")
        }

        updateHasSelection()
        updateHasChanges()
        trackSave()
        needsRefresh = true
    }

    /**
     * Takes a whole replacement list from the caller, fires updatedEvent, then recomputes both
     * flags; updateScienceFilters does the same for the science list.
     */
    fun updateNewsFilters(filter: List<FilterUI>) {
        _newsFilters.value = filter
        _updatedEvent.value = Unit
        updateHasSelection()
        updateHasChanges()
    }

    fun updateScienceFilters(filter: List<FilterUI>) {
        _scienceFilters.value = filter
        _updatedEvent.value = Unit
        updateHasSelection()
        updateHasChanges()
    }

    /**
     * A null list keeps its previous snapshot, whereas publishFilters maps both lists regardless.
     */
    private fun storeInitialFilters(filters: Filters?) {
        filters?.let {
            val pathologies = it.pathologiesList
            val bibliographies = it.bibliographiesList

            if (pathologies != null) {
                initialNewsFilters = FilterUiMapper.INSTANCE.toUiModels(pathologies)
            }
            if (bibliographies != null) {
                initialScienceFilters = FilterUiMapper.INSTANCE.toUiModels(bibliographies)
            }
        }
    }

    private fun publishFilters(filters: Filters?) {
        filters?.let {
            _newsFilters.value = FilterUiMapper.INSTANCE.toUiModels(it.pathologiesList)
            _scienceFilters.value = FilterUiMapper.INSTANCE.toUiModels(it.bibliographiesList)
        }

        updateHasSelection()
        updateHasChanges()
    }

    private fun updateHasSelection() {
        /* true when some selection exists
        * IN ANY OF THE LISTS of the current configuration */
        _hasSelection.value = when (filterConfiguration) {
            FilterConfiguration.NEWS -> _newsFilters.value.hasSelectedFilters()
            FilterConfiguration.GUEST -> _newsFilters.value.hasSelectedFilters()
            // GUEST and NEWS look only at the news list, while SCIENCE counts a selection in
            // either list, so a selection made only in science still yields true there.
            FilterConfiguration.SCIENCE -> _newsFilters.value.hasSelectedFilters() ||
                _scienceFilters.value.hasSelectedFilters()
        }
    }

    private fun updateHasChanges() {
        /* true if ANY list of the current configuration
        * differs from its initial selection */
        _hasChanges.value = when (filterConfiguration) {
            FilterConfiguration.GUEST -> hasChangedSelection(_newsFilters.value, initialNewsFilters)
            FilterConfiguration.NEWS -> hasChangedSelection(_newsFilters.value, initialNewsFilters)
            FilterConfiguration.SCIENCE ->
                hasChangedSelection(_newsFilters.value, initialNewsFilters) ||
                    hasChangedSelection(_scienceFilters.value, initialScienceFilters)
        }
    }

    /**
     * Every id in the snapshot must appear in the current list, since first throws
     * NoSuchElementException otherwise. For example, a snapshot with id a selected against a
     * current list with id a unselected gives true. If either list is null the result is false.
     */
    private fun hasChangedSelection(filters: List<FilterUI>?, initialFilters: List<FilterUI>?): Boolean {
        var value = false

        if (filters != null && initialFilters != null) {
            value = initialFilters.any { initial ->
                filters.first { it.id == initial.id }.isSelected != initial.isSelected
            }
        }

        return value
    }

    private fun applySelections(
        newsFilters: List<FilterUI>,
        scienceFilters: List<FilterUI>
    ) {
        // Items with a null or empty id are dropped before mapping to domain models, so they are
        // never sent to the save.
        val editedNewsFilters = FilterUiMapper.INSTANCE.toDomainModels(newsFilters
            .filter { it.id.isNullOrEmpty().not() })

        val editedScienceFilters = FilterUiMapper.INSTANCE.toDomainModels(scienceFilters
            .filter { it.id.isNullOrEmpty().not() })

        addDisposable(
            applyFiltersUseCase.invoke(
                Filters(editedNewsFilters, editedScienceFilters)
            )
                .subscribeOnIO()
                // The save completes on the IO thread; the LiveData below take values on the main one.
                .observeOnMainThread()
                .doOnSubscribe { _isLoading.value = true }
                .doOnTerminate { _isLoading.value = false }
                .subscribe({
                    // The reload replaces the snapshot with the saved state. savedEvent is emitted
                    // right after the reload is subscribed, before its result arrives.
                    loadFilters()
                    _savedEvent.value = Unit
                }, { _errorEvent.value = it })
        )
    }

    private fun trackSave() {
        // GUEST logs the patient and caregivers event, while NEWS and SCIENCE share the news and
        // science event.
        when (filterConfiguration) {
            FilterConfiguration.GUEST -> trackPatientFilter()
            FilterConfiguration.NEWS, FilterConfiguration.SCIENCE -> trackNewsAndScienceFilter()
        }
    }

    private fun trackNewsAndScienceFilter() {
        trackEvent.trackEvent(AnalyticsEvent.NEWS_AND_SCIENCE_FILTER, AnalyticsCategory.NEWS_AND_SCIENCE, "")
    }

    private fun trackPatientFilter() {
        trackEvent.trackEvent(AnalyticsEvent.PATIENT_CAREGIVERS_FILTER, AnalyticsCategory.PATIENT_AND_CAREGIVERS, "")
    }
}
