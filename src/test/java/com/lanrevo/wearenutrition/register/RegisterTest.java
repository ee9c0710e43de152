/*
 * Walks the professional registration form. registerScreen goes from the selector to the
 * professional login and then to register, and waits for the specialty catalogue to fill its
 * spinner. Tests then type into EditFieldViews, pick spinner rows and tap the footer. Errors are
 * read from each field's edit_view_errors text. The server's outbox shows whether a validation
 * mail was sent: a good submit adds one, a refused one leaves the size unchanged.
 */
package com.lanrevo.wearenutrition.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.guestcontent.GuestShell;
import com.lanrevo.wearenutrition.guestcontent.ui.GuestActivityCallback;

import library.core.common.ui.widget.custom.SpinnerFieldView;
import library.core.common.ui.widget.editfieldview.EditFieldView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register a professional account, reached from the login screen of the professional profile. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    private static GuestActivityCallback registerScreen() throws Exception {
        GuestActivityCallback guest = GuestShell.open(null);
        GuestShell.tap(guest, R.id.profile_professional_button);
        GuestShell.tap(guest, R.id.login_form_fragment_register_text_view);
        assertEquals(R.id.registerFragment, GuestShell.screen(guest));
        // the provinces and specialties come from the catalogues
        SpinnerFieldView<?> specialties = guest.findViewById(R.id.register_speciality_field);
        // Waits for more than one spinner entry, because the tests later select position 1, which
        // must exist.
        LoggedInApp.runUntil(() -> ((Spinner) specialties.findViewById(R.id.spinner_view)).getCount() > 1);
        return guest;
    }

    private static void type(GuestActivityCallback guest, int field, String text) {
        ((EditFieldView) guest.findViewById(field)).setText(text);
    }

    private static String errors(GuestActivityCallback guest, int field) {
        // An empty string means the field shows no error. Several errors arrive as one text joined
        // by newlines.
        return ((TextView) guest.findViewById(field).findViewById(R.id.edit_view_errors)).getText().toString();
    }

    @Test
    public void registerAProfessionalAccount() throws Exception {
        GuestActivityCallback guest = registerScreen();
        // the terms, read from the form first: back on it, the form is a new view
        GuestShell.tap(guest, R.id.register_legal_link);
        guest.onBackPressed();
        // After the terms and the back press, waits for the register destination and for the new
        // form's spinner to refill before typing.
        LoggedInApp.runUntil(() -> GuestShell.screen(guest) == R.id.registerFragment
                && ((Spinner) guest.findViewById(R.id.register_speciality_field).findViewById(R.id.spinner_view)).getCount() > 1);
        type(guest, R.id.register_first_surname_field, "Pérez");
        type(guest, R.id.register_last_surname_field, "Gómez");
        type(guest, R.id.register_email_field, "nueva.pro@example.org");
        type(guest, R.id.register_password_field, "Nueva-pass-7");
        type(guest, R.id.register_password_repeat_field, "Nueva-pass-7");
        ((SpinnerFieldView<?>) guest.findViewById(R.id.register_province_field)).setSelectedPosition(1);
        ((SpinnerFieldView<?>) guest.findViewById(R.id.register_speciality_field)).setSelectedPosition(1);
        ((CheckBox) guest.findViewById(R.id.register_legal_checkbox)).setChecked(true);

        // the name is left empty: the form shows its error and stays
        GuestShell.tap(guest, R.id.register_fragment_footer);
        // Only the name reports the empty-field error. The e-mail and the repeated password are
        // valid, so their error text stays empty.
        assertEquals(guest.getString(R.string.error_empty_field_label), errors(guest, R.id.register_name_field));
        assertEquals("", errors(guest, R.id.register_email_field));
        assertEquals("", errors(guest, R.id.register_password_repeat_field));
        assertEquals(R.id.registerFragment, GuestShell.screen(guest));

        type(guest, R.id.register_name_field, "Nuria");
        // With the name filled in, the same tap now submits the form.
        GuestShell.tap(guest, R.id.register_fragment_footer);

        // Submission is asynchronous, so the test waits for the success destination instead of
        // asserting right after the tap.
        LoggedInApp.runUntil(() -> GuestShell.screen(guest) == R.id.registerSuccessFragment);
        JsonObject mail = server.outbox().get(server.outbox().size() - 1);
        assertEquals("nueva.pro@example.org", mail.get("to").getAsString());
        // The mail's link has the same validate_email form that ConfirmEmailTest opens.
        assertTrue(mail.get("link").getAsString().startsWith(server.baseUrl() + "user/validate_email/"));
    }

    @Test
    public void aWeakOrUnrepeatedPasswordIsRefused() throws Exception {
        GuestActivityCallback guest = registerScreen();
        // The outbox size before submitting, compared at the end to show that nothing was sent.
        int sent = server.outbox().size();
        // "abcdef" breaks the length, digit, uppercase and special-character rules all at once.
        type(guest, R.id.register_password_field, "abcdef");
        // "abcdeg" differs from the first entry in its last letter, so the repeat check fails too.
        type(guest, R.id.register_password_repeat_field, "abcdeg");

        GuestShell.tap(guest, R.id.register_fragment_footer);

        // Expects all four password messages in this order, one per line.
        assertEquals(String.join("\n", guest.getString(R.string.error_password_lenght_label),
                guest.getString(R.string.error_password_numeric_character_label),
                guest.getString(R.string.error_password_uppercase_character_label),
                guest.getString(R.string.error_password_special_character_label)), errors(guest, R.id.register_password_field));
        assertEquals(guest.getString(R.string.error_password_must_match_label), errors(guest, R.id.register_password_repeat_field));
        assertEquals(R.id.registerFragment, GuestShell.screen(guest));
        assertEquals(sent, server.outbox().size());
    }

    @Test
    public void readTheTermsAndConditions() throws Exception {
        GuestActivityCallback guest = registerScreen();
        GuestShell.tap(guest, R.id.register_legal_link);
        // The terms destination id as GuestShell.screen reports it.
        assertEquals(R.id.toTermsAndConditions, GuestShell.screen(guest));

        WebView page = guest.findViewById(R.id.webview);
        // getLastLoadedUrl is null until the WebView is asked to load a page, so the test waits
        // for it; the page must come from the same server.
        LoggedInApp.runUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.baseUrl()));
    }
}
