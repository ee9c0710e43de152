/*
 * Helpers for Realm work: a transaction runner that always closes the realm it was given, and a
 * debug logger.
 */
package com.lanrevo.b.a.database.util;

import android.util.Log;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import java.io.Closeable;

public final class RealmUtils {
  // Runs the action inside a transaction (or directly if one is already open), then closes
  // the realm; any failure is passed to the error callback.
  public static final void executeTransaction(final Realm realm,
      Function1<? super Throwable, Unit> error, final Function1<? super Realm, Unit> action) {
    Intrinsics.checkNotNullParameter(realm, "$this$transaction");
    Intrinsics.checkNotNullParameter(error, "error");
    Intrinsics.checkNotNullParameter(action, "action");
    try {
      final Closeable closeable = (Closeable) realm;
      // Stays null on success, so closeFinally below then does a plain close.
      Throwable throwable = (Throwable) null;
      try {
        final Realm transaction = (Realm) closeable;
        // Realm cannot nest transactions, so when one is already open the action runs inside it
        // without starting another.
        if (!realm.isInTransaction()) {
          realm.executeTransaction((Realm.Transaction)(new Realm.Transaction(){
            @Override
            public final void execute(Realm transactionRealm) {
              action.invoke(realm);
            }
          }));
        } else {
          action.invoke(realm);
        }
      } catch (Throwable failure) {
        throwable = failure;
        // The failure is recorded before it is rethrown, so closeFinally can attach any close
        // error to it as suppressed; the outer catch then passes the combined failure to the
        // callback.
        throw failure;
      } finally {
        // Closes the realm on every path, including success, so the caller must not use this Realm
        // after the call.
        CloseableKt.closeFinally(closeable, throwable);
      }
    } catch (Throwable failure) {
      // Failures from the action, the transaction or the close all end up here instead of
      // propagating.
      error.invoke(failure);
    }

  }

  public static final void logMessage(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    // Logs at debug level under the tag "REALM".
    Log.d("REALM", message);
  }
}
