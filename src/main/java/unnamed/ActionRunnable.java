/*
 * Runnable that makes one deferred call on a dn3 handler with a fixed WithResumedObserver target,
 * the call being chosen by kind when the instance is built.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final dn3 handler;
    public final WithResumedObserver target;

    public ActionRunnable(dn3 handler, WithResumedObserver target, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        WithResumedObserver target = this.target;
        dn3 handler = this.handler;
        switch (kind) {
            case 0:
                handler.a(target);
                return;
            // Every kind other than 0, not just 1, calls b.
            default:
                handler.b(target);
                return;
        }
    }
}
