package library.core.common.ui.widget.editfieldview.validator;

/**
 * Basic interface to validate the text of the EditFields.
 *
 */

public interface Validator {
    /**
     * True when the text is acceptable. getErrors gives the messages to show otherwise.
     */
    boolean validate(String text);

    String[] getErrors();
}
