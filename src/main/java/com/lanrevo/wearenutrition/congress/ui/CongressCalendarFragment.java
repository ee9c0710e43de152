/*
 * A month calendar built on MaterialCalendarView, with decorators and a list of event views below
 * it, fed by CongressListViewModel. Changing month calls loadMonth, which updates the header and
 * asks the view model for that month. The events LiveData then drives showEvents, which stores the
 * list in monthEvents, redraws the decorators and lists every event. Tapping a day narrows
 * monthEvents to the events whose start-to-end range covers that day. Views are found through the
 * BaseFragment view cache, which onDestroyView clears.
 */
package com.lanrevo.wearenutrition.congress.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.congress.ui.widget.CalendarUtilsKt;
import com.lanrevo.wearenutrition.congress.ui.widget.CongressCalendarEventView;
import com.lanrevo.wearenutrition.congress.ui.widget.CongressCalendarHeader;
import com.lanrevo.wearenutrition.congress.ui.widget.EventDecorator;
import com.lanrevo.wearenutrition.congress.ui.widget.HighlightedEventDecorator;
import com.lanrevo.wearenutrition.congress.ui.widget.TodayBackgroundDecorator;
import com.lanrevo.wearenutrition.congress.ui.widget.TodayDecorator;
import com.lanrevo.wearenutrition.congress.vm.CongressListViewModel;
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.ToolbarView;

/**
 * The congress calendar: a month view whose event days carry a dot, the shown month's events
 * below it (those of the tapped day once a day is tapped) and a filter by pathology. Its view
 * model is shared with the event detail through the congress_graph back stack entry.
 */
public final class CongressCalendarFragment extends BaseFragment {
    /**
     * Set by CongressCalendarFragmentInjector before onAttach returns.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * The view model is created on the first getViewModel call. It is scoped to the congress_graph
     * back stack entry, not to this fragment.
     */
    private final Lazy viewModelLazy;
    private EventDecorator eventDecorator;
    private HighlightedEventDecorator highlightedEventDecorator;
    private TodayDecorator todayDecorator;
    /**
     * Starts empty, so a day tapped before the first load lists nothing and shows the empty text.
     */
    private List<CongressUi> monthEvents = Collections.emptyList();

    public CongressCalendarFragment() {
        Lazy backStackEntryLazy = LazyKt.lazy(new NavControllerProvider(this, R.id.congress_graph));
        // A lambda rather than the field itself: viewModelFactory is still null while the
        // constructor runs and is only set during onAttach.
        Function0 factoryProducer = () -> viewModelFactory;
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CongressListViewModel.class),
                new ViewModelStoreProvider(backStackEntryLazy, BackStackEntryProperty.INSTANCE),
                new ViewModelFactoryProvider(factoryProducer, backStackEntryLazy, BackStackEntryProperty.INSTANCE));
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the factory lambda finds viewModelFactory set.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_congress_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarView toolbar = (ToolbarView) findCachedView(R.id.congress_calendar_toolbar);
        toolbar.setDoOnLeftViewClick(() -> {
            FragmentKt.findNavController(this).navigateUp();
            // A Kotlin function type implemented from Java has to return Unit explicitly.
            return kotlin.Unit.INSTANCE;
        });
        findCachedView(R.id.congress_calendar_filter_button).setOnClickListener(v ->
                FragmentKt.findNavController(this).navigate(CongressDirections.Companion.goToFilters(FilterConfiguration.NEWS)));
        // Must run before the observers and loadMonth. showEvents and loadMonth use the decorators
        // created here and would throw on null fields otherwise.
        setupCalendar();
        LifecycleExtensionsKt.observe(this, getViewModel().getEvents(), events -> {
            showEvents(events);
            return kotlin.Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observe(this, getViewModel().getHasSelectedFilters(), filtered -> {
            // Boolean.TRUE.equals treats a null value as not filtered.
            getHeader().setFiltered(Boolean.TRUE.equals(filtered));
            return kotlin.Unit.INSTANCE;
        });
        LifecycleExtensionsKt.observe(this, getViewModel().getUiEvents(), action -> {
            handleActions(action);
            return kotlin.Unit.INSTANCE;
        });
        // Filters are read again on every view creation, so the header shows the current filter
        // state after coming back from the filter screen.
        getViewModel().loadFilters();
        // The first month load is requested directly here; later loads come from the month-changed
        // listener.
        loadMonth(getCalendar().getCurrentDate());
    }

    private void setupCalendar() {
        Context context = requireContext();
        MaterialCalendarView calendar = getCalendar();
        eventDecorator = new EventDecorator(context);
        highlightedEventDecorator = new HighlightedEventDecorator(context);
        todayDecorator = new TodayDecorator(context);
        // The calendar's own title bar is hidden; CongressCalendarHeader shows the year and month
        // instead, set in loadMonth.
        calendar.setTopbarVisible(false);
        // eventDecorator and highlightedEventDecorator are kept in fields because showEvents gives
        // them each month's events. The background decorator is not kept, since nothing updates it
        // later.
        calendar.addDecorators(todayDecorator, new TodayBackgroundDecorator(context), eventDecorator, highlightedEventDecorator);
        calendar.setOnMonthChangedListener((widget, date) -> loadMonth(date));
        // The selected flag is ignored: any date change, selecting or deselecting, lists the
        // events of that date.
        calendar.setOnDateChangedListener((widget, date, selected) -> showEventsOf(date));
    }

    // CalendarDay months run 0..11, the events service takes 1..12.
    private void loadMonth(CalendarDay month) {
        getHeader().setYear(month.getYear());
        // A CalendarDay month of 3 is shown as 4, and the same value is passed to loadEvents.
        getHeader().setMonth(month.getMonth() + 1);
        todayDecorator.setToday(month.getMonth());
        getViewModel().loadEvents(month.getYear(), month.getMonth() + 1);
    }

    private void showEvents(List<CongressUi> events) {
        // A null list counts as no events.
        monthEvents = events != null ? events : Collections.emptyList();
        eventDecorator.setEvents(monthEvents);
        highlightedEventDecorator.setEvents(monthEvents);
        // The decorators' new event lists reach the calendar only through this redraw.
        getCalendar().invalidateDecorators();
        // A new month shows all of that month's events again, replacing any single-day list.
        bindEventList(monthEvents);
    }

    private void showEventsOf(CalendarDay day) {
        List<CongressUi> dayEvents = new ArrayList<>();
        for (CongressUi event : monthEvents) {
            // The range check is inclusive at both ends, and both dates are cut down to days
            // first. An event running from the 4th to the 6th therefore appears under each of
            // those three days.
            if (day.isInRange(CalendarUtilsKt.toCalendarDay(event.getDateStart()), CalendarUtilsKt.toCalendarDay(event.getDateEnd()))) {
                dayEvents.add(event);
            }
        }
        bindEventList(dayEvents);
    }

    private void bindEventList(List<CongressUi> events) {
        LinearLayout container = (LinearLayout) findCachedView(R.id.congress_calendar_events_container);
        // The list is rebuilt from nothing each time, so the old event views and their click
        // listeners are removed.
        container.removeAllViews();
        for (CongressUi event : events) {
            CongressCalendarEventView eventView = new CongressCalendarEventView(requireContext(), null);
            eventView.setEvent(event);
            eventView.setOnClickListener(v ->
                    FragmentKt.findNavController(this).navigate(CongressDirections.Companion.goToEventDetail(event)));
            container.addView(eventView);
        }
        // The empty text is shown only for an empty list; otherwise it is set to GONE, not
        // INVISIBLE, and takes no space.
        ViewExtensionsKt.setVisible(findCachedView(R.id.congress_calendar_empty_text), events.isEmpty(), View.GONE);
    }

    /**
     * Only the two error states are shown. VisibilityState and the add-to-calendar results are
     * ignored here.
     */
    private void handleActions(LoaderState action) {
        if (action instanceof LoaderState.ErrorStates.FailureState) {
            ViewExtensionsKt.showErrorMessage(this, getString(R.string.error_connection_label));
        } else if (action instanceof LoaderState.ErrorStates.ErrorState) {
            ViewExtensionsKt.showErrorMessage(this, getString(R.string.error_default_label));
        }
    }

    private MaterialCalendarView getCalendar() {
        // Found through the cache on each call rather than stored, so it always refers to the
        // current view.
        return (MaterialCalendarView) findCachedView(R.id.congress_calendar_view);
    }

    private CongressCalendarHeader getHeader() {
        return (CongressCalendarHeader) findCachedView(R.id.congress_calendar_header);
    }

    private CongressListViewModel getViewModel() {
        return (CongressListViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super, so a view created later never gets views of the
        // destroyed one through findCachedView.
        clearViewCache();
    }
}
