/*
 * Collects named int constants in the nested Id class, listed in ascending name order with values
 * that rise along that order. Most are literal compile-time constants; two are blank finals set in
 * a static initializer.
 */
package coil.resources;

public final class ResourceIds {

    /**
     * Every field is public static final and the class is static, so callers read them as
     * ResourceIds.Id.name without creating any instance.
     */
    public static final class Id {
        /**
         * Names sort as strings, not numbers, so the custom action suffixes run 0, 1, 10 to 19, 2,
         * 20 and so on; values climb by one along that order, e.g. _1 is 2131296271 and _10 is
         * 2131296272, so a suffix cannot be turned into a value by adding it to _0.
         */
        public static final int accessibility_action_clickable_span = 2131296269;
        public static final int accessibility_custom_action_0 = 2131296270;
        public static final int accessibility_custom_action_1 = 2131296271;
        public static final int accessibility_custom_action_10 = 2131296272;
        public static final int accessibility_custom_action_11 = 2131296273;
        public static final int accessibility_custom_action_12 = 2131296274;
        public static final int accessibility_custom_action_13 = 2131296275;
        public static final int accessibility_custom_action_14 = 2131296276;
        public static final int accessibility_custom_action_15 = 2131296277;
        public static final int accessibility_custom_action_16 = 2131296278;
        public static final int accessibility_custom_action_17 = 2131296279;
        public static final int accessibility_custom_action_18 = 2131296280;
        public static final int accessibility_custom_action_19 = 2131296281;
        /**
         * _2 takes 2131296282, one past _19, because it sorts after every name with a 1x suffix.
         */
        public static final int accessibility_custom_action_2 = 2131296282;
        public static final int accessibility_custom_action_20 = 2131296283;
        public static final int accessibility_custom_action_21 = 2131296284;
        public static final int accessibility_custom_action_22 = 2131296285;
        public static final int accessibility_custom_action_23 = 2131296286;
        public static final int accessibility_custom_action_24 = 2131296287;
        public static final int accessibility_custom_action_25 = 2131296288;
        public static final int accessibility_custom_action_26 = 2131296289;
        public static final int accessibility_custom_action_27 = 2131296290;
        public static final int accessibility_custom_action_28 = 2131296291;
        public static final int accessibility_custom_action_29 = 2131296292;
        public static final int accessibility_custom_action_3 = 2131296293;
        public static final int accessibility_custom_action_30 = 2131296294;
        public static final int accessibility_custom_action_31 = 2131296295;
        public static final int accessibility_custom_action_4 = 2131296296;
        public static final int accessibility_custom_action_5 = 2131296297;
        public static final int accessibility_custom_action_6 = 2131296298;
        public static final int accessibility_custom_action_7 = 2131296299;
        public static final int accessibility_custom_action_8 = 2131296300;
        public static final int accessibility_custom_action_9 = 2131296301;
        /**
         * Consecutive numbering ends here: the jump from 2131296301 to 2131296336 and the gaps
         * that follow mean neighbours in this list are not always one apart.
         */
        public static final int action_container = 2131296336;
        public static final int action_divider = 2131296338;
        public static final int action_image = 2131296340;
        public static final int action_text = 2131296349;
        public static final int actions = 2131296353;
        public static final int async = 2131296365;
        public static final int blocking = 2131296404;
        public static final int chronometer = 2131296449;
        /**
         * Declared without initializers, these two blank finals must each be assigned exactly once
         * in the static block below; as non-constants they cannot serve as switch case labels and
         * are not inlined into code that reads them.
         */
        public static final int coil_bitmap;
        public static final int coil_request_manager;
        public static final int dialog_button = 2131296607;
        public static final int forever = 2131296684;
        public static final int icon = 2131296751;
        public static final int icon_group = 2131296752;
        public static final int info = 2131296759;
        public static final int italic = 2131296765;
        public static final int line1 = 2131296824;
        public static final int line3 = 2131296825;
        public static final int normal = 2131296912;
        public static final int notification_background = 2131296913;
        public static final int notification_main_column = 2131296914;
        public static final int notification_main_column_container = 2131296915;
        public static final int right_icon = 2131297014;
        public static final int right_side = 2131297015;
        /**
         * The tag_ entries form one unbroken run, 2131297110 through 2131297117.
         */
        public static final int tag_accessibility_actions = 2131297110;
        public static final int tag_accessibility_clickable_spans = 2131297111;
        public static final int tag_accessibility_heading = 2131297112;
        public static final int tag_accessibility_pane_title = 2131297113;
        public static final int tag_screen_reader_focusable = 2131297114;
        public static final int tag_transition_group = 2131297115;
        public static final int tag_unhandled_key_event_manager = 2131297116;
        public static final int tag_unhandled_key_listeners = 2131297117;
        public static final int text = 2131297151;
        public static final int text2 = 2131297152;
        public static final int time = 2131297168;
        public static final int title = 2131297169;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // 2131296454 and 2131296455 fall between chronometer and dialog_button, so the
            // ascending order holds for these runtime assignments too.
            coil_bitmap = 2131296454;
            coil_request_manager = 2131296455;
        }
    }
}
