/*
 * Closes the dialog it is attached to, then ends the whole process with status 0. SplashActivity
 * uses its single INSTANCE as the close button of the error dialog.
 */
package com.lanrevo.wearenutrition.splash.ui;

import android.content.DialogInterface;

final class DismissAndExitListener implements DialogInterface.OnClickListener {
    public static final DismissAndExitListener INSTANCE = new DismissAndExitListener();

    DismissAndExitListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        System.exit(0);
        // Runs only if System.exit returns, which it is not expected to do, so that case fails
        // loudly instead of going on.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
