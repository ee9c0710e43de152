/*
 * Builds SecurePreferencesStore instances from a stored Context. Each createStore call returns a
 * new store and throws RuntimeException unless the Context is an Application.
 */
package com.lanrevo.secure;

import android.content.Context;

import com.lanrevo.secure.store.SecurePreferencesStore;
import com.lanrevo.secure.store.SecureStore;

/**
 * Factory to create SecureStore instance
 * Use Preference implementation
 */

public final class SecureStorageFactory {
    private Context context;
    public SecureStorageFactory(Context context ) {
        this.context = context;
    }
    public SecureStore createStore(){
        return new SecurePreferencesStore(this.context);
    }
}
