/*
 * Deletes every stored object of one class when a Completable is subscribed. subscribe passes
 * three things to RealmUtils.executeTransaction: the database's Realm, an error callback bound to
 * the emitter and a delete action. The action signals completion itself, right after the delete.
 * An Exception thrown synchronously while this is set up or run is sent to onError.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;

import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllEmitter implements CompletableOnSubscribe {
    final RealmDatabase database;
    final Class clazz;

    public DeleteAllEmitter(final RealmDatabase database, final Class clazz) {
        this.database = database;
        this.clazz = clazz;
    }

    @Override
    public final void subscribe(final io.reactivex.CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter((Object) emitter, "emitter");
        try {
            // deletes every object of the class and completes inside the transaction
            class DeleteAllAction extends Lambda implements Function1 {
                DeleteAllAction() {
                    super(1);
                }

                public final void invoke(Realm realm) {
                    Intrinsics.checkNotNullParameter((Object) realm, "realm");
                    realm.delete(clazz);
                    // Completion is signalled from inside the action, straight after the delete,
                    // not after executeTransaction returns as in SaveAllEmitter.
                    emitter.onComplete();
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Realm) o);
                    return Unit.INSTANCE;
                }
            }
            RealmUtils.executeTransaction(database.getRealm(), (Function1) new DeleteAllEmitter$1(emitter), (Function1) new DeleteAllAction());
        } catch (Exception e) {
            emitter.onError((Throwable) e);
        }
    }
}
