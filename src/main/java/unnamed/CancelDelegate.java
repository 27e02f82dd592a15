/*
 * Cancels the held HttpCallExecutor whenever timedOut is invoked.
 */
package unnamed;

public final class CancelDelegate extends Job {
    public final HttpCallExecutor job;

    public CancelDelegate(HttpCallExecutor job) {
        this.job = job;
    }

    @Override
    public final void timedOut() {
        this.job.cancel();
    }
}
