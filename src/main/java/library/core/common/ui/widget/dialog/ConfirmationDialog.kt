/*
 * Collects a confirmation dialog's settings in one shared AlertDialog.Builder and builds and shows
 * it on show(). A later setter of the same kind replaces the earlier one, so setTitleText and
 * setTitleRes overwrite each other.
 */
package library.core.common.ui.widget.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A yes/no dialog: an icon, a title, an OK button that runs its action and a cancel button that
 * only closes the dialog. Set everything before show().
 */
class ConfirmationDialog(context: Context) {

    private val builder = AlertDialog.Builder(context)

    fun setIcon(@DrawableRes iconRes: Int) {
        builder.setIcon(iconRes)
    }

    fun setTitleText(title: CharSequence) {
        builder.setTitle(title)
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        builder.setTitle(titleRes)
    }

    fun setOkButton(@StringRes textRes: Int, action: () -> Unit) {
        // The dialog and button index that the builder passes are ignored; action gets no
        // arguments.
        builder.setPositiveButton(textRes) { _, _ -> action() }
    }

    fun setCancelButton(@StringRes textRes: Int) {
        // A null listener leaves the button with only the dialog's own dismiss on click.
        builder.setNegativeButton(textRes, null)
    }

    /**
     * Each call builds a new dialog from the builder's current settings.
     */
    fun show(): AlertDialog = builder.show()
}
