/*
 * Static wrappers around RxSchedulersKt steps, so a Single or Completable can be passed through
 * them as plain method calls. applySchedulers sets where work and results run, withLoader ties the
 * loading state to one Single, and transformUpdate returns its input as it is.
 */
package library.core.common.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.ui.LoaderState;

/**
 * The scheduler and loader steps of the account screen's streams, in the form that screen calls them.
 */
public final class RxExtensions {

    private RxExtensions() {
    }

    /**
     * Work on the IO scheduler, results on the main thread.
     */
    public static final Completable applySchedulers(Completable completable) {
        // Throws at once on a null argument, naming this parameter in the message, before any
        // scheduler is applied.
        Intrinsics.checkNotNullParameter(completable, "$this$applySchedulers");
        // subscribeOn is applied first and observeOn last, so operators chained after this call
        // run on the main thread.
        return RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(completable));
    }

    public static final <T> Single<T> applySchedulers(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "$this$applySchedulers");
        return RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(single));
    }

    /**
     * Shows the loader while the Single runs (see RxSchedulersKt.showLoadingDuring).
     */
    public static final <T> Single<T> withLoader(Single<T> single, MutableLiveData<LoaderState> liveData) {
        // Unlike the other helpers, this one does no null check of its own.
        return RxSchedulersKt.showLoadingDuring(single, liveData);
    }

    /**
     * The update's result goes on as it comes: nothing in the tree asks more of this step.
     */
    public static final <T> Single<T> transformUpdate(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "$this$transformUpdate");
        return single;
    }
}
