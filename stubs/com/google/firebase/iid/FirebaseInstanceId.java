/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceId, the source of the device's push token.
 * The real one asks Google Play services for the token, which a desktop JVM (Robolectric) does not
 * have, so its task never succeeds there. This one makes a token once per install, keeps it in the
 * app's own preferences, and hands it back as the real getInstanceId() does (a Task of
 * InstanceIdResult). The compiled class takes the place of the library's in target/classes.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFERENCES = "firebase_instance_id_stand_in";

    private final String id;
    private final String token;

    private FirebaseInstanceId(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        SharedPreferences preferences = application().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (!preferences.contains("token")) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            preferences.edit().putString("id", id).putString("token", id + ":" + UUID.randomUUID()).commit();
        }
        // Each call makes a new object, where the real getInstance keeps one per FirebaseApp; the
        // id and token still match across calls because both come from the preferences.
        return new FirebaseInstanceId(preferences.getString("id", null), preferences.getString("token", null));
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    /** The running application, as the real library finds it through FirebaseApp. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
