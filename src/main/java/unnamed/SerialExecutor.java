/*
 * Runs submitted tasks one at a time on a delegate Executor. execute wraps each task in an ry7,
 * queues it and starts a dispatch only when no task is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final ArrayDeque tasks;

    public final Executor delegate;

    /**
     * Non-null while a dispatched task is outstanding; within this class, only scheduleNext resets
     * it, when the queue is empty or the delegate throws.
     */
    public Runnable active;

    public final Object lock;

    static {

        pp2.y("SerialExecutorImpl");

    }

    public SerialExecutor(Executor executor) {

        this.delegate = executor;

        this.tasks = new ArrayDeque();

        this.lock = new Object();

    }

    /**
     * execute calls this while holding lock, and ArrayDeque is not thread-safe, so other callers
     * must hold it too.
     */
    public final void scheduleNext() {

        Runnable runnable = (Runnable) this.tasks.poll();

        this.active = runnable;

        if (runnable != null) {

            try {

                this.delegate.execute(runnable);

            } catch (Throwable th) {

                pp2.x().getClass();

                // Clearing active lets the next execute call try dispatching again instead of
                // waiting on a task that never started.
                this.active = null;

                throw th;

            }

        }

    }

    @Override
    public final void execute(Runnable runnable) {

        synchronized (this.lock) {

            this.tasks.add(new ry7(this, runnable, (byte) 21));

            if (this.active == null) {

                scheduleNext();

            }

        }

    }

}
