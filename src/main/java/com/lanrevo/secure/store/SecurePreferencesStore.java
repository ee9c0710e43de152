package com.lanrevo.secure.store;

import android.app.Application;
import android.content.Context;

/** Store Data in SecurePrefences */

public final class SecurePreferencesStore implements SecureStore {

    private final String fileName;
    private com.securepreferences.SecurePreferences preferences;

    /**
     * Only an Application context is accepted; an Activity or Service context makes the
     * constructor throw a RuntimeException.
     */
    public SecurePreferencesStore(Context context) {
        // The file name is fixed, so every instance built here shares one file name.
        fileName = "secure_prefs.xml";
         if (context instanceof Application)
            preferences = new com.securepreferences.SecurePreferences(context,"", fileName);
        else
            throw new RuntimeException("Context must be an Application Context");
    }

    /**
     * @param key - key with which the value is to be erased
     */
    @Override
    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    /**
     * @param key - key with which the value is to be stored
     * @param value - value to be stored
     */
    @Override
    public void putValue(String key, String value) {
        // Writes one key per call; to store several values, call once per key.
        preferences.edit()
                .putString(key, value)
                .commit();
    }

    /**
     *
     * @param key - key with which the value is to be retrieved
     * @return paraticular value for the given key
     */
    @Override
    public String getValue(String key) {
        return preferences.getString(key,"");
    }

    /** determine whether the store contains a value for the given key */
    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
