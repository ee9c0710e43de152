package library.core.common.ui.widget.editfieldview.validator;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple [Validator] for Email input fields.
 * This class is used especially for Email fields.
 *
 */

public final class EmailValidator implements Validator {
    private final String error;

    @Override
    public boolean validate(String text) {
        // matches() must cover the whole string, so text with surrounding spaces fails. Null text
        // throws NullPointerException.
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Matcher matcher = emailPattern.matcher((CharSequence) text);
        return matcher.matches();
    }

    @Override
    public String[] getErrors() {
        // A new one-element array on each call.
        return new String[]{this.error};
    }

    public EmailValidator(String errorString) {
        super();
        error = errorString;
    }
}
