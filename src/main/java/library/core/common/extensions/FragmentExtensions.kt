/*
 * Thin Kotlin receivers over LifecycleExtensionsKt. Each passes this as the fragment argument and
 * adds nothing of its own, so behavior changes belong in the forwarded functions.
 */
package library.core.common.extensions

import androidx.lifecycle.LiveData

import library.core.common.ui.BaseFragment

/*
 * Receiver forms of the fragment helpers in LifecycleExtensionsKt, for calls made from inside a
 * fragment. Java reaches the same functions as FragmentExtensionsKt.injectFragment(fragment) and
 * FragmentExtensionsKt.observe(fragment, liveData, body).
 */

/**
 * Call from onAttach, before any injected field is used.
 */
fun BaseFragment.injectFragment() {
    LifecycleExtensionsKt.injectFragment(this)
}

/**
 * Bound to the fragment's view lifecycle; null values are passed on to body.
 */
fun <T, L : LiveData<T>> BaseFragment.observe(liveData: L, body: (T) -> Unit) {
    LifecycleExtensionsKt.observe(this, liveData, body)
}

/**
 * Bound to the fragment's view lifecycle; null values are skipped.
 */
fun <T, L : LiveData<T>> BaseFragment.observeView(liveData: L, body: (T) -> Unit) {
    LifecycleExtensionsKt.observeView(this, liveData, body)
}

/**
 * For one-shot events (a SingleLiveEvent): bound to the fragment's view lifecycle like observe, and
 * body gets the value as it comes, null included.
 */
fun <T, L : LiveData<T>> BaseFragment.observeEvent(liveData: L, body: (T?) -> Unit) {
    // This forwards to observe, not observeView, which is why nulls reach body. A (T?) -> Unit is
    // accepted where (T) -> Unit is expected.
    LifecycleExtensionsKt.observe(this, liveData, body)
}
