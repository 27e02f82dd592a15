/*
 * Blocks the calling thread, including the main thread, until a PendingTask finishes or a timeout
 * passes, then turns the outcome into a return or an exception. The completion listener runs on
 * one shared single-thread executor built when the class loads, so the latch can be released even
 * while the main thread is the one waiting.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AwaitUtils {
    public static final ExecutorService continuationExecutor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        CountingThreadFactory threadFactory = new CountingThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // One core thread and one maximum thread with an unbounded queue, so continuations run one
        // at a time in order; rejected tasks are dropped silently, and the wrapper stops callers
        // from reconfiguring the pool.
        ExecutorService executorServiceUnconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, unit, queue, threadFactory, discardPolicy));
        // Registers a JVM shutdown hook that hands the executor to ExecutorShutdownTask when the
        // process exits.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(executorServiceUnconfigurableExecutorService, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        continuationExecutor = executorServiceUnconfigurableExecutorService;
    }

    public static void awaitEvenIfOnMainThread(PendingTask task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.addCompleteListener(continuationExecutor, new CompletionCallback(countDownLatch, (byte) 12));
        // The main thread waits at most 3000 ms and other threads 4000 ms; the result of await is
        // ignored, so a timeout falls through to the checks below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // Order matters: success returns, cancellation throws CancellationException, a completed
        // failure wraps its exception, and a task still unfinished after the wait is reported as
        // TimeoutException.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
