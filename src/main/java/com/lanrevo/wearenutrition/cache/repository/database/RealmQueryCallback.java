/*
 * Runs inside EmitterSource's transaction and finishes the Maybe. It looks up the first
 * CacheEntity and emits it with onSuccess, or calls onComplete when there is none, so each call
 * sends one terminal event.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import io.reactivex.MaybeEmitter;
import io.realm.RealmModel;
import io.realm.Realm;

import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;

public final class RealmQueryCallback extends Lambda implements Function1 {
  public final void apply(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    RealmModel entity = (RealmModel) realm.where(CacheEntity.class).findFirst();
    if (entity != null) {
      // copyFromRealm returns an unmanaged copy, so the subscriber can read it outside this
      // transaction's Realm.
      this.emitter.onSuccess(realm.copyFromRealm((RealmModel)entity));
    } else {
      this.emitter.onComplete();
    }
  }
  
  public RealmQueryCallback(MaybeEmitter emitter) {
    super(1);
    this.emitter = emitter;
  }

  @Override
  public Object invoke(Object value) {
    apply((Realm) value);
    return Unit.INSTANCE;
  }
  
  final MaybeEmitter emitter;
}
