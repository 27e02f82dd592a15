/*
 * Wraps a Checks completion so that finishing it, with either a value or a failure, also shuts
 * down the given thread pool. The delegate is always completed first and the pool is shut down
 * afterwards.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorClosingContinuation extends Checks {
    public final Checks delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorClosingContinuation(Checks checks, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = checks;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void completeExceptionally(Throwable th) {
        // The finally block runs shutdown even when the delegate throws, and the delegate's
        // exception still propagates to the caller.
        try {
            this.delegate.completeExceptionally(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void completeWith(EmojiMetadataRepo emojiMetadataRepo) {
        try {
            this.delegate.completeWith(emojiMetadataRepo);
        } finally {
            this.executor.shutdown();
        }
    }
}
