/*
 * Searches stored products for a title that contains a query string, ignoring case, and returns
 * the result as a Single. Each subscription passes three things to RealmUtils.executeTransaction:
 * the database's Realm, a TitleErrorAdapter bound to the emitter and a query action. The action
 * emits detached copies of all matches, or an empty list when none match. It logs any failure of
 * the query and reports it to the emitter.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;
import com.lanrevo.wearenutrition.vademecum.cache.ProductRealm;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VademecumQueries {

    /**
     * The query string is captured when the Single is built, so every subscription repeats the
     * same search. A null database or query throws here, before any Single exists.
     */
    public static final Single<List<ProductRealm>> queryVademecumProductEntityByTitle(final RealmDatabase receiver, final String query) {
        Intrinsics.checkNotNullParameter((Object) receiver, "$this$queryVademecumProductEntityByTitle");
        Intrinsics.checkNotNullParameter((Object) query, "query");
        Single single = Single.create((SingleOnSubscribe) new SingleOnSubscribe() {
            @Override
            public final void subscribe(final SingleEmitter emitter) {
                Intrinsics.checkNotNullParameter((Object) emitter, "emitter");
                // case-insensitive match of the product title
                class QueryByTitleAction extends Lambda implements Function1 {
                    QueryByTitleAction() {
                        super(1);
                    }

                    public final void invoke(Realm realm) {
                        Intrinsics.checkNotNullParameter((Object) realm, "realm");
                        try {
                            // Matches the query anywhere in the title field, in any letter case: a
                            // query of "mil" matches both "Milk" and "SEMI-MILK drink".
                            RealmResults results = realm.where(ProductRealm.class)
                                    .contains("title", query, io.realm.Case.INSENSITIVE)
                                    .findAll();
                            // copyFromRealm detaches the matches, so the emitted list can outlive
                            // this Realm instance; no match gives onSuccess with an empty list.
                            emitter.onSuccess(realm.copyFromRealm((Iterable) results));
                        } catch (Throwable e) {
                            RealmUtils.logMessage("Query of " + ProductRealm.class + " error: " + e.getMessage());
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Realm) o);
                        return Unit.INSTANCE;
                    }
                }

                RealmUtils.executeTransaction(receiver.getRealm(), (Function1) new TitleErrorAdapter(emitter), (Function1) new QueryByTitleAction());
            }
        });
        Intrinsics.checkNotNullExpressionValue((Object) single, "Single.create<List<Vadem\u2026        }\n        }\n    }");
        return single;
    }
}
