/*
 * Converts between threeten date-times and CalendarDay, and builds a day label. The code treats
 * CalendarDay months as 0-based and threeten months as 1-based, so it shifts the month by one in
 * each direction.
 */
package com.lanrevo.wearenutrition.congress.ui.widget;

import kotlin.text.StringsKt;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.TextStyle;

public final class CalendarUtilsKt {
    public static final CalendarDay toCalendarDay(LocalDateTime dateTime) {
        // Drops the time of day and lowers the month by 1, e.g. 2019-03-15T10:00 becomes
        // CalendarDay(2019, 2, 15).
        CalendarDay calendarDay = CalendarDay.from(dateTime.getYear(), dateTime.getMonthValue() - 1, dateTime.getDayOfMonth());
        return calendarDay;
    }

    public static final String getDayFormat(CalendarDay calendarDay) {
        // Adds the month offset back so LocalDate gets 1–12.
        LocalDate date = LocalDate.of(calendarDay.getYear(), calendarDay.getMonth() + 1, calendarDay.getDay());
        String dayName = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        // The label is the capitalized full weekday name in the default locale plus the day
        // number, e.g. "Friday 15".
        return StringsKt.capitalize(dayName) + " " + calendarDay.getDay();
    }
}
