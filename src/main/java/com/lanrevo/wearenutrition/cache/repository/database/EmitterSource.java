/*
 * Feeds getCache's Maybe by running the CacheEntity query in a Realm transaction on each
 * subscription. RealmUtils.executeTransaction receives the database's Realm and two callbacks: an
 * ErrorCallback that forwards failures to the emitter's onError, and a RealmQueryCallback that
 * emits the found entity or completes.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;

/** Emits the first stored cache entity, or completes empty when there is none. */
public final class EmitterSource<T> implements MaybeOnSubscribe<T> 
{
  final RealmDatabase realmDatabase;
  
  @Override
  public final void subscribe(MaybeEmitter<T> emitter) 
  {
    Intrinsics.checkNotNullParameter(emitter, "emitter");

    RealmUtils.executeTransaction(realmDatabase.getRealm(), (Function1) (new ErrorCallback(emitter)),
        (Function1) (new RealmQueryCallback(emitter)));
  }
  
  public EmitterSource(RealmDatabase realmDatabase) 
  {
    this.realmDatabase = realmDatabase;
  }
}
