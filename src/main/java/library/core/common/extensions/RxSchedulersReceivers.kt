/*
 * Kotlin receiver shims over RxSchedulersKt, each forwarding its receiver unchanged. The Single
 * and Completable overloads differ only by receiver type, and any scheduler choice lives in
 * RxSchedulersKt.
 */
package library.core.common.extensions

import io.reactivex.Completable
import io.reactivex.Single

/*
 * Receiver forms of the scheduler helpers in RxSchedulersKt, for Kotlin callers:
 * single.subscribeOnIO() is RxSchedulersKt.subscribeOnIO(single).
 */

fun <T> Single<T>.subscribeOnIO(): Single<T> = RxSchedulersKt.subscribeOnIO(this)

fun Completable.subscribeOnIO(): Completable = RxSchedulersKt.subscribeOnIO(this)

fun Completable.observeOnMainThread(): Completable = RxSchedulersKt.observeOnMainThread(this)

fun <T> Single<T>.observeOnMainThread(): Single<T> = RxSchedulersKt.observeOnMainThread(this)
