// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config), which is not
// served here: one value of the stand-in FirebaseRemoteConfig, with the accessors the app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    /** The value as a long; a value that is not a number throws IllegalArgumentException. */
    long asLong();

    String asString();

    /** "1", "true", "t", "yes", "y", "on" are true; "0", "false", "f", "no", "n", "off" and "" are false. */
    boolean asBoolean();
}
