// Stand-in for com.google.android.gms.safetynet.SafetyNet (play-services-safetynet): the real client asks Google
// Play services, which Robolectric lacks, so its tasks never succeed there. This one hands out a client that
// answers as a phone with Verify Apps turned on.
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
