/*
 * Checks a whole string against one shared name pattern and reports a single fixed error message.
 * The pattern is compiled once in the static initialiser and used by every instance.
 */
package library.core.common.ui.widget.editfieldview.validator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple [Validator] for human names made of Latin letters, spaces and hyphens.
 *
 */

public final class NameValidator implements Validator {
    private final String error;

    public static final NameValidator.Companion Companion = new NameValidator.Companion(null);
    private static final Pattern namePattern;

    @Override
    public boolean validate(String text) {
        Pattern pattern = namePattern;
        Matcher matcher = pattern.matcher((CharSequence) text);
        return matcher.matches();
    }

    @Override
    public String[] getErrors() {
        return new String[]{this.error};
    }

    public NameValidator(String errorString) {
        super();
        error = errorString;
    }

    static {
        // Matches one or more ASCII letters, characters from U+00C0 to U+00FF, spaces and hyphens.
        // Because of the anchors and +, an empty string fails, "Anne-Marie" passes and "O'Brien"
        // fails at the apostrophe.
        namePattern = Pattern.compile("^[a-zA-Z\u00c0-\u00ff -]+$");
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
