// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which is not served
// here. The values come from a settings file instead of the Firebase backend: a .properties file whose path
// is the system property `remoteconfig.file`; without it every fetch activates no values. Task results come
// back through the real play-services-tasks API.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final String SETTINGS_FILE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    /**
     * Active values live only in memory and are gone when the process ends, while the real library
     * keeps activated values on the device across restarts.
     */
    private Map<String, FirebaseRemoteConfigValue> activeValues = Collections.emptyMap();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the settings file and activates its values; the result is true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, FirebaseRemoteConfigValue> fetched;
        try {
            // The settings file is read on the calling thread, so the task is already complete
            // when returned; the real fetch goes to the backend over the network and completes
            // later.
            fetched = readSettings();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(activeValues);
        activeValues = fetched;
        return Tasks.forResult(changed);
    }

    /** Drops every active value. */
    public synchronized Task<Void> reset() {
        activeValues = Collections.emptyMap();
        return Tasks.forResult(null);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(activeValues);
    }

    private static Map<String, FirebaseRemoteConfigValue> readSettings() throws IOException {
        String path = System.getProperty(SETTINGS_FILE_PROPERTY);
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        if (path == null || path.isEmpty()) {
            return values;
        }
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get(path))) {
            properties.load(in);
        }
        for (String key : properties.stringPropertyNames()) {
            values.put(key, new Value(properties.getProperty(key)));
        }
        return values;
    }

    private static final class Value implements FirebaseRemoteConfigValue {

        private final String value;

        Value(String value) {
            this.value = value;
        }

        @Override
        public long asLong() {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            String text = value.trim().toLowerCase(Locale.ROOT);
            switch (text) {
                case "1": case "true": case "t": case "yes": case "y": case "on":
                    return true;
                case "0": case "false": case "f": case "no": case "n": case "off": case "":
                    return false;
                default:
                    throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Value && ((Value) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
