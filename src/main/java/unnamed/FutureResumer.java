/*
 * Resumes a CancellableContinuation from an ExecutingFuture. A cancelled future cancels the
 * continuation. Otherwise the value, or the cause of an ExecutionException as a Result.Failure, is
 * passed to resumeWith. Kind 0 blocks on get and keeps waiting through interrupts, while every
 * other kind reads the value with Futures.getDone.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNullPointerException;
import kotlin.Result;

public final class FutureResumer implements Runnable {

    public final byte kind;
    public final ExecutingFuture future;
    public final CancellableContinuation continuation;

    public FutureResumer(ExecutingFuture future, CancellableContinuation continuation, byte kind) {
        this.kind = kind;
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Future future = this.future;
        switch (kind) {
            // Any kind other than 0 runs this branch, even though it is written first.
            default: {
                CancellableContinuation continuation0 = this.continuation;
                // Cancellation is checked before reading, so a cancelled future never has its
                // result fetched.
                if (future.isCancelled()) {
                    continuation0.cancel(null);
                    return;
                }
                try {
                    continuation0.resumeWith(Result.constructor_impl(Futures.getDone(future)));
                    return;
                } catch (ExecutionException e) {
                    // The wrapped cause becomes the failure that the continuation receives, not
                    // the ExecutionException itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        continuation0.resumeWith(Result.constructor_impl(new Result.Failure(cause)));
                        return;
                    }
                    // With no cause, run throws a KotlinNullPointerException, its stack trimmed
                    // through Intrinsics, instead of resuming the continuation.
                    KotlinNullPointerException npe = new KotlinNullPointerException();
                    Intrinsics.sanitizeStackTrace(npe, Intrinsics.class.getName());
                    throw npe;
                }
            }
            case 0: {
                CancellableContinuation continuation = this.continuation;
                if (!future.isCancelled()) {
                    boolean interrupted = false;
                    Object value;
                    // Waits uninterruptibly, restoring the interrupt flag afterwards
                    while (true) {
                        try {
                            value = future.get();
                            break;
                        } catch (InterruptedException interruptException) {
                            interrupted = true;
                        } catch (Throwable throwable0) {

                            // Rethrowing inside this try lets an ExecutionException become a
                            // failed result. Any other throwable, CancellationException included,
                            // leaves run once the interrupt flag has been restored.
                            try {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw throwable0;

                            } catch (ExecutionException executionException0) {
                                Throwable cause = executionException0.getCause();
                                continuation.resumeWith(Result.constructor_impl(new Result.Failure(cause)));
                                return;
                            }
                        }
                    }

                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    continuation.resumeWith(Result.constructor_impl(value));
                    return;
                }

                continuation.cancel(null);
                return;
            }
        }
    }
}
