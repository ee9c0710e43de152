package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.a.b_2;
import c.f.b.j;
import c.f.b.k;
import c.t;

import io.c.y;

/** Function reference to the emitter's onError. */
public final class SingleErrorCallback extends j implements b_2
{
   public final void apply(Throwable p1)
   {
      k.d(p1, "p1");
      ((y)this.b).a(p1);
   }
   
   /**
    * Same forwarding as ErrorCallback, but bound to the emitter InsertSingle uses. Throwables
    * reach it unchanged.
    */
   public SingleErrorCallback(y emitter) {
      super(1, emitter, y.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object a(Object value) {
      apply((Throwable) value);
      return t.a;
   }
}
