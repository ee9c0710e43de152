/*
 * Writes one entity to Realm on each subscription and reports the outcome to a SingleEmitter.
 * subscribe defines a local callback that inserts or updates the entity inside a transaction, logs
 * success and emits that same entity object. Failures reported by RealmUtils go to
 * SingleErrorCallback. An exception thrown out of executeTransaction itself is caught, logged and
 * sent to onError.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import io.realm.RealmModel;
import io.realm.Realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;
import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;

/** Inserts the entity in a Realm transaction and emits it on success. */
public final class InsertSingle<T> implements SingleOnSubscribe 
{
   final RealmDatabase realmDatabase;
   final RealmModel entity;

   public final void subscribe(final SingleEmitter emitter)
   {
      Intrinsics.checkNotNullParameter(emitter, "emitter");

      try {
         // A local class can reach both the enclosing entity and the final emitter parameter
         // without storing them again.
         class InsertCallback extends Lambda  implements Function1 {
            public final void apply(Realm realm)
            {
               Intrinsics.checkNotNullParameter(realm, "realm");
               realm.insertOrUpdate(InsertSingle.this.entity);
               RealmUtils.logMessage("InsertAndReturn of " + CacheEntity.class + " success");
               emitter.onSuccess(InsertSingle.this.entity);
            }

            InsertCallback()
            {
               super(1);
            }

            @Override
            public Object invoke(Object value)
            {
               apply((Realm) value);
               return Unit.INSTANCE;
            }
         }

         RealmUtils.executeTransaction(realmDatabase.getRealm(), (Function1) (new SingleErrorCallback(emitter)),
             (Function1) (new InsertCallback()));
      } catch (Exception e) {
         // Only the class name is logged; the exception itself reaches the subscriber through
         // onError.
         RealmUtils.logMessage("InsertAndReturn of " + CacheEntity.class + " error");
         emitter.onError((Throwable)e);
      }

   }
   
   public InsertSingle(RealmDatabase realmDatabase, RealmModel entity) 
   {
      this.realmDatabase = realmDatabase;
      this.entity = entity;
   }
}
