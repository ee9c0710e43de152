// Stand-in for com.google.android.gms.safetynet.SafetyNetApi (play-services-safetynet): just the Verify Apps answer
// that the stand-in SafetyNetClient gives.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class VerifyAppsUserResponse {

        private final boolean verifyAppsEnabled;

        public VerifyAppsUserResponse(boolean verifyAppsEnabled) {
            this.verifyAppsEnabled = verifyAppsEnabled;
        }

        public boolean isVerifyAppsEnabled() {
            return verifyAppsEnabled;
        }
    }
}
