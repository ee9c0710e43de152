package kotlinx.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [block] in the current thread with the context of [completion] installed
 * and resumes [completion] directly once the block produced a result or failed.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> startCoroutineUndispatched(block: suspend (R) -> T, receiver: R, completion: Continuation<T>) {
    val actualCompletion: Continuation<T> = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = completion.context
        // Installs the completion's context on this thread for the synchronous part of the block;
        // the finally restores the previous value even when the block throws.
        val oldValue: Any? = updateThreadContext(context, null)
        try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous failure goes to the completion, not to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspended, it resumes the completion itself later. Resuming here as well
    // would complete it twice.
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Starts [block] undispatched inside [coroutine] and returns its final state,
 * or [COROUTINE_SUSPENDED] when it has to wait.
 */
@Suppress("UNCHECKED_CAST")
public fun <T, R> startUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    // The parent job is linked before the block runs, so the coroutine is attached to its parent
    // while the block executes.
    coroutine.initParentJob()
    val result: Any? = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A synchronous failure is wrapped so it passes through makeCompletingOnce like any other
        // result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state: Any? = coroutine.makeCompletingOnce(result)
    // Children are still running, the result is delivered later
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // The failure is rethrown to the caller, with its stack trace recovered against uCont.
    if (state is CompletedExceptionally) throw recoverStackTrace(state.cause, coroutine.uCont)
    return state.unboxState()
}
