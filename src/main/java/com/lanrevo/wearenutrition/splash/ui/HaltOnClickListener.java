/*
 * Ends the process with status 0 on click, without dismissing the dialog first. SplashActivity
 * uses the single INSTANCE as the close button of the forced-update dialog.
 */
package com.lanrevo.wearenutrition.splash.ui;

import android.content.DialogInterface;

final class HaltOnClickListener implements DialogInterface.OnClickListener {
    public static final HaltOnClickListener INSTANCE = new HaltOnClickListener();

    HaltOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
