/*
 * Finds a calendar on the device and adds events to it through the calendar content provider.
 * getCalendarId reads the calendar list synchronously on the calling thread and picks one id.
 * insertEvent takes that id and an EventParams and returns a Completable that inserts only when
 * subscribed. The nullable Long returned by the first fits the second's calendarId, and a null
 * there arrives as an error of the Completable, not at call time.
 */
package library.core.common.calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import io.reactivex.Completable;

/**
 * Writes events into the device calendar through the calendar content provider. The caller must
 * hold READ_CALENDAR and WRITE_CALENDAR.
 */
public final class CalendarHelper {
    /**
     * The column order fixes the cursor indexes used below: 0 is the calendar id and 1 the account
     * name.
     */
    private static final String[] CALENDAR_PROJECTION = {CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME};

    /**
     * Only the resolver is kept, not the context it came from.
     */
    private final ContentResolver contentResolver;

    public CalendarHelper(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * The id of the calendar of the account named accountName, else of the first calendar on the
     * device; null when the device has none.
     */
    public final Long getCalendarId(String accountName) {
        // There is no selection, so every calendar on the device is read and the choice is made in
        // the loop below.
        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, CALENDAR_PROJECTION, null, null, null);
        // query may return null, and then no calendar id is known.
        if (cursor == null) {
            return null;
        }
        try {
            Long firstId = null;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // The match ignores case, so "Work" matches "WORK". A null accountName never
                // matches, so the first calendar is returned.
                if (accountName != null && accountName.equalsIgnoreCase(cursor.getString(1))) {
                    return id;
                }
                // Only the first row is kept as the fallback. For rows (3, "A") and (5, "B"),
                // accountName "b" gives 5 and "c" gives 3.
                if (firstId == null) {
                    firstId = id;
                }
            }
            return firstId;
        } finally {
            // The finally block closes the cursor on both the early return and the fallback path.
            cursor.close();
        }
    }

    /**
     * Inserts the event when subscribed; fails when there is no calendar or the provider refuses
     * the row.
     */
    public final Completable insertEvent(EventParams params, Long calendarId) {
        // Nothing runs until subscription, and each subscription inserts one more row, so
        // subscribing twice adds the event twice.
        return Completable.fromAction(() -> {
            // The check sits inside the action, so a missing calendar reaches the subscriber as
            // onError instead of being thrown by insertEvent.
            if (calendarId == null) {
                throw new IllegalStateException("No calendar on this device");
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, params.getTitle());
            values.put(CalendarContract.Events.DTSTART, params.getStartMillis());
            values.put(CalendarContract.Events.DTEND, params.getEndMillis());
            values.put(CalendarContract.Events.DESCRIPTION, params.getDescription());
            values.put(CalendarContract.Events.EVENT_LOCATION, params.getLocation());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, params.getTimeZoneId());
            // The insert runs on whatever thread the Completable is subscribed on, since
            // fromAction sets no scheduler.
            Uri uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                throw new IllegalStateException("The calendar refused the event");
            }
        });
    }

    /**
     * An event to insert: start and end in epoch milliseconds, the time zone as a zone id.
     */
    public static final class EventParams {
        private final String title;
        private final long startMillis;
        private final long endMillis;
        private final String description;
        private final String location;
        private final String timeZoneId;

        /**
         * No checks are made: an end before the start or an unknown zone id goes to the provider
         * as given.
         */
        public EventParams(String title, long startMillis, long endMillis, String description, String location, String timeZoneId) {
            this.title = title;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            this.description = description;
            this.location = location;
            this.timeZoneId = timeZoneId;
        }

        public final String getTitle() {
            return title;
        }

        public final long getStartMillis() {
            return startMillis;
        }

        public final long getEndMillis() {
            return endMillis;
        }

        public final String getDescription() {
            return description;
        }

        public final String getLocation() {
            return location;
        }

        public final String getTimeZoneId() {
            return timeZoneId;
        }
    }
}
