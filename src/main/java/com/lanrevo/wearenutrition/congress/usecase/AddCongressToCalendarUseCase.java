/*
 * Adds a congress shown in the UI to the signed-in user's device calendar. It first loads the user
 * through GetUserUseCase, then looks up a calendar id from the user's mail address via
 * CalendarHelper. Finally it inserts an event built from the congress title, start, end,
 * description and location. Nothing runs until the returned Completable is subscribed, and a
 * failure in loading the user ends it with that error.
 */
package com.lanrevo.wearenutrition.congress.usecase;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.congress.vm.model.CongressUi;

import io.reactivex.Completable;

import java.util.TimeZone;

import library.core.common.calendar.CalendarHelper;
import library.core.common.extensions.TimeExtensionsKt;

public final class AddCongressToCalendarUseCase {
    private final GetUserUseCase getUserUseCase;
    private final CalendarHelper calendarManager;

    public AddCongressToCalendarUseCase(GetUserUseCase getUserUseCase, CalendarHelper calendarManager) {
        this.getUserUseCase = getUserUseCase;
        this.calendarManager = calendarManager;
    }

    public final Completable addToCalendar(CongressUi congressUi) {
        // Runs the user use case with its default arguments
        return getUserUseCase.execute(false)
            .flatMapCompletable(user -> {
                // The lookup runs once the user has loaded, on each call, so the calendar always
                // follows the current user's mail.
                Long id = calendarManager.getCalendarId(user.getMail());
                return addEventToCalendar(congressUi, id);
            });
    }

    private Completable addEventToCalendar(CongressUi congressUi,
                                           Long calendarId) {
        // Start and end are converted to epoch milliseconds. The time zone ID is read when the
        // event is built, not when the use case is created.
        return calendarManager.insertEvent(
            new CalendarHelper.EventParams(
                congressUi.getTitle(),
                TimeExtensionsKt.toEpochMillis(congressUi.getDateStart()),
                TimeExtensionsKt.toEpochMillis(congressUi.getDateEnd()),
                congressUi.getDescription(),
                congressUi.getLocation(),
                TimeZone.getDefault().getID()
            ),
            calendarId
        );
    }
}
