/*
 * On reset, runs the wrapped action, sending any thrown exception to the error reporter instead of
 * propagating it.
 */
package unnamed;

public final class CallableTask extends MultiTypeHelper {
    public final CallableAction task;

    public CallableTask(CallableAction task) {
        super(false, null, null);
        this.task = task;
    }

    @Override
    public final void onReset() {
        try {
            task.call();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
