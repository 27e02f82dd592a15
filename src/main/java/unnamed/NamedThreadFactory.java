/*
 * Thread factory that gives each thread a name of the form glide-NAME-thread-N. Each runnable is
 * wrapped in a PostedTask before a WorkerThread is built around it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(ExecutorFactory owner, String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WorkerThread thread = new WorkerThread(new PostedTask(this, runnable, false, (byte) 11));
        // getAndIncrement numbers threads from 0 upward, and concurrent calls still get distinct
        // numbers.
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
