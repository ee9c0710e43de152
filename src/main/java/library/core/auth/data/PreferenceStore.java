/*
 * Fronts a SecureStore with string reads and writes, and after every put or remove tells the
 * registered listeners which key changed. Listeners are kept in a CopyOnWriteArrayList, so
 * registering or unregistering from other threads does not disturb a notification loop in
 * progress.
 */
package library.core.auth.data;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.secure.store.SecureStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreferenceStore {
    private final SecureStore datasource;
    private List<Listener> listeners = new CopyOnWriteArrayList<>();

    public PreferenceStore(SecureStore secureStore) {
        Intrinsics.checkNotNullParameter(secureStore, "realDatasource");
        this.datasource = secureStore;
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, the given defaultValue is ignored and ""
     * is used, which is how TokenStorage reads missing keys as empty strings.
     */
    public static String getOrDefault$default(PreferenceStore preferenceStore, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return preferenceStore.getOrDefault(key, defaultValue);
    }

    public final void addListener(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
    }

    public final void removeListener(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    public final String get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.datasource.getValue(key);
    }

    public final String getOrDefault(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        SecureStore secureStore = this.datasource;
        // contains is checked first, so an absent key yields defaultValue instead of whatever
        // getValue returns for it.
        return secureStore.contains(key) ? secureStore.getValue(key) : defaultValue;
    }

    public final void put(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // The write happens before notification, so a listener that reads the key in onChanged
        // sees the new value.
        this.datasource.putValue(key, value);
        notifyListeners(key);
    }

    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.datasource.remove(key);
        notifyListeners(key);
    }

    private final void notifyListeners(String key) {
        // A listener may add or remove listeners from within onChanged, because this loop
        // iterates a snapshot of the list.
        for (Listener listener : this.listeners) {
            // Callbacks run synchronously on the thread that called put or remove, and they are
            // not told whether the key was added, changed or removed.
            listener.onChanged(this, key);
        }
    }

    public interface Listener {
        void onChanged(PreferenceStore preferenceStore, String key);
    }
}
