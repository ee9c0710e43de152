/*
 * Collects the app's view ids, and one attribute array, as static constants grouped by the screens
 * that use them, each copied from the app R field of the same name. The nested holders are
 * independent. A name such as toolbar, loading_view or item_product_related_title appears in
 * several of them with the same value, so a lookup through AppIds.ViewIds, AppIds.id, AppIds.Ids
 * or R.id finds the same view. Renaming or removing an id in the layouts removes its R field, and
 * this class then stops compiling until the matching constant goes too.
 */
package com.lanrevo.wearenutrition;

import com.lanrevo.es.nhs.wearenutrition.R;

/**
 * Resource ids under the names the screens use: each view id is the app R's id of the same name, so a
 * layout's view is found through either.
 */
public final class AppIds {

    /**
     * The private constructor leaves only the static holders to use.
     */
    private AppIds() {
    }

    /**
     * View ids of the screens, adapters and compound views.
     */
    public static final class ViewIds {
        /**
         * Each holder has the same private constructor, so its ids are only read statically, as in
         * AppIds.ViewIds.banner.
         */
        private ViewIds() {
        }

        /**
         * Every constant repeats its R name exactly, capitals included (banner_recyclerView),
         * because its initializer names that R field. The banner group starts here, with three
         * dropdown ids and its own RecyclerView id.
         */
        public static final int banner = R.id.banner;
        public static final int banner_arrow_dropdown_view = R.id.banner_arrow_dropdown_view;
        public static final int banner_dropdown_brand = R.id.banner_dropdown_brand;
        public static final int banner_dropdown_diet_type = R.id.banner_dropdown_diet_type;
        public static final int banner_dropdown_patients = R.id.banner_dropdown_patients;
        public static final int banner_dropdown_text_view = R.id.banner_dropdown_text_view;
        public static final int banner_image_background = R.id.banner_image_background;
        public static final int banner_image_container = R.id.banner_image_container;
        public static final int banner_item_container = R.id.banner_item_container;
        public static final int banner_recyclerView = R.id.banner_recyclerView;
        public static final int banner_text_view = R.id.banner_text_view;
        /**
         * A book's cover, title, authors, tags and publication date, plus the date's tag text.
         */
        public static final int book_authors_text = R.id.book_authors_text;
        public static final int book_cover_text = R.id.book_cover_text;
        public static final int book_publish_date_tag_text = R.id.book_publish_date_tag_text;
        public static final int book_publish_date_text = R.id.book_publish_date_text;
        public static final int book_tags_text = R.id.book_tags_text;
        public static final int book_title_text = R.id.book_title_text;
        /**
         * The filter screen's button container and cancel button, then the scanner button.
         */
        public static final int btn_filters_cancel = R.id.btn_filters_cancel;
        public static final int btn_filters_container = R.id.btn_filters_container;
        public static final int btn_scanner = R.id.btn_scanner;
        /**
         * Calendar month and year, then the category detail screen's header, list and title text.
         */
        public static final int calendar_month = R.id.calendar_month;
        public static final int calendar_year = R.id.calendar_year;
        public static final int category_detail_header = R.id.category_detail_header;
        public static final int category_detail_recycler = R.id.category_detail_recycler;
        public static final int category_detail_title_text = R.id.category_detail_title_text;
        /**
         * Collaboration hub list, toolbar and new-post button.
         */
        public static final int collaboration_hub_new_post_button = R.id.collaboration_hub_new_post_button;
        public static final int collaboration_hub_recyclerview = R.id.collaboration_hub_recyclerview;
        public static final int collaboration_hub_toolbar = R.id.collaboration_hub_toolbar;
        /**
         * Congress ids: the calendar's filter button, the detail screen's download button and
         * toolbar, and the parts of one event row, from its header and image to its tags flexbox.
         */
        public static final int congress_calendar_filter_button = R.id.congress_calendar_filter_button;
        public static final int congress_detail_download_button = R.id.congress_detail_download_button;
        public static final int congress_detail_toolbar = R.id.congress_detail_toolbar;
        public static final int congress_event_date_text = R.id.congress_event_date_text;
        public static final int congress_event_description_text = R.id.congress_event_description_text;
        public static final int congress_event_divider = R.id.congress_event_divider;
        public static final int congress_event_event_header = R.id.congress_event_event_header;
        public static final int congress_event_image = R.id.congress_event_image;
        public static final int congress_event_tags_flexbox = R.id.congress_event_tags_flexbox;
        public static final int congress_event_title_text = R.id.congress_event_title_text;
        /**
         * cta_button and the detail_ ids are generic names. A view id identifies a view only
         * within the tree it is searched in, so one id may sit in several layouts. findViewById
         * returns the first matching view under the view it is called on, or null.
         */
        public static final int cta_button = R.id.cta_button;
        public static final int detail_download_button = R.id.detail_download_button;
        public static final int detail_section_diseases_layout = R.id.detail_section_diseases_layout;
        public static final int detail_section_download_button = R.id.detail_section_download_button;
        public static final int detail_section_image = R.id.detail_section_image;
        public static final int detail_section_title_text = R.id.detail_section_title_text;
        public static final int detail_section_toolbar = R.id.detail_section_toolbar;
        /**
         * Diagnostic tools screen: its list and toolbar, and each row's title, description and
         * diseases layout.
         */
        public static final int diagnostic_tools_item_description_text = R.id.diagnostic_tools_item_description_text;
        public static final int diagnostic_tools_item_diseases_layout = R.id.diagnostic_tools_item_diseases_layout;
        public static final int diagnostic_tools_item_title_text = R.id.diagnostic_tools_item_title_text;
        public static final int diagnostic_tools_recycler = R.id.diagnostic_tools_recycler;
        public static final int diagnostic_tools_toolbar = R.id.diagnostic_tools_toolbar;
        /**
         * Diet detail body text, then the drawer layout.
         */
        public static final int diet_detail_body_text = R.id.diet_detail_body_text;
        public static final int drawer_layout = R.id.drawer_layout;
        /**
         * Empty-result texts for the code search and for the product search.
         */
        public static final int empty_search_text_code = R.id.empty_search_text_code;
        public static final int empty_search_text_product = R.id.empty_search_text_product;
        /**
         * fab, like title, toolbar and webview further down, is a one-word id that several layouts
         * can reuse.
         */
        public static final int fab = R.id.fab;
        /**
         * Filter screen: apply and clean texts, the toolbar, and for both bibliographies and
         * pathologies a section, a chip group and a spinner.
         */
        public static final int filter_apply_text_view = R.id.filter_apply_text_view;
        public static final int filter_bibliographies = R.id.filter_bibliographies;
        public static final int filter_bibliographies_chip_group = R.id.filter_bibliographies_chip_group;
        public static final int filter_bibliographies_spinner = R.id.filter_bibliographies_spinner;
        public static final int filter_clean_filter_text_view = R.id.filter_clean_filter_text_view;
        public static final int filter_pathologies = R.id.filter_pathologies;
        public static final int filter_pathologies_chip_group = R.id.filter_pathologies_chip_group;
        public static final int filter_pathologies_spinner = R.id.filter_pathologies_spinner;
        public static final int filter_toolbar = R.id.filter_toolbar;
        /**
         * footer_button, fragment_footer_button and fragment_toolbar are also in the top-level
         * ViewIds class of this package, with the same values.
         */
        public static final int footer_button = R.id.footer_button;
        public static final int fragment_footer_button = R.id.fragment_footer_button;
        public static final int fragment_news_list_recycler_view = R.id.fragment_news_list_recycler_view;
        public static final int fragment_toolbar = R.id.fragment_toolbar;
        public static final int fragment_vademecum_v2_search = R.id.fragment_vademecum_v2_search;
        /**
         * Header links to home, myvademecum and search, and the section header's toolbar.
         */
        public static final int header_link_home = R.id.header_link_home;
        public static final int header_link_myvademecum = R.id.header_link_myvademecum;
        public static final int header_link_search = R.id.header_link_search;
        public static final int header_section_toolbar = R.id.header_section_toolbar;
        /**
         * Home screen's no-products container and its RecyclerView.
         */
        public static final int home_container_no_products = R.id.home_container_no_products;
        public static final int home_recyclerView = R.id.home_recyclerView;
        /**
         * One diet row's image, description and diseases flexbox; the news row further down has
         * the same three parts.
         */
        public static final int item_diet_description_text_view = R.id.item_diet_description_text_view;
        public static final int item_diet_disease_flexbox_layout = R.id.item_diet_disease_flexbox_layout;
        public static final int item_diet_image_view = R.id.item_diet_image_view;
        /**
         * myvademecum featured row ids ending in description_text, drag, icon, image and
         * title_text, plus the info container that follows them.
         */
        public static final int item_myvademecum_fatured_description_text = R.id.item_myvademecum_fatured_description_text;
        public static final int item_myvademecum_fatured_drag = R.id.item_myvademecum_fatured_drag;
        public static final int item_myvademecum_fatured_icon = R.id.item_myvademecum_fatured_icon;
        public static final int item_myvademecum_fatured_image = R.id.item_myvademecum_fatured_image;
        public static final int item_myvademecum_fatured_title_text = R.id.item_myvademecum_fatured_title_text;
        public static final int item_myvademecum_info_container = R.id.item_myvademecum_info_container;
        public static final int item_news_description_text_view = R.id.item_news_description_text_view;
        public static final int item_news_disease_flexbox_layout = R.id.item_news_disease_flexbox_layout;
        public static final int item_news_image_view = R.id.item_news_image_view;
        /**
         * Related-product row; these four ids are repeated in AppIds.id with equal values, so
         * either holder binds the same views.
         */
        public static final int item_product_related_description = R.id.item_product_related_description;
        public static final int item_product_related_icon = R.id.item_product_related_icon;
        public static final int item_product_related_image = R.id.item_product_related_image;
        public static final int item_product_related_title = R.id.item_product_related_title;
        /**
         * Search product container and a second item container.
         */
        public static final int item_search_product_container = R.id.item_search_product_container;
        public static final int item_second_container = R.id.item_second_container;
        /**
         * Checkbox and text of one filter option row.
         */
        public static final int item_selector_filter_options_checkbox = R.id.item_selector_filter_options_checkbox;
        public static final int item_selector_filter_options_text = R.id.item_selector_filter_options_text;
        /**
         * vademecumv2 rows: banner, brand and featured parts, then the search list's titles for
         * diets, features, patients and products, and the products description.
         */
        public static final int item_vademecumv2_banner_image = R.id.item_vademecumv2_banner_image;
        public static final int item_vademecumv2_banner_title_text = R.id.item_vademecumv2_banner_title_text;
        public static final int item_vademecumv2_brand_image = R.id.item_vademecumv2_brand_image;
        public static final int item_vademecumv2_brand_text = R.id.item_vademecumv2_brand_text;
        public static final int item_vademecumv2_fatured_description_text = R.id.item_vademecumv2_fatured_description_text;
        public static final int item_vademecumv2_fatured_icon = R.id.item_vademecumv2_fatured_icon;
        public static final int item_vademecumv2_fatured_image = R.id.item_vademecumv2_fatured_image;
        public static final int item_vademecumv2_fatured_title_text = R.id.item_vademecumv2_fatured_title_text;
        public static final int item_vademecumv2_search_diets_title = R.id.item_vademecumv2_search_diets_title;
        public static final int item_vademecumv2_search_features_title = R.id.item_vademecumv2_search_features_title;
        public static final int item_vademecumv2_search_patients_title = R.id.item_vademecumv2_search_patients_title;
        public static final int item_vademecumv2_search_products_description = R.id.item_vademecumv2_search_products_description;
        public static final int item_vademecumv2_search_products_title = R.id.item_vademecumv2_search_products_title;
        /**
         * Legal checkbox, error image and link.
         */
        public static final int legal_checkbox = R.id.legal_checkbox;
        public static final int legal_error_image = R.id.legal_error_image;
        public static final int legal_link = R.id.legal_link;
        /**
         * loading_view is also in AppIds.id and in the top-level ViewIds.
         */
        public static final int loading_view = R.id.loading_view;
        /**
         * Login form: email and password fields, remember-me checkbox, forgot-password and
         * register texts, and the toolbar.
         */
        public static final int login_email_field = R.id.login_email_field;
        public static final int login_form_forgot_password_text = R.id.login_form_forgot_password_text;
        public static final int login_form_fragment_register_text_view = R.id.login_form_fragment_register_text_view;
        public static final int login_fragment_toolbar = R.id.login_fragment_toolbar;
        public static final int login_password_field = R.id.login_password_field;
        public static final int login_remember_me_checkbox = R.id.login_remember_me_checkbox;
        /**
         * A message text, the mobile learning banner and a name text.
         */
        public static final int message_text_view = R.id.message_text_view;
        public static final int mobile_learning_banner = R.id.mobile_learning_banner;
        public static final int name_text = R.id.name_text;
        /**
         * News detail body and toolbar; the news list's RecyclerView id is
         * fragment_news_list_recycler_view, earlier in this holder.
         */
        public static final int news_body_text = R.id.news_body_text;
        public static final int news_toolbar = R.id.news_toolbar;
        /**
         * Nutrition today banner, coming-soon tag and toolbar.
         */
        public static final int nutrition_today_banner = R.id.nutrition_today_banner;
        public static final int nutrition_today_coming_soon_tag = R.id.nutrition_today_coming_soon_tag;
        public static final int nutrition_today_toolbar = R.id.nutrition_today_toolbar;
        /**
         * Profile selector's patient and professional buttons and its skip checkbox.
         */
        public static final int profile_patient_button = R.id.profile_patient_button;
        public static final int profile_professional_button = R.id.profile_professional_button;
        public static final int profile_selector_skip_checkbox = R.id.profile_selector_skip_checkbox;
        /**
         * Publication date, recent search text and a generic recycler_view id.
         */
        public static final int publication_date_text_view = R.id.publication_date_text_view;
        public static final int recent_search_text = R.id.recent_search_text;
        public static final int recycler_view = R.id.recycler_view;
        /**
         * Search containers and input layout, then the simplifieddiagnosis toolbar and web view.
         */
        public static final int search_code_products_container = R.id.search_code_products_container;
        public static final int search_input_layout = R.id.search_input_layout;
        public static final int simplifieddiagnosis_toolbar = R.id.simplifieddiagnosis_toolbar;
        public static final int simplifieddiagnosis_webview = R.id.simplifieddiagnosis_webview;
        /**
         * submit_button is also in AppIds.id; tab_layout and its view pager follow.
         */
        public static final int submit_button = R.id.submit_button;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tab_layout_view_pager = R.id.tab_layout_view_pager;
        /**
         * All eight tests_ ids of the input, result and send-mail screens here also appear in the
         * top-level ViewIds; the question screen's ids are in AppIds.id.
         */
        public static final int tests_input_next_button = R.id.tests_input_next_button;
        public static final int tests_input_toolbar = R.id.tests_input_toolbar;
        public static final int tests_result_description = R.id.tests_result_description;
        public static final int tests_result_next_button = R.id.tests_result_next_button;
        public static final int tests_result_score = R.id.tests_result_score;
        public static final int tests_result_sendmail_button = R.id.tests_result_sendmail_button;
        public static final int tests_result_toolbar = R.id.tests_result_toolbar;
        public static final int tests_sendmail_toolbar = R.id.tests_sendmail_toolbar;
        /**
         * toolbar is in every holder of this file and in the top-level ViewIds, always with the
         * value R.id.toolbar.
         */
        public static final int title = R.id.title;
        public static final int toolbar = R.id.toolbar;
        public static final int user_login_container = R.id.user_login_container;
        /**
         * vademecum toolbar, then the vademecumv2 search screen: its search field, button and
         * clear control, the code search's containers, recent-search button and list, results
         * container, and the tab layout with its pager.
         */
        public static final int vademecum_toolbar = R.id.vademecum_toolbar;
        public static final int vademecumv2_code_empty_search_container = R.id.vademecumv2_code_empty_search_container;
        public static final int vademecumv2_search = R.id.vademecumv2_search;
        public static final int vademecumv2_search_button = R.id.vademecumv2_search_button;
        public static final int vademecumv2_search_clear = R.id.vademecumv2_search_clear;
        public static final int vademecumv2_search_code_container = R.id.vademecumv2_search_code_container;
        public static final int vademecumv2_search_code_preview_container = R.id.vademecumv2_search_code_preview_container;
        public static final int vademecumv2_search_code_products_container = R.id.vademecumv2_search_code_products_container;
        public static final int vademecumv2_search_code_recent_btn = R.id.vademecumv2_search_code_recent_btn;
        public static final int vademecumv2_search_code_recent_search_container = R.id.vademecumv2_search_code_recent_search_container;
        public static final int vademecumv2_search_code_recycler_view_recent_search = R.id.vademecumv2_search_code_recycler_view_recent_search;
        public static final int vademecumv2_search_code_results_container = R.id.vademecumv2_search_code_results_container;
        public static final int vademecumv2_search_tab_layout = R.id.vademecumv2_search_tab_layout;
        public static final int vademecumv2_search_tab_layout_view_pager = R.id.vademecumv2_search_tab_layout_view_pager;
        /**
         * video_player is repeated in AppIds.Ids, and webview in the top-level ViewIds.
         */
        public static final int video_player = R.id.video_player;
        public static final int webview = R.id.webview;
    }

    /**
     * View ids of the password, EAT-10 / MNA test and vademecum product screens.
     */
    public static final class id {
        /**
         * The holder's lowercase name is used as it stands; its ids are read as
         * AppIds.id.email_field and so on.
         */
        private id() {
        }

        /**
         * The one email field among this holder's ids.
         */
        public static final int email_field = R.id.email_field;
        /**
         * Four pairs, group_X and group_X_value for ci, cn, csap and text, together with
         * group_container; each half of a pair is its own id.
         */
        public static final int group_ci = R.id.group_ci;
        public static final int group_ci_value = R.id.group_ci_value;
        public static final int group_cn = R.id.group_cn;
        public static final int group_cn_value = R.id.group_cn_value;
        public static final int group_container = R.id.group_container;
        public static final int group_csap = R.id.group_csap;
        public static final int group_csap_value = R.id.group_csap_value;
        public static final int group_text = R.id.group_text;
        public static final int group_text_value = R.id.group_text_value;
        /**
         * The same related-product row ids and loading_view as in AppIds.ViewIds, with equal
         * values.
         */
        public static final int item_product_related_description = R.id.item_product_related_description;
        public static final int item_product_related_icon = R.id.item_product_related_icon;
        public static final int item_product_related_image = R.id.item_product_related_image;
        public static final int item_product_related_title = R.id.item_product_related_title;
        public static final int loading_view = R.id.loading_view;
        /**
         * Presentation list, separator and title, plus a group comment and extra text.
         */
        public static final int presentation_grp_comment = R.id.presentation_grp_comment;
        public static final int presentation_grp_extra_text = R.id.presentation_grp_extra_text;
        public static final int presentation_list = R.id.presentation_list;
        public static final int presentation_separator = R.id.presentation_separator;
        public static final int presentation_title = R.id.presentation_title;
        /**
         * submit_button, then the success screen's footer button, subtitle, title and toolbar.
         */
        public static final int submit_button = R.id.submit_button;
        public static final int success_fragment_footer_button = R.id.success_fragment_footer_button;
        public static final int success_fragment_subtitle_text = R.id.success_fragment_subtitle_text;
        public static final int success_fragment_title_text = R.id.success_fragment_title_text;
        public static final int success_fragment_toolbar = R.id.success_fragment_toolbar;
        /**
         * Test screens: the answers radio group, input fields for age, current weight, height, id,
         * sex and usual weight with their container, the question number and text, the scroll
         * view, the send-mail field and next button, and the toolbar.
         */
        public static final int tests_answers_radiogroup = R.id.tests_answers_radiogroup;
        public static final int tests_input_age = R.id.tests_input_age;
        public static final int tests_input_container = R.id.tests_input_container;
        public static final int tests_input_current_weight = R.id.tests_input_current_weight;
        public static final int tests_input_height = R.id.tests_input_height;
        public static final int tests_input_id = R.id.tests_input_id;
        public static final int tests_input_sex = R.id.tests_input_sex;
        public static final int tests_input_usual_weight = R.id.tests_input_usual_weight;
        public static final int tests_question_number_text = R.id.tests_question_number_text;
        public static final int tests_question_text = R.id.tests_question_text;
        public static final int tests_scroll = R.id.tests_scroll;
        public static final int tests_sendmail_mail = R.id.tests_sendmail_mail;
        public static final int tests_sendmail_next_button = R.id.tests_sendmail_next_button;
        public static final int tests_toolbar = R.id.tests_toolbar;
        /**
         * The same toolbar id as in every other holder here.
         */
        public static final int toolbar = R.id.toolbar;
    }

    /**
     * View ids of FilterSelectorButton and VideoFragment.
     */
    public static final class Ids {
        /**
         * toolbar and video_player here repeat values also held in AppIds.ViewIds.
         */
        private Ids() {
        }

        /**
         * The compound button's description and title text views.
         */
        public static final int compound_filter_selector_button_description_text_view = R.id.compound_filter_selector_button_description_text_view;
        public static final int compound_filter_selector_button_title_text_view = R.id.compound_filter_selector_button_title_text_view;
        public static final int toolbar = R.id.toolbar;
        public static final int video_player = R.id.video_player;
    }

    /**
     * Attribute arrays of the custom views that read their attributes by index.
     */
    public static final class Styleables {
        /**
         * Holds attribute arrays, not ids, so its one field is an int[] rather than an int.
         */
        private Styleables() {
        }

        /**
         * obtainStyledAttributes(attrs, Styleables.FilterSelectorButton) returns values in this
         * array's order, read back with the R.styleable.FilterSelectorButton_ index constants,
         * which this holder does not repeat. The field refers to R's array itself, so writing into
         * it would change R.styleable.FilterSelectorButton too.
         */
        public static final int[] FilterSelectorButton = R.styleable.FilterSelectorButton;
    }
}
