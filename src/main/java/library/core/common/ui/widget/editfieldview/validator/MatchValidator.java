/*
 * Compares this field's text with the other field's text as it is at the moment validate runs,
 * using case-sensitive String.equals. getErrors keeps no state and returns the one message
 * whatever the last result was.
 */
package library.core.common.ui.widget.editfieldview.validator;

import library.core.common.ui.widget.editfieldview.EditFieldView;

/**
 * A [Validator] for a field that repeats another one, such as a password confirmation: the text
 * must equal the other field's current text.
 */
public final class MatchValidator implements Validator {
    private final EditFieldView other;
    private final String error;

    public MatchValidator(EditFieldView other, String errorString) {
        this.other = other;
        this.error = errorString;
    }

    @Override
    public boolean validate(String text) {
        return text.equals(other.getText());
    }

    @Override
    public String[] getErrors() {
        return new String[]{this.error};
    }
}
