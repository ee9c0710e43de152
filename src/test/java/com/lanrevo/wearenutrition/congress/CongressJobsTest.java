/*
 * Walks the congress calendar of a signed-in user. Setup opens the calendar from the news screen's
 * toolbar, moves it to the congress month and waits for the event's title. Two tests add the event
 * to the device calendar through DeviceCalendar, a ContentProvider registered under the calendar
 * authority. It serves the list of calendars and records each inserted event, so the test can read
 * the inserted values back. hasDot searches the month view for a day label and checks it for a dot
 * span.
 */
package com.lanrevo.wearenutrition.congress;

import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static com.lanrevo.wearenutrition.LoggedInApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.CalendarContract;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.congress.ui.CongressCalendarFragment;
import com.lanrevo.wearenutrition.congress.ui.CongressEventDetailFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

/**
 * Jobs 27-28: the congress calendar of a signed-in professional (Ana follows malnutrition, the
 * subject of the March 2025 congress in Madrid), the event detail and adding the event to the
 * device calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class CongressJobsTest {
    /**
     * Title of the congress event, used both to wait for the list and to tap the event.
     */
    private static final String CONGRESS = "Congreso nacional de nutrición clínica";
    private static BackendServer server;
    private FragmentActivity activity;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    @Before
    public void openCalendarOnMarch2025() throws Exception {
        activity = LoggedInApp.signInAndOpen("ana.garcia@example.org", "Ana-pass-1");
        View home = activity.getWindow().getDecorView();
        runUntil(() -> findText(home, "Actualidad y ciencia") != null);
        // The left toolbar icon of the news screen is the way into the calendar.
        home.findViewById(R.id.news_and_science_toolbar).findViewById(R.id.toolbar_view_left_icon).performClick();
        runUntil(() -> screen(activity) instanceof CongressCalendarFragment);
        View calendar = screen(activity).requireView();
        ((MaterialCalendarView) calendar.findViewById(R.id.congress_calendar_view)).setCurrentDate(CalendarDay.from(2025, 2, 1));
        runUntil(() -> findText(calendar, CONGRESS) != null);
    }

    @Test
    public void browseTheCongressCalendarAndOpenAnEvent() throws Exception {
        View calendar = screen(activity).requireView();
        // The congress runs from the 12th to the 14th: those days carry a dot, the others not.
        assertTrue(hasDot(calendar, "12"));
        assertTrue(hasDot(calendar, "14"));
        assertFalse(hasDot(calendar, "20"));
        // April's dysphagia day is neither in this month nor of Ana's pathologies
        assertEquals(null, findText(calendar, "Jornada de disfagia"));

        tapText(calendar, CONGRESS);
        runUntil(() -> screen(activity) instanceof CongressEventDetailFragment);
        View detail = screen(activity).requireView();
        assertNotNull(findText(detail, CONGRESS));
        assertEquals("Congreso nacional de nutrición clínica en Madrid.",
                ((TextView) detail.findViewById(R.id.congress_event_description_text)).getText().toString().trim());
    }

    @Test
    public void addACongressEventToTheDeviceCalendar() throws Exception {
        // Registers the provider so the app's calendar queries and inserts reach it instead of a
        // real calendar app.
        DeviceCalendar device = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        // Two calendars. The CALENDAR_ID assertion below expects the one whose account is the
        // signed-in user's, not the first row.
        device.calendars.addRow(new Object[]{3L, "holidays@example.org"});
        device.calendars.addRow(new Object[]{7L, "ana.garcia@example.org"});

        openTheCongress();
        screen(activity).requireView().findViewById(R.id.congress_detail_toolbar).findViewById(R.id.toolbar_view_right_icon).performClick();
        LoggedInApp.grantAsked(activity); // the first tap asks; allowed, the event goes in
        runUntil(() -> !device.events.isEmpty());

        // The first and only insert carries the values the app built for the event.
        ContentValues event = device.events.get(0);
        assertEquals(CONGRESS, event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        // Start and end are checked to the exact millisecond the app computed for the event.
        assertEquals(1741766400000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(1741975200000L, (long) event.getAsLong(CalendarContract.Events.DTEND));
        runUntil(() -> findText(activity.getWindow().getDecorView(), "Evento añadido al calendario") != null);
    }

    @Test
    public void addingToADeviceWithoutCalendarsShowsTheError() throws Exception {
        // Permissions are granted up front, so no request appears and the add runs at once.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // No calendar rows are added. With nowhere to insert, the app must show the error and
        // leave the provider's event list empty.
        DeviceCalendar device = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);

        openTheCongress();
        screen(activity).requireView().findViewById(R.id.congress_detail_toolbar).findViewById(R.id.toolbar_view_right_icon).performClick();
        runUntil(() -> findText(activity.getWindow().getDecorView(), "Error añadiendo evento al calendario") != null);
        assertTrue(device.events.isEmpty());
    }

    /** The device's calendar app: its calendars (id, account) and the events inserted into it. */
    public static final class DeviceCalendar extends ContentProvider {
        /**
         * Package-private, so the tests fill calendars and read events directly. Each test sets up
         * its own provider instance.
         */
        final MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME});
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the calendars URI is answered, and every query of it gets the same cursor
            // object. Any other URI gets null.
            return CalendarContract.Calendars.CONTENT_URI.equals(uri) ? calendars : null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (!CalendarContract.Events.CONTENT_URI.equals(uri)) {
                return null;
            }
            events.add(values);
            // The returned row id is the count after adding, so the first event gets id 1.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Taps the title in the calendar and waits until the detail screen is current.
     */
    private void openTheCongress() throws InterruptedException {
        tapText(screen(activity).requireView(), CONGRESS);
        runUntil(() -> screen(activity) instanceof CongressEventDetailFragment);
    }

    /** Whether the month shown has a day labelled day whose label carries the event dot. */
    private static boolean hasDot(View view, String day) {
        // Matches only visible CheckedTextView labels whose text equals day.
        if (view instanceof CheckedTextView && view.isShown() && day.contentEquals(((CheckedTextView) view).getText())) {
            CharSequence label = ((CheckedTextView) view).getText();
            // The dot is a DotSpan on the label text. A label that is not Spanned has no spans and
            // counts as having no dot.
            return label instanceof Spanned && ((Spanned) label).getSpans(0, label.length(), DotSpan.class).length > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // A matching label without a dot returns false here and the search goes on through
                // the siblings, so only a dotted match ends it with true.
                if (hasDot(((ViewGroup) view).getChildAt(i), day)) {
                    return true;
                }
            }
        }
        return false;
    }
}
