/*
 * Scheduler and loading-state helpers for RxJava Completable, Single, Maybe and Observable. The
 * subscribeOn variants move the subscription, and with it the upstream work, onto the IO
 * scheduler. The observeOn variants move only the signals below them, onto IO or the Android main
 * thread. A typical chain does its work on IO and hands results to the main thread, as
 * applySchedulers does for Single.
 */
package library.core.common.extensions;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.ui.LoaderState;
import library.network.rx.NetworkErrorsKt;

public final class RxSchedulersKt {
    public static final Completable subscribeOnIO(Completable subscribeOnIO) {
        Intrinsics.checkParameterIsNotNull(subscribeOnIO, "$this$subscribeOnIO");
        // Schedulers.io is a growing thread pool meant for blocking I/O.
        Completable result = subscribeOnIO.subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(result, "this.subscribeOn(Schedulers.io())");
        return result;
    }

    public static final Completable observeOnMainThread(Completable observeOnMainThread) {
        Intrinsics.checkParameterIsNotNull(observeOnMainThread, "$this$observeOnMainThread");
        Completable result = observeOnMainThread.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "this.observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    public static final <T> Single<T> subscribeOnIO(Single<T> subscribeOnIO) {
        Intrinsics.checkParameterIsNotNull(subscribeOnIO, "$this$subscribeOnIO");
        Single<T> result = subscribeOnIO.subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(result, "this.subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Single<T> observeOnMainThread(Single<T> observeOnMainThread) {
        Intrinsics.checkParameterIsNotNull(observeOnMainThread, "$this$observeOnMainThread");
        Single<T> result = observeOnMainThread.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "this.observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    /**
     * Work on the IO scheduler, results on the Android main thread.
     */
    public static final <T> Single<T> applySchedulers(Single<T> single) {
        // Operators added after this call also run on the main thread, since observeOn affects
        // everything below it.
        return observeOnMainThread(subscribeOnIO(single));
    }

    /**
     * Turns network failures into the app's exceptions (NoConnectionException, ServerException, ...).
     */
    public static final <T> Single<T> applyTransformations(Single<T> single) {
        return NetworkErrorsKt.checkNetworkErrors(single);
    }

    /**
     * Shows the loader on subscribe and hides it once the Single succeeds or fails.
     * LiveData.setValue must run on the main thread, so subscribe from the main thread and apply
     * this after observeOnMainThread. Otherwise the hide call runs on whichever thread delivers
     * the result.
     */
    public static final <T> Single<T> showLoadingDuring(Single<T> $this$applyLoadings, final MutableLiveData<LoaderState> liveData) {
        Intrinsics.checkParameterIsNotNull($this$applyLoadings, "$this$applyLoadings");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Consumer<Disposable> onSubscribe = new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                // doOnSubscribe runs on the subscribing thread, before any upstream work starts.
                liveData.setValue(new LoaderState.VisibilityState(true));
            }
        };
        Single<T> result = $this$applyLoadings.doOnSubscribe(onSubscribe);
        BiConsumer<T, Throwable> onEvent = new BiConsumer<T, Throwable>() {
            @Override
            public final void accept(T value, Throwable error) {
                // doOnEvent runs once, for either success or error. Disposal before a result
                // triggers neither, so the loader stays as it was set.
                liveData.setValue(new LoaderState.VisibilityState(false));
            }
        };
        result = result.doOnEvent(onEvent);
        Intrinsics.checkExpressionValueIsNotNull(result, "this.doOnSubscribe { liv…ons.ToggleLoader(false) }");
        return result;
    }

    public static final <T> Observable<T> subscribeOnIO(Observable<T> $this$subscribeOnIO) {
        Intrinsics.checkParameterIsNotNull($this$subscribeOnIO, "$this$subscribeOnIO");
        // When several subscribeOn calls are chained, the one nearest the source decides the
        // thread.
        return $this$subscribeOnIO.subscribeOn(Schedulers.io());
    }

    public static final <T> Observable<T> observeOnMainThread(Observable<T> $this$observeOnMainThread) {
        Intrinsics.checkParameterIsNotNull($this$observeOnMainThread, "$this$observeOnMainThread");
        return $this$observeOnMainThread.observeOn(AndroidSchedulers.mainThread());
    }

    public static final <T> Observable<T> observeOnIO(Observable<T> $this$observeOnIO) {
        Intrinsics.checkParameterIsNotNull($this$observeOnIO, "$this$observeOnIO");
        // Unlike subscribeOnIO, this leaves the subscription where it is and moves only the
        // emissions below it. CameraImageManager uses it before flatMap so the blocking work
        // inside runs on IO.
        return $this$observeOnIO.observeOn(Schedulers.io());
    }

    public static final <T> Maybe<T> subscribeOnIO(Maybe<T> $this$subscribeOnIO) {
        Intrinsics.checkParameterIsNotNull($this$subscribeOnIO, "$this$subscribeOnIO");
        Maybe<T> result = $this$subscribeOnIO.subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(result, "this.subscribeOn(Schedulers.io())");
        return result;
    }

    public static final <T> Maybe<T> observeOnMainThread(Maybe<T> $this$observeOnMainThread) {
        Intrinsics.checkParameterIsNotNull($this$observeOnMainThread, "$this$observeOnMainThread");
        Maybe<T> result = $this$observeOnMainThread.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "this.observeOn(AndroidSchedulers.mainThread())");
        return result;
    }

    /** The subscription (and the upstream work) on the IO scheduler, as subscribeOnIO. */
    public static final <T> Single<T> subscribeSchedulers(Single<T> $this$subscribeSchedulers) {
        Intrinsics.checkParameterIsNotNull($this$subscribeSchedulers, "$this$subscribeSchedulers");
        return subscribeOnIO($this$subscribeSchedulers);
    }

    /** Downstream signals on the Android main thread, as observeOnMainThread. */
    public static final <T> Single<T> observeSchedulers(Single<T> $this$observeSchedulers) {
        Intrinsics.checkParameterIsNotNull($this$observeSchedulers, "$this$observeSchedulers");
        return observeOnMainThread($this$observeSchedulers);
    }
}
