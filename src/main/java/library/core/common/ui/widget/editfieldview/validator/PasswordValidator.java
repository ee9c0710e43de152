/*
 * Checks a password against four independent rules and puts one message into a shared list for
 * each rule it breaks. validate empties and refills that list on every call, so getErrors reflects
 * only the latest call and is empty before the first one.
 */
package library.core.common.ui.widget.editfieldview.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * A [Validator] for password fields: at least 8 characters, one digit, one uppercase letter and one
 * special character. getErrors gives the messages of the rules the last validated text broke, in
 * that order.
 */
public final class PasswordValidator implements Validator {
    private static final int MIN_LENGTH = 8;

    private final String lengthError;
    private final String numericError;
    private final String uppercaseError;
    private final String specialCharacterError;
    private final List<String> errors = new ArrayList<>();

    public PasswordValidator(String lengthError, String numericError, String uppercaseError, String specialCharacterError) {
        this.lengthError = lengthError;
        this.numericError = numericError;
        this.uppercaseError = uppercaseError;
        this.specialCharacterError = specialCharacterError;
    }

    @Override
    public boolean validate(String text) {
        errors.clear();
        // Null is treated as an empty password, which breaks all four rules, so getErrors then
        // returns all four messages.
        String password = text == null ? "" : text;
        if (password.length() < MIN_LENGTH) {
            errors.add(lengthError);
        }
        // String.matches must match the whole text, hence the .* on both sides; "abc1" passes this
        // rule but fails the length rule.
        if (!password.matches(".*\\d.*")) {
            errors.add(numericError);
        }
        // \p{Lu} is any Unicode uppercase letter, so an accented capital also counts.
        if (!password.matches(".*\\p{Lu}.*")) {
            errors.add(uppercaseError);
        }
        // Special means neither a letter, a digit nor whitespace, so "Pass word1" fails this rule:
        // the space does not count.
        if (!password.matches(".*[^\\p{L}\\d\\s].*")) {
            errors.add(specialCharacterError);
        }
        return errors.isEmpty();
    }

    @Override
    public String[] getErrors() {
        return errors.toArray(new String[0]);
    }
}
