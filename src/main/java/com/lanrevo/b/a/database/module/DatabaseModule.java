/*
 * Provides the Realm storage objects, starting with Realm initialisation in the constructor. A
 * SecureStore produces a RealmKeyManager, which then produces a RealmDatabase with the BASIC
 * configuration.
 */
package com.lanrevo.b.a.database.module;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.secure.store.SecureStore;
import com.lanrevo.core.data.database.realm.RealmConfigType;
import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.core.data.database.realm.RealmKeyManager;

import io.realm.Realm;

public final class DatabaseModule {
  public DatabaseModule(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Runs before any provider method can be called, so Realm is initialised before a
    // RealmDatabase exists.
    Realm.init(context);
  }

  public final RealmDatabase provideRealmRepository(RealmKeyManager realmKeyManager) {
    Intrinsics.checkNotNullParameter(realmKeyManager, "realmKeyManager");
    // Every database from this module uses the BASIC configuration together with the supplied key
    // manager.
    return new RealmDatabase(RealmConfigType.BASIC, realmKeyManager);
  }

  public final RealmKeyManager provideRealmKeyManager(SecureStore secureDatasource) {
    Intrinsics.checkNotNullParameter(secureDatasource, "secureDatasource");
    return new RealmKeyManager(secureDatasource);
  }
}
