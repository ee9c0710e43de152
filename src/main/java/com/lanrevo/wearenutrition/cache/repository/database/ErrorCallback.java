package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.a.b_2;
import c.f.b.j;
import c.f.b.k;
import c.t;

import io.c.n;

/** Function reference to the emitter's onError. */
public final class ErrorCallback extends j implements b_2 {
  
  public final void apply(Throwable p1) {
    k.d(p1, "p1");
    ((n)this.b).a(p1);
  }
  
  /**
   * Bound to the given emitter. Every throwable passed in is forwarded to it unchanged.
   */
  public ErrorCallback(n emitter) {
    super(1, emitter, n.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object a(Object value) {
    apply((Throwable) value);
    return t.a;
  }
}
