/*
 * Drives the tools section of the logged-in shell. Setup signs in, opens
 * LoggedContentActivityCallback from the shell intent and switches to the tools section. Helpers
 * read the current fragment through screen and wait for navigation with go before touching its
 * views. tap idles the main looper after each click so its effects have settled. The MNA and
 * EAT-10 tests share one flow: enter the patient's data, answer the questions by index through
 * answer, then call sendTheResult, which checks the score and the mail intent the result screen
 * hands to a chooser.
 */
package com.lanrevo.wearenutrition.diagnostic;

import static com.lanrevo.wearenutrition.LoggedInApp.findText;
import static com.lanrevo.wearenutrition.LoggedInApp.tapText;
import static com.lanrevo.wearenutrition.LoggedInApp.at;
import static com.lanrevo.wearenutrition.LoggedInApp.nextStarted;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.LoggedInApp.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.LoggedInApp;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;

import library.core.common.ui.widget.editfieldview.EditFieldView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 36-39: the tools menu of a signed-in professional, the simplified diagnosis protocol, and the MNA and
 * EAT-10 tests with their results sent by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisToolsJobsTest {
    private static BackendServer server;
    /**
     * The logged-in shell for the current test, replaced in each openTheTools.
     */
    private LoggedContentActivityCallback shell;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LoggedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        LoggedInApp.stopBackend(server);
    }

    /** Ana's logged-in screen, on its tools section. */
    @Before
    public void openTheTools() throws Exception {
        LoggedInApp.signIn("ana.garcia@example.org", "Ana-pass-1");
        shell = LoggedInApp.open(LoggedInApp.shellIntent());
        // Clicks the sections item whose id is the tools destination's id. The wait needs the MNA
        // entry's title to appear.
        shell.findViewById(R.id.logged_content_sections).findViewById(R.id.diagnosticToolsFragment).performClick();
        runUntil(() -> findText(root(), text(R.string.diagnostics_and_tools_mna_title_label)) != null);
    }

    private View root() {
        return shell.getWindow().getDecorView();
    }

    private String text(int id) {
        return shell.getString(id);
    }

    private void tap(int id) {
        // Looks only in the current fragment's view, so an id used on several screens resolves to
        // the one shown.
        View view = screen(shell).getView().findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Idling runs the click's queued main-thread work, so the next lookup sees its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tool's row in the menu, scrolled to as a finger would scroll the list; null if there is none. */
    private TextView tool(int title) {
        RecyclerView list = screen(shell).getView().findViewById(R.id.diagnostic_tools_recycler);
        // Scrolls to positions 0, 1, 2 and so on until the title is bound or every position has
        // been tried. Rows far down are searched only after they are laid out.
        for (int p = 0; findText(list, text(title)) == null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return findText(list, text(title));
    }

    private void openTool(int title) {
        assertNotNull(tool(title));
        // tool first proves the row is present, and in doing so scrolls it into view for tapText.
        tapText(root(), text(title));
    }

    private void type(int fieldId, String value) {
        ((EditFieldView) screen(shell).getView().findViewById(fieldId)).setText(value);
    }

    private void go(int destinationId) throws InterruptedException {
        // The destination alone isn't enough: the fragment's view must also exist before the
        // helpers call findViewById on it.
        runUntil(() -> at(shell, destinationId) && screen(shell) != null && screen(shell).getView() != null);
    }

    /** The patient data the input screen of both tests asks for. */
    private void enterThePatient() {
        type(R.id.tests_input_id, "Paciente 7");
        ((Spinner) screen(shell).getView().findViewById(R.id.tests_input_sex).findViewById(R.id.spinner_view)).setSelection(2);
        type(R.id.tests_input_age, "80");
        // Current weight 50 against usual weight 55 gives the weight loss the mail reports: (55 −
        // 50) / 55 = 9.09 %.
        type(R.id.tests_input_current_weight, "50");
        type(R.id.tests_input_usual_weight, "55");
        type(R.id.tests_input_height, "160");
        tap(R.id.tests_input_next_button);
    }

    private String question() {
        return ((TextView) screen(shell).getView().findViewById(R.id.tests_question_text)).getText().toString();
    }

    private RadioGroup answers() {
        return screen(shell).getView().findViewById(R.id.tests_answers_radiogroup);
    }

    /** Picks the answer worth the score (the answers are listed by score) and goes on. */
    private void answer(int score) {
        // Clicks the radio button at child index score, so answer(0) picks the first one.
        answers().getChildAt(score).performClick();
        tap(R.id.tests_next_button);
    }

    /** The result screen's score, then its e-mail: an empty address is refused, a given one goes to a mail app. */
    private Intent sendTheResult(String score) throws InterruptedException {
        assertEquals(score, ((TextView) screen(shell).getView().findViewById(R.id.tests_result_score)).getText().toString());
        tap(R.id.tests_result_sendmail_button);
        // Waits until the e-mail screen's address field exists.
        runUntil(() -> screen(shell).getView() != null && screen(shell).getView().findViewById(R.id.tests_sendmail_mail) != null);
        tap(R.id.tests_sendmail_next_button);
        // With no address, no activity starts and the empty-field error shows instead.
        assertNull(nextStarted());
        assertNotNull(findText(root(), text(R.string.error_empty_field_label)));
        type(R.id.tests_sendmail_mail, "doctora@example.org");
        tap(R.id.tests_sendmail_next_button);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("doctora@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        return mail;
    }

    @Test
    public void openTheDiagnosisAndToolsMenu() throws Exception {
        for (int title : new int[]{R.string.diagnostics_and_tools_vademecum_title_label,
                R.string.diagnostics_and_tools_augmented_reality_title_label, R.string.diagnostics_and_tools_mna_title_label,
                R.string.diagnostics_and_tools_test_title_label,
                R.string.diagnostic_and_tools_simplified_diagnostic_protocol_title_label}) {
            // Every entry is scrolled to, so each must exist somewhere in the list.
            assertNotNull(tool(title));
        }

        // ARCore answers that this device has no AR: the entry shows its error instead of opening
        openTool(R.string.diagnostics_and_tools_augmented_reality_title_label);
        runUntil(() -> findText(root(), text(R.string.error_ar_label)) != null);
        // The error takes the place of any started activity.
        assertNull(nextStarted());

        openTool(R.string.diagnostic_and_tools_simplified_diagnostic_protocol_title_label);
        go(R.id.simplifiedDiagnosisProtocolFragment);
        // The left toolbar icon leads back to the menu.
        screen(shell).getView().findViewById(R.id.simplifieddiagnosis_toolbar).findViewById(R.id.toolbar_view_left_icon).performClick();
        go(R.id.diagnosticToolsFragment);

        openTool(R.string.diagnostics_and_tools_mna_title_label);
        go(R.id.mnaTestInputFragment);
        // On the MNA input screen, the right toolbar icon is the way back to the menu.
        tap(R.id.toolbar_view_right_icon);
        go(R.id.diagnosticToolsFragment);

        openTool(R.string.diagnostics_and_tools_test_title_label);
        go(R.id.eat10TestInputFragment);
    }

    @Test
    public void viewTheSimplifiedDiagnosisProtocol() throws Exception {
        openTool(R.string.diagnostic_and_tools_simplified_diagnostic_protocol_title_label);
        go(R.id.simplifiedDiagnosisProtocolFragment);

        // the document that api/v1/tools/simplified_dp names, through the PDF viewer prefix
        WebView webView = screen(shell).getView().findViewById(R.id.simplifieddiagnosis_webview);
        runUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The viewer prefix is followed by the local backend's address. startsWith leaves the port
        // open.
        assertTrue(url, url.startsWith(text(R.string.pdf_prefix_url) + "http://127.0.0.1:"));
        assertTrue(url, url.endsWith("/files/docs/simplified-dp.pdf"));
    }

    @Test
    public void takeTheMnaTestAndEmailTheResult() throws Exception {
        openTool(R.string.diagnostics_and_tools_mna_title_label);
        go(R.id.mnaTestInputFragment);
        enterThePatient();
        go(R.id.mnaTestFragment);
        // back from the first question to the patient's data: an emptied field on screen is refused
        screen(shell).getView().findViewById(R.id.toolbar_view_left_icon).performClick();
        go(R.id.mnaTestInputFragment);
        // Emptying the age alone is enough to keep the next button from leaving the screen.
        type(R.id.tests_input_age, "");
        tap(R.id.tests_input_next_button);
        assertTrue(at(shell, R.id.mnaTestInputFragment));
        enterThePatient();
        go(R.id.mnaTestFragment);

        assertEquals(text(R.string.mna_question_a_label), question());
        // a question can't be left unanswered
        tap(R.id.tests_next_button);
        assertNotNull(findText(root(), text(R.string.error_question_required_label)));
        assertEquals(text(R.string.mna_question_a_label), question());
        // Question A gets index 2, then B gets 3.
        answer(2);
        answer(3);
        // back a question: its answer is taken back and given again
        screen(shell).getView().findViewById(R.id.toolbar_view_left_icon).performClick();
        runUntil(() -> question().equals(text(R.string.mna_question_b_label)));
        // B is answered again with 1, replacing the 3, and the next three questions get 2, 1 and
        // 2.
        answer(1);
        answer(2);
        answer(1);
        answer(2);
        // F1 comes answered from the BMI: 50 kg at 1.60 m is 19.5, the 19-21 answer
        assertEquals(text(R.string.mna_question_f1_label), question());
        assertEquals(1, answers().getCheckedRadioButtonId());
        tap(R.id.tests_next_button);
        go(R.id.mnaTestResultFragment);

        // 2 + 1 + 2 + 1 + 2 from the answers plus 1 from the preselected F1 gives the expected 9.
        Intent mail = sendTheResult("9");
        assertEquals("WAN - Resultados MNA", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Paciente: Paciente 7"));
        assertTrue(body, body.contains("Sexo: " + text(R.string.test_inputs_female_gender)));
        assertTrue(body, body.contains("Pérdida de peso: 9.09 %"));
        assertTrue(body, body.contains("B. " + text(R.string.mna_question_b_answer_1_label)));
        assertTrue(body, body.contains("F1. " + text(R.string.mna_question_f1_answer_1_label)));
        assertTrue(body, body.contains("Puntuación: 9"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_HTML_TEXT).contains("<b>Puntuación: 9</b>"));
    }

    @Test
    public void takeTheEat10TestAndEmailTheResult() throws Exception {
        openTool(R.string.diagnostics_and_tools_test_title_label);
        go(R.id.eat10TestInputFragment);
        enterThePatient();
        go(R.id.eat10TestFragment);

        int[] questions = {R.string.eat_10_question_1_label, R.string.eat_10_question_2_label, R.string.eat_10_question_3_label,
                R.string.eat_10_question_4_label, R.string.eat_10_question_5_label, R.string.eat_10_question_6_label,
                R.string.eat_10_question_7_label, R.string.eat_10_question_8_label, R.string.eat_10_question_9_label,
                R.string.eat_10_question_10_label};
        // Each score is the answer index for the matching question. Their sum is 1 + 0 + 2 + 0 + 0
        // + 3 + 0 + 0 + 1 + 4 = 11.
        int[] scores = {1, 0, 2, 0, 0, 3, 0, 0, 1, 4};
        for (int i = 0; i < scores.length; i++) {
            assertEquals(text(questions[i]), question());
            answer(scores[i]);
        }
        go(R.id.eat10TestResultFragment);

        Intent mail = sendTheResult("11");
        assertEquals("WAN - Resultados EAT10", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Question 6 got index 3 and question 10 got index 4, so the mail names those answers'
        // labels.
        assertTrue(body, body.contains("6. " + text(R.string.eat_10_answer_3_label)));
        assertTrue(body, body.contains("10. " + text(R.string.eat_10_answer_4_label)));
        assertTrue(body, body.contains("Puntuación: 11"));
        // The HTML part carries the same total in bold.
        assertTrue(mail.getStringExtra(Intent.EXTRA_HTML_TEXT).contains("<b>Puntuación: 11</b>"));
    }
}
