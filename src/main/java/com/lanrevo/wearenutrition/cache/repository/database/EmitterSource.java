package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.a.b_2;
import c.f.b.k;

import io.c.n;
import io.c.p;

import com.lanrevo.base.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;

/** Emits the first stored cache entity, or completes empty when there is none. */
public final class EmitterSource<T> implements p<T> 
{
  final RealmDatabase realmDatabase;
  
  @Override
  public final void a(n<T> emitter) 
  {
    k.d(emitter, "emitter");

    // The query runs inside a transaction. A failure goes to the emitter's error path; otherwise
    // RealmQueryCallback emits the entity or completes.
    RealmUtils.executeTransaction(realmDatabase.getRealm(), (b_2) (new ErrorCallback(emitter)),
        (b_2) (new RealmQueryCallback(emitter)));
  }
  
  public EmitterSource(RealmDatabase realmDatabase) 
  {
    this.realmDatabase = realmDatabase;
  }
}
