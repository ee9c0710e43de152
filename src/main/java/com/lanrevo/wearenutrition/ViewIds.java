/*
 * Gives the app R's view ids for the register, legal and test screens short static names, read as
 * ViewIds.toolbar and so on. This is a different class from the nested AppIds.ViewIds, although
 * both sit in the same package. Names found in both, such as toolbar, loading_view, webview and
 * the tests_ result ids, hold equal values, so either class finds the same view.
 */
package com.lanrevo.wearenutrition;

import com.lanrevo.es.nhs.wearenutrition.R;

/**
 * View ids of the register, legal and EAT-10 / MNA test screens; each is the app R's id of the same name.
 */
public final class ViewIds {

    /**
     * Private, so the class only holds constants.
     */
    private ViewIds() {
    }

    public static final int footer_button = R.id.footer_button;
    /**
     * fragment_email_text, fragment_image, fragment_subtitle_text and the two fragment_title ids
     * are found only here, not in AppIds.
     */
    public static final int fragment_email_text = R.id.fragment_email_text;
    public static final int fragment_footer_button = R.id.fragment_footer_button;
    public static final int fragment_image = R.id.fragment_image;
    public static final int fragment_subtitle_text = R.id.fragment_subtitle_text;
    public static final int fragment_title_layout = R.id.fragment_title_layout;
    public static final int fragment_title_text = R.id.fragment_title_text;
    public static final int fragment_toolbar = R.id.fragment_toolbar;
    public static final int loading_view = R.id.loading_view;
    public static final int tests_answers_radiogroup = R.id.tests_answers_radiogroup;
    public static final int tests_input_next_button = R.id.tests_input_next_button;
    public static final int tests_input_toolbar = R.id.tests_input_toolbar;
    /**
     * tests_next_button is also only here.
     */
    public static final int tests_next_button = R.id.tests_next_button;
    public static final int tests_result_description = R.id.tests_result_description;
    public static final int tests_result_next_button = R.id.tests_result_next_button;
    public static final int tests_result_score = R.id.tests_result_score;
    public static final int tests_result_sendmail_button = R.id.tests_result_sendmail_button;
    public static final int tests_result_toolbar = R.id.tests_result_toolbar;
    public static final int tests_sendmail_toolbar = R.id.tests_sendmail_toolbar;
    public static final int tests_toolbar = R.id.tests_toolbar;
    public static final int toolbar = R.id.toolbar;
    public static final int webview = R.id.webview;
}
