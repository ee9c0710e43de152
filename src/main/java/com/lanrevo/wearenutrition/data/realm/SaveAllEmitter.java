/*
 * Writes a prepared list of Realm objects when a Completable is subscribed. subscribe passes three
 * things to RealmUtils.executeTransaction: the database's Realm, an error callback bound to the
 * emitter and an insert-or-update action. It signals completion once that call returns, and any
 * Exception thrown synchronously goes to onError instead.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;

import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAllEmitter implements CompletableOnSubscribe {
    final RealmDatabase database;
    final List list;

    public SaveAllEmitter(RealmDatabase database, List list) {
        this.database = database;
        this.list = list;
    }

    @Override
    public final void subscribe(final io.reactivex.CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter((Object) emitter, "emitter");
        try {
            class SaveAllAction extends Lambda implements Function1 {
                SaveAllAction() {
                    super(1);
                }

                public final void invoke(Realm realm) {
                    Intrinsics.checkNotNullParameter((Object) realm, "realm");
                    // insertOrUpdate updates objects that match by primary key and inserts the
                    // rest, in one call for the whole list.
                    realm.insertOrUpdate((Collection) list);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Realm) o);
                    return Unit.INSTANCE;
                }
            }
            RealmUtils.executeTransaction(database.getRealm(), (Function1) new SaveAllEmitter$1(emitter), (Function1) new SaveAllAction());
            // Completion is signalled here, after executeTransaction returns, not inside the
            // action as DeleteAllEmitter does.
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError((Throwable) e);
        }
    }
}
