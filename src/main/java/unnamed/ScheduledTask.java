/*
 * A delayed task that, when run, calls cancelWith on its stored continuation and passes the owning
 * queue. toString appends the continuation to the base description.
 */
package unnamed;

public final class ScheduledTask extends DelayedTask {
    public final CancellableContinuation action;
    public final TaskQueue owner;

    public ScheduledTask(TaskQueue queue, long time, CancellableContinuation continuation) {
        super(time);
        this.owner = queue;
        this.action = continuation;
    }

    @Override
    public final void run() {
        this.action.cancelWith(this.owner);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(this.action);
        return sb.toString();
    }
}
