package library.core.common.prefs;

import android.content.SharedPreferences;

import c.f.b.g;
import c.f.b.k;

/**
 * Class BooleanPreference.
 * Facilitates saving Boolean preference.
 *
 * @property key         preference key
 * @property defaultValue default value
 */
public final class BooleanPreference {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        k.d(sharedPreferences, "sharedPreferences");
        k.d(key, "key");
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Kotlin default-argument constructor. */
    public BooleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue, int mask, g marker) {
        // Bit 4 of mask marks defaultValue as omitted, so false is used.
        this(sharedPreferences, key, (mask & 4) != 0 ? false : defaultValue);
    }

    public Boolean getValue(Object thisRef, c.j.g<?> property) {
        k.d(thisRef, "thisRef");
        k.d(property, "property");
        // Returns defaultValue when the key is absent; reading never writes the default back.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setValue(Object thisRef, c.j.g<?> property, boolean value) {
        k.d(thisRef, "thisRef");
        k.d(property, "property");
        // apply() updates memory at once and writes to disk in the background, reporting no
        // result.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

}
