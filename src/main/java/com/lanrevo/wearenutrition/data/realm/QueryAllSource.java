/*
 * Reads every stored vademecum when a Maybe is subscribed. subscribe passes three things to
 * RealmUtils.executeTransaction: the database's Realm, an error callback bound to the emitter and
 * a query action. The action logs each outcome. It emits detached copies when data exists,
 * completes with no value when none does, and reports any query failure to the emitter.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;
import com.lanrevo.wearenutrition.vademecum.cache.VademecumRealm;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.realm.RealmResults;
import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryAllSource<T> implements MaybeOnSubscribe {

    final RealmDatabase database;

    public QueryAllSource(RealmDatabase database) {
        this.database = database;
    }

    @Override
    public final void subscribe(final MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter((Object) emitter, "emitter");
        class QueryAllAction extends Lambda implements Function1 {
            QueryAllAction() {
                super(1);
            }

            public final void invoke(Realm realm) {
                Intrinsics.checkNotNullParameter((Object) realm, "realm");
                try {
                    RealmResults results = realm.where(VademecumRealm.class).findAll();
                    // An empty store gives onComplete, not an empty list, so a downstream map
                    // never runs and the Maybe ends without a value.
                    if (!results.isEmpty()) {
                        RealmUtils.logMessage("QueryAll of " + VademecumRealm.class + " success with data");
                        // copyFromRealm returns unmanaged in-memory copies, so the emitted list
                        // stays readable after this Realm instance is closed.
                        emitter.onSuccess(realm.copyFromRealm((Iterable) results));
                    } else {
                        RealmUtils.logMessage("QueryAll of " + VademecumRealm.class + " success empty");
                        emitter.onComplete();
                    }
                } catch (Throwable e) {
                    RealmUtils.logMessage("QueryAll of " + VademecumRealm.class + " error: " + e.getMessage());
                    emitter.onError(e);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Realm) o);
                return Unit.INSTANCE;
            }
        }
        // No try block wraps this call, unlike in the delete and save emitters, so an exception
        // from getRealm or executeTransaction leaves subscribe and is left to Maybe.create.
        RealmUtils.executeTransaction(database.getRealm(), (Function1) new QueryAllSource$1(emitter), (Function1) new QueryAllAction());
    }
}
