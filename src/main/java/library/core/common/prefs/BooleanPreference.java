/*
 * Stores and reads one boolean in SharedPreferences under a fixed key, through getValue and
 * setValue shaped as the getter and setter of a Kotlin property delegate. Each read goes straight
 * to SharedPreferences, so this object caches nothing and the next getValue sees a value written
 * by setValue.
 */
package library.core.common.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Kotlin default-argument constructor. */
    public BooleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask marks defaultValue as omitted, so mask 4 gives false whatever value was
        // passed, while a mask without that bit keeps the given value.
        this(sharedPreferences, key, (mask & 4) != 0 ? false : defaultValue);
    }

    public Boolean getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns defaultValue only when the key has no stored entry.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

}
