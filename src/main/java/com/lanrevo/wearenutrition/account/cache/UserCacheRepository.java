/*
 * Reads, saves and deletes the locally stored user in a Realm database, and exposes each operation
 * as an RxJava source that does its work only when subscribed. Each public method wraps a small
 * subscribe handler. The handler takes the configuration from the shared RealmDatabase and passes
 * RealmUtils.executeTransaction two callbacks: a transaction block, and an error handler bound to
 * the same emitter's onError. The transaction block is what signals success, emptiness or
 * completion, from inside the block itself. No state is kept between calls apart from the database
 * reference.
 */
package com.lanrevo.wearenutrition.account.cache;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.b.a.database.util.RealmUtils;
import com.lanrevo.wearenutrition.account.realm.UserRealm;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UserCacheRepository {
    /**
     * Shared by every operation; its configuration is read again on each subscription.
     */
    private final RealmDatabase realm;

    public UserCacheRepository(@NotNull RealmDatabase realmInstance) {
        Intrinsics.checkNotNullParameter(realmInstance, "realmInstance");
        this.realm = realmInstance;
    }

    /**
     * Finds the persisted user and returns it on the Maybe as the result object.
     * @return A Maybe with the [UserRealm] present if found, empty otherwise.
     */
    public final Maybe<UserRealm> loadUser() {
        final RealmDatabase realmDatabase = this.realm;
        // Maybe.create defers the work, so each subscriber runs its own query and receives either
        // one detached user or an empty completion.
        Maybe<UserRealm> maybe = Maybe.create((MaybeOnSubscribe) new GetUserEmitter<Object>(realmDatabase));
        Intrinsics.checkNotNullExpressionValue(maybe, "Maybe.create<T> { emitte\u2026omplete()\n        }\n    }");
        return maybe;
    }

    /**
     * Saves the userRealm instance to the database on a realm transaction.
     * @param userEntity Instance of the [UserRealm] to be persisted.
     * @return A Single that will signal the persisted [UserRealm] on the onSuccess call in case query succeeds.
     */
    public final Single<UserRealm> saveUser(@NotNull final UserRealm userEntity) {
        Intrinsics.checkNotNullParameter(userEntity, "userEntity");
        final RealmDatabase realmDatabase = this.realm;
        // The entity passed in here is the value emitted on success, not an object read back from
        // Realm, so callers receive the same instance they handed over.
        Single<UserRealm> single = Single.create((SingleOnSubscribe) new SaveUserEmitter<Object>(realmDatabase, (RealmModel)userEntity));
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<T> { emitt\u2026nError(e)\n        }\n    }");
        return single;
    }

    /**
     * Performs a deletion of all instances of [UserRealm] from the database on a realm transaction.
     * @return A Completable that will signal onComplete() if no exceptions are thrown, onError() otherwise.
     */
    public final Completable deleteUser() {
        final RealmDatabase realmDatabase = this.realm;
        // Passing UserRealm.class clears every stored user rather than one matched row; with none
        // stored the transaction deletes nothing and still completes.
        Completable completable = Completable.create((CompletableOnSubscribe) new DeleteUserEmitter(realmDatabase, UserRealm.class));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi\u2026nError(e)\n        }\n    }");
        return completable;
    }

    /**
     * Deletes all stored entities of the given class and completes.
     */
    static final class DeleteUserEmitter implements CompletableOnSubscribe {
        final RealmDatabase realm;
        /**
         * Any Realm model class; every stored object of it is removed by the transaction.
         */
        final Class entityClass;

        @Override
        public final void subscribe(@NotNull final CompletableEmitter emitter) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            // Exceptions that escape the helper call become onError instead of being thrown out of
            // subscribe.
            try {
                // A local class so the transaction block can reach both the outer entityClass and
                // the emitter parameter.
                final class DeleteTransaction extends Lambda implements Function1 {
                    DeleteTransaction() {
                        super(1);
                    }

                    public final void execute(@NotNull final Realm realm) {
                        Intrinsics.checkNotNullParameter(realm, "realm");
                        realm.delete(DeleteUserEmitter.this.entityClass);
                        // Completion is signalled from inside the transaction block, before the
                        // helper call returns.
                        emitter.onComplete();
                    }

                    /**
                     * Function1 entry point: casts the argument to Realm, runs the block and
                     * returns Unit, as a Kotlin function with no result must.
                     */
                    @Override
                    public Object invoke(Object o) {
                        execute((Realm) o);
                        return Unit.INSTANCE;
                    }
                }
                // The arguments go in this order: configuration, error callback, transaction
                // block. Both callbacks wrap the same emitter, so whichever one the helper invokes
                // decides the signal the subscriber sees.
                RealmUtils.executeTransaction(this.realm.getConfiguration(), (Function1) new ErrorHandler(emitter), (Function1) new DeleteTransaction());
            }
            catch (Exception e) {
                emitter.onError((Throwable)e);
            }
        }

        DeleteUserEmitter(final RealmDatabase realm, final Class entityClass) {
            this.realm = realm;
            this.entityClass = entityClass;
        }

        /**
         * Bound reference to the emitter's onError.
         */
        static final class ErrorHandler extends FunctionReferenceImpl implements Function1 {

            public final void onError(@NotNull final Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CompletableEmitter)this.receiver).onError(p1);
            }

            ErrorHandler(final CompletableEmitter emitter) {
                // Arity 1 with the emitter as the bound receiver; the name and JVM signature
                // strings describe the referenced onError for Kotlin reflection.
                super(1, emitter, CompletableEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
            }

            /**
             * Unwraps the argument as a Throwable, forwards it to the emitter and returns Unit.
             */
            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Emits a detached copy of the stored user, or completes empty when none is stored.
     */
    static final class GetUserEmitter<T> implements MaybeOnSubscribe<T> {
        final RealmDatabase realm;

        @Override
        public final void subscribe(@NotNull final MaybeEmitter<T> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            // Both callbacks are bound to this subscriber's emitter, so concurrent subscriptions
            // never share signals.
            final GetUserEmitter.GetUserTransaction getUserTransaction = new GetUserEmitter.GetUserTransaction(emitter);
            final GetUserEmitter.ErrorHandler errorHandler = new GetUserEmitter.ErrorHandler(emitter);
            // Unlike the delete and save handlers, this has no surrounding try block; an exception
            // thrown out of the helper leaves subscribe, and Maybe.create then routes it to the
            // emitter's onError.
            RealmUtils.executeTransaction(this.realm.getConfiguration(), (Function1)errorHandler, (Function1)getUserTransaction);
        }

        GetUserEmitter(final RealmDatabase realm) {
            this.realm = realm;
        }

        /**
         * Bound reference to the emitter's onError.
         */
        static final class ErrorHandler extends FunctionReferenceImpl implements Function1 {

            public final void onError(@NotNull final Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((MaybeEmitter)this.receiver).onError(p1);
            }

            ErrorHandler(final MaybeEmitter emitter) {
                super(1, emitter, MaybeEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        /**
         * Transaction block for the read: queries the stored users and signals either one value or
         * an empty completion.
         */
        static final class GetUserTransaction extends Lambda implements Function1 {
            final MaybeEmitter emitter;

            public final void execute(@NotNull final Realm realm) {
                Intrinsics.checkNotNullParameter(realm, "realm");
                // findFirst returns null when no UserRealm is stored; with several stored, only
                // the first one the query yields is read.
                final RealmModel realmModel = (RealmModel) realm.where((Class)UserRealm.class).findFirst();
                if (realmModel != null) {
                    // copyFromRealm detaches the object, so it stays usable outside the Realm
                    // instance and thread that loaded it.
                    this.emitter.onSuccess(realm.copyFromRealm(realmModel));
                }
                else {
                    // Having no stored user gives an empty Maybe, not an error.
                    this.emitter.onComplete();
                }
            }

            GetUserTransaction(final MaybeEmitter emitter) {
                super(1);
                this.emitter = emitter;
            }

            @Override
            public Object invoke(Object o) {
                execute((Realm) o);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Inserts the entity and emits it on success.
     * @param <T> Type of the entity to be persisted.
     */
    static final class SaveUserEmitter<T> implements SingleOnSubscribe<T> {
        final RealmDatabase realm;
        /**
         * The caller's object; it is written with insertOrUpdate and then emitted unchanged.
         */
        final RealmModel userEntity;

        @Override
        public final void subscribe(@NotNull final SingleEmitter<T> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            try {
                final class SaveTransaction extends Lambda implements Function1 {
                    SaveTransaction() {
                        super(1);
                    }

                    public final void execute(@NotNull final Realm realm) {
                        Intrinsics.checkNotNullParameter(realm, "realm");
                        // insertOrUpdate writes the object without returning a managed copy; a
                        // stored row with the same primary key is overwritten instead of
                        // duplicated.
                        realm.insertOrUpdate(SaveUserEmitter.this.userEntity);
                        RealmUtils.logMessage("InsertAndReturn of " + UserRealm.class + " success");
                        // Success is emitted inside the transaction block, with the instance that
                        // was passed in.
                        emitter.onSuccess((T) SaveUserEmitter.this.userEntity);
                    }

                    @Override
                    public Object invoke(Object o) {
                        execute((Realm) o);
                        return Unit.INSTANCE;
                    }
                }
                RealmUtils.executeTransaction(this.realm.getConfiguration(), (Function1) new ErrorHandler<Object>(emitter), (Function1) new SaveTransaction());
            }
            catch (Exception e) {
                // Failures escaping the helper are logged with the same prefix as the success
                // message, then reported.
                RealmUtils.logMessage("InsertAndReturn of " + UserRealm.class + " error");
                emitter.onError((Throwable)e);
            }
        }

        SaveUserEmitter(final RealmDatabase realm, final RealmModel userEntity) {
            this.realm = realm;
            this.userEntity = userEntity;
        }

        /**
         * Bound reference to the emitter's onError.
         */
        static final class ErrorHandler<T> extends FunctionReferenceImpl implements Function1 {

            public final void onError(@NotNull final Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((SingleEmitter)this.receiver).onError(p1);
            }

            ErrorHandler(final SingleEmitter emitter) {
                // Binds the Single emitter as the receiver; invoke below forwards each Throwable
                // to it and returns Unit.
                super(1, emitter, SingleEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
    }
}
