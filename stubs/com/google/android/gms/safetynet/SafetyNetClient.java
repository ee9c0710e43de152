// Stand-in for com.google.android.gms.safetynet.SafetyNetClient (play-services-safetynet), which needs Google Play
// services: Verify Apps reads as turned on, and asking to turn it on succeeds at once. The tasks are the real
// play-services-tasks ones, so their listeners run on the main thread as on a phone.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(true));
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(true));
    }
}
