/*
 * Serves as the base for a coroutine that is also its own continuation and scope. The constructor
 * attaches to the parent job found in the given context, then forms its own context with itself
 * added. resumeWith turns a failed Result into a CompletedExceptionally and passes any completion
 * other than the SUSPENDED marker to onResumed. Completion results are routed to two overridable
 * hooks that do nothing by default.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class CoroutineBase extends Deferred implements Continuation, CoroutineScope {
    public final CoroutineContextHolder context;

    public CoroutineBase(CoroutineContextHolder coroutineContextHolder, boolean active) {
        super(active);
        // Looks up the parent job under the TYPE_10 key of the incoming context, before this
        // object is added to that context.
        attachToParent((CoroutineJob) coroutineContextHolder.get(MultiRoleInstance.TYPE_10));
        this.context = coroutineContextHolder.plus(this);
    }

    @Override
    public final void cancelWithException(CompletionHandlerException completionHandlerException) {
        LayoutDirectionResolver.cancelCoroutine(this.context, completionHandlerException);
    }

    @Override
    public String describe() {
        return super.describe();
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContextHolder getCoroutineContext() {
        return this.context;
    }

    public void onCompletionFailed(Throwable th, boolean handled) {
    }

    public void onCompletionSuccess(Object obj) {
    }

    @Override
    public final void onCompletionResult(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) obj;
            // The handled flag is read with a volatile int read, and it counts as true only when
            // it equals 1.
            onCompletionFailed(completed.cause, UnsafeAccess.instance.getIntVolatile(completed, CompletedExceptionally.handledOffset) == 1);
            return;
        }
        onCompletionSuccess(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = Result.exceptionOrNull_impl(obj);
        if (exception != null) {
            obj = new CompletedExceptionally(exception, false);
        }
        Object makeCompletion = makeCompletion(obj);
        // When makeCompletion returns the SUSPENDED marker, onResumed is skipped for this call.
        if (makeCompletion == ColorFilterFactory.SUSPENDED) {
            return;
        }
        onResumed(makeCompletion);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
