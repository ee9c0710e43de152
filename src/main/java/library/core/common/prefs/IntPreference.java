/*
 * Stores and reads one int in SharedPreferences under a fixed key, through getValue and setValue
 * shaped as the getter and setter of a Kotlin property delegate. thisRef and property must be
 * non-null but do not affect which entry is used; only key does.
 */
package library.core.common.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class IntPreference.
 * Facilitates saving Int preference.
 *
 * @property key         preference key.
 * @property defaultValue default value.
 */
public final class IntPreference {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences sharedPreferences, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Kotlin default-argument constructor. */
    public IntPreference(SharedPreferences sharedPreferences, String key, int defaultValue, int mask, DefaultConstructorMarker marker) {
        // When mask has bit 4 set the default becomes 0, e.g. mask 4 with defaultValue 7 still
        // gives 0.
        this(sharedPreferences, key, (mask & 4) != 0 ? 0 : defaultValue);
    }

    public Integer getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, int value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write succeeded.
        sharedPreferences.edit().putInt(key, value).apply();
    }

}
