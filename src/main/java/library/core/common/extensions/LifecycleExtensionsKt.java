/*
 * Helpers for activities and fragments: Dagger injection, debug logging and LiveData observation.
 * The observe variants differ in two choices. One is the lifecycle owner: a fragment's view
 * lifecycle, or the activity itself. The other is whether null values reach the body: observe and
 * observeNullable pass nulls through ConsumerObserver, while observeNonNull and observeView drop
 * them.
 */
package library.core.common.extensions;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.ui.BaseActivity;
import library.core.common.ui.BaseFragment;

public final class LifecycleExtensionsKt {
    public static final void injectActivity(BaseActivity injectMe) {
        Intrinsics.checkParameterIsNotNull(injectMe, "$this$injectMe");
        // Fills the activity's injected members through Dagger's Android injector; this must run
        // before those members are read.
        AndroidInjection.inject((Activity)injectMe);
    }

    public static final void injectFragment(BaseFragment injectMe) {
        Intrinsics.checkParameterIsNotNull(injectMe, "$this$injectMe");
        // The same injection, done for a support fragment.
        AndroidSupportInjection.inject((Fragment)injectMe);
    }

    public static final void logDebug(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // All debug output shares the "WAN" tag.
        Log.d("WAN", message);
    }

    // Errors are accepted but not logged.
    public static final void logError(String message, Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
    }

    public static final <T, L extends LiveData<T>> void observe(BaseFragment $this$observe, L liveData, final Function1<? super T, Unit> body) {
        Intrinsics.checkParameterIsNotNull($this$observe, "$this$observe");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(body, "body");
        // The view lifecycle owner stops delivery when the fragment's view is destroyed, so
        // observers do not pile up when the view is recreated. getViewLifecycleOwner throws if no
        // view exists, so call this only while the view is alive.
        liveData.observe($this$observe.getViewLifecycleOwner(), (Observer)(new ConsumerObserver(body)));
    }

    public static final <T, L extends LiveData<T>> void observeNonNull(BaseActivity observeNonNull, L liveData, final Function1<? super T, Unit> body) {
        Intrinsics.checkParameterIsNotNull(observeNonNull, "$this$observeNonNull");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(body, "body");
        Observer<T> observer = new Observer<T>() {
            @Override
            public final void onChanged(T it) {
                // Null values are skipped, never delivered.
                if (it != null) {
                    body.invoke(it);
                }
            }
        };
        // Bound to the activity's own lifecycle, so delivery stops once the activity is destroyed.
        liveData.observe((LifecycleOwner)observeNonNull, observer);
    }

    public static final <T, L extends LiveData<T>> void observeView(BaseFragment observeNonNull, L liveData, final Function1<? super T, Unit> body) {
        Intrinsics.checkParameterIsNotNull(observeNonNull, "$this$observeNonNull");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(body, "body");
        Observer<T> observer = new Observer<T>() {
            @Override
            public final void onChanged(T it) {
                if (it != null) {
                    body.invoke(it);
                }
            }
        };
        // Filters nulls like observeNonNull, but is scoped to the fragment's view lifecycle.
        liveData.observe(observeNonNull.getViewLifecycleOwner(), observer);
    }

    /**
     * Like observe, for any fragment: bound to its view lifecycle, null values are passed on to
     * body.
     */
    public static final <T, L extends LiveData<T>> void observeNullable(Fragment $this$observeNullable, L liveData, final Function1<? super T, Unit> body) {
        Intrinsics.checkParameterIsNotNull($this$observeNullable, "$this$observeNullable");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(body, "body");
        liveData.observe($this$observeNullable.getViewLifecycleOwner(), (Observer)(new ConsumerObserver(body)));
    }
}
