package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Executor that passes each runnable to DispatchHelper when the scope says a dispatch is needed,
 * and otherwise runs it at once on the calling thread. Both calls receive the empty coroutine
 * context.
 */
public final class CoroutineExecutor implements Executor {
    public final ExecutorScope scope;

    public CoroutineExecutor(ExecutorScope executorScope) {
        this.scope = executorScope;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        ExecutorScope executorScope = this.scope;
        if (DispatchHelper.isDispatchNeeded(executorScope, emptyCoroutineContext)) {
            DispatchHelper.dispatch(executorScope, emptyCoroutineContext, runnable);
        } else {
            // On this path execute returns only after the task has run, and any exception it
            // throws reaches the caller of execute.
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        // The executor prints as its scope.
        return this.scope.toString();
    }
}
