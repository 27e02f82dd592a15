/*
 * Counts the outcomes of a fixed number of tasks and settles resultCompleter once their sum
 * reaches totalCount. Each callback bumps one counter under lock and then calls checkCompletion. A
 * recorded failure wins over cancellation, and cancellation wins over success, which sets a null
 * result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksCounter implements SuccessListener, CancelListener, FailureListener {
    public final TaskResultSource resultCompleter;
    public final int totalCount;

    /**
     * Guards every counter and flag. checkCompletion reads them without locking, so it must run
     * only inside this lock, as the three callbacks do.
     */
    public final Object lock = new Object();
    public int successCount = 0;
    public int failureCount = 0;
    public int cancelledCount = 0;
    public boolean cancelled = false;
    public Exception firstFailure = null;

    public AllTasksCounter(int totalCount, TaskResultSource resultCompleter) {
        this.totalCount = totalCount;
        this.resultCompleter = resultCompleter;
    }

    /**
     * Acts only on the callback that makes successes, failures and cancellations add up to
     * totalCount. With totalCount 5 and 2 failures, it fails the source with the message "2 out of
     * 5 underlying tasks failed" and the stored exception as cause.
     */
    public final void checkCompletion() {
        int successes = this.successCount;
        int failures = this.failureCount;
        int cancellations = this.cancelledCount;
        int finished = successes + failures + cancellations;
        int total = this.totalCount;
        if (finished == total) {
            Exception failure = this.firstFailure;
            TaskResultSource taskResultSource = this.resultCompleter;
            if (failure != null) {
                StringBuilder sb = new StringBuilder(24 + String.valueOf(failures).length() + 8 + String.valueOf(total).length());
                sb.append(failures);
                sb.append(" out of ");
                sb.append(total);
                sb.append(" underlying tasks failed");
                taskResultSource.setFailure(new ExecutionException(sb.toString(), this.firstFailure));
                return;
            }
            if (this.cancelled) {
                taskResultSource.setCancelled();
            } else {
                taskResultSource.setResult(null);
            }
        }
    }

    @Override // unnamed.CancelListener
    public final void onCancelled() {
        synchronized (this.lock) {
            this.cancelledCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override // unnamed.FailureListener
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            // Overwritten on each failure, so the cause passed on is the exception of the latest
            // failure.
            this.firstFailure = exc;
            checkCompletion();
        }
    }

    @Override // unnamed.SuccessListener
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
