/*
 * Declares a job contract as a coroutine context element: status queries, start, cancellation with
 * an optional cause, child attachment, completion callbacks that return handles, and a suspending
 * join.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CoroutineJob : CoroutineContextElement2 {
    fun invokeOnCompletion(handler: (Throwable?) -> Unit) : CompletionHandle
    fun getCancellationException() : CancellationException
    fun invokeOnCompletion(handler: (Throwable?) -> Unit, onCancelling: Boolean, invokeImmediately: Boolean) : CompletionHandle
    fun isActive() : Boolean
    fun cancel(cause: CancellationException?)
    fun isCancelled() : Boolean
    fun start() : Boolean
    fun attachChild(child: AttachableJob) : ParentJobHandle
    suspend fun join()
}
