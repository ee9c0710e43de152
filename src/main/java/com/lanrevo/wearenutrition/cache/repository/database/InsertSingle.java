package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.a.b_2;
import c.f.b.k;
import c.f.b.l;
import c.t;

import io.c.aa;
import io.c.y;
import io.realm.ab;
import io.realm.v;

import com.lanrevo.base.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;
import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;

/** Inserts the entity in a Realm transaction and emits it on success. */
public final class InsertSingle<T> implements aa 
{
   final RealmDatabase realmDatabase;
   final ab entity;

   /**
    * Success is emitted inside the transaction callback, right after the insert, with the same
    * entity object that was passed in.
    */
   public final void a(final y emitter)
   {
      k.d(emitter, "emitter");

      try {
         class InsertCallback extends l  implements b_2 {
            public final void apply(v realm)
            {
               k.d(realm, "realm");
               realm.a(InsertSingle.this.entity);
               RealmUtils.logMessage("InsertAndReturn of " + CacheEntity.class + " success");
               emitter.a(InsertSingle.this.entity);
            }

            InsertCallback()
            {
               super(1);
            }

            @Override
            public Object a(Object value)
            {
               apply((v) value);
               return t.a;
            }
         }

         RealmUtils.executeTransaction(realmDatabase.getRealm(), (b_2) (new SingleErrorCallback(emitter)),
             (b_2) (new InsertCallback()));
      } catch (Exception e) {
         // Exceptions thrown out of executeTransaction are logged and sent to the emitter here.
         // Errors routed to SingleErrorCallback skip this log line.
         RealmUtils.logMessage("InsertAndReturn of " + CacheEntity.class + " error");
         emitter.a((Throwable)e);
      }

   }
   
   public InsertSingle(RealmDatabase realmDatabase, ab entity) 
   {
      this.realmDatabase = realmDatabase;
      this.entity = entity;
   }
}
