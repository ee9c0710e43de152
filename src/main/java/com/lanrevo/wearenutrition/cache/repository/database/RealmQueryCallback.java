package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.a.b_2;
import c.f.b.k;
import c.f.b.l;
import c.t;

import io.c.n;
import io.realm.ab;
import io.realm.v;

import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;

public final class RealmQueryCallback extends l implements b_2 {
  public final void apply(v realm) {
    k.d(realm, "realm");
    // Only the first stored CacheEntity is read; any further rows are ignored.
    ab entity = (ab) realm.a(CacheEntity.class).b();
    if (entity != null) {
      this.emitter.a(realm.b((ab)entity));
    } else {
      // With nothing stored, this completes without a value, and getCache substitutes its default
      // entity.
      this.emitter.E_();
    }
  }
  
  public RealmQueryCallback(n emitter) {
    super(1);
    this.emitter = emitter;
  }

  @Override
  public Object a(Object value) {
    apply((v) value);
    return t.a;
  }
  
  final n emitter;
}
