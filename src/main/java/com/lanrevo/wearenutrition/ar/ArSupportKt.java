/*
 * Asks ARCore whether this device supports AR; an availability result that is still unknown counts
 * as unsupported.
 */
package com.lanrevo.wearenutrition.ar;

import com.google.ar.core.ArCoreApk;

import library.core.common.ui.BaseFragment;

public final class ArSupportKt {
    public static final boolean isArSupported(BaseFragment fragment) {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(fragment.requireContext());
        return availability.isSupported();
    }
}
