/*
 * Loads one month's congress events through GetCongressEventsUseCase and converts them to
 * CongressUi. It publishes them through a LiveData, while loader and error states go out on a
 * separate SingleLiveEvent. loadFilters publishes whether any pathology filter is marked
 * favourite. addToCalendar reports its outcome on the same uiEvents stream. Every subscription is
 * handed to addDisposable.
 */
package com.lanrevo.wearenutrition.congress.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.wearenutrition.congress.event.CongressEvent;
import com.lanrevo.wearenutrition.congress.ui.CongressEventDetailFragment.CongressEventDetailFragmentActions;
import com.lanrevo.wearenutrition.congress.usecase.AddCongressToCalendarUseCase;
import com.lanrevo.wearenutrition.congress.usecase.GetCongressEventsUseCase;
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;

import java.util.ArrayList;
import java.util.List;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * View model of the congress screens, shared by the calendar and the event detail through the
 * congress_graph back stack entry: the events of the shown month, whether a pathology filter is
 * on, and adding an event to the device calendar.
 */
public final class CongressListViewModel extends BaseViewModel {
    private final GetCongressEventsUseCase getCongressEventsUseCase;
    private final AddCongressToCalendarUseCase addCongressToCalendarUseCase;
    private final GetFiltersUseCase getFiltersUseCase;
    /**
     * Holds the last loaded month. A new observer, such as a recreated calendar view, receives it
     * straight away.
     */
    private final MutableLiveData<List<CongressUi>> events = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasSelectedFilters = new MutableLiveData<>();
    /**
     * Shared by loader states, error states and add-to-calendar results; observers tell them apart
     * by type.
     */
    private final SingleLiveEvent<LoaderState> uiEvents = new SingleLiveEvent<>();

    public CongressListViewModel(GetCongressEventsUseCase getCongressEventsUseCase,
                                 AddCongressToCalendarUseCase addCongressToCalendarUseCase,
                                 GetFiltersUseCase getFiltersUseCase) {
        this.getCongressEventsUseCase = getCongressEventsUseCase;
        this.addCongressToCalendarUseCase = addCongressToCalendarUseCase;
        this.getFiltersUseCase = getFiltersUseCase;
    }

    public final LiveData<List<CongressUi>> getEvents() {
        return events;
    }

    public final LiveData<Boolean> getHasSelectedFilters() {
        return hasSelectedFilters;
    }

    public final LiveData<LoaderState> getUiEvents() {
        return uiEvents;
    }

    /**
     * month runs 1..12. The events come filtered by the favourite pathologies.
     */
    public final void loadEvents(int year, int month) {
        // The mapping is inside subscribeOnIO, so both the request and toUi run off the main
        // thread, and the callbacks run on the main thread as setValue requires.
        // VisibilityState(true) is posted on subscribe. doOnEvent then posts
        // VisibilityState(false) on success and error alike, before the events are set or the
        // error is posted. A NoConnectionException becomes FailureState; anything else becomes
        // ErrorState.
        addDisposable(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(
                getCongressEventsUseCase.execute(year, month).map(CongressListViewModel::toUi)))
                .doOnSubscribe(disposable -> uiEvents.setValue(new LoaderState.VisibilityState(true)))
                .doOnEvent((result, error) -> uiEvents.setValue(new LoaderState.VisibilityState(false)))
                .subscribe(events::setValue, error -> uiEvents.setValue(error instanceof NoConnectionException
                        ? new LoaderState.ErrorStates.FailureState(error)
                        : new LoaderState.ErrorStates.ErrorState(error))));
    }

    public final void loadFilters() {
        // A failed read also publishes false, so the header then shows no filter.
        addDisposable(RxSchedulersKt.observeOnMainThread(getFiltersUseCase.getFilters())
                .subscribe(filters -> {
                    // True if at least one pathology is a favourite: [false, true, false] gives
                    // true, and a null or empty list gives false.
                    boolean selected = false;
                    if (filters.getPathologies() != null) {
                        for (Filter pathology : filters.getPathologies()) {
                            selected |= pathology.isFavorite();
                        }
                    }
                    hasSelectedFilters.setValue(selected);
                }, error -> hasSelectedFilters.setValue(false)));
    }

    /**
     * Reports AddEventSuccess or AddEventError through getUiEvents.
     */
    public final void addToCalendar(CongressUi congressUi) {
        // Success posts AddEventSuccess; any error posts AddEventError and drops the cause. No
        // loader state is posted for this call.
        addDisposable(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(
                addCongressToCalendarUseCase.addToCalendar(congressUi)))
                .subscribe(() -> uiEvents.setValue(CongressEventDetailFragmentActions.AddEventSuccess.INSTANCE),
                        error -> uiEvents.setValue(CongressEventDetailFragmentActions.AddEventError.INSTANCE)));
    }

    // The event dates come in epoch seconds and are shown in the device's time zone.
    private static List<CongressUi> toUi(List<CongressEvent> congressEvents) {
        // Sized to the input, and the input order is kept.
        List<CongressUi> result = new ArrayList<>(congressEvents.size());
        for (CongressEvent event : congressEvents) {
            // Null tags become an empty list, so tags produced here are never null. Every other
            // field is passed through as it is, nulls included.
            result.add(new CongressUi(event.getTitle(), toDateTime(event.getStartDate()),
                    toDateTime(event.getEndDate()), event.getTags() != null ? event.getTags() : new ArrayList<>(),
                    event.getImageUrl(), event.getEventLocation(), event.getDescription(), event.getPdfUrl()));
        }
        return result;
    }

    private static LocalDateTime toDateTime(long epochSeconds) {
        // In a UTC+1 zone, 0 seconds gives 01:00 on the epoch day. The result carries no zone, so
        // the same instant shows different times on devices in different zones.
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault());
    }
}
