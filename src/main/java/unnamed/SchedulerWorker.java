/*
 * Worker thread for a SchedulerService that holds one of the owner's semaphore slots while it
 * drains a queue of ScheduledTask objects, and exits once the queue stays empty. Exit goes through
 * quit, which returns the slot, wakes threads waiting on the owner's threadLock and clears
 * whichever of the owner's workerThread or networkThread fields refers to this thread.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {
    public final Object lock;
    public final BlockingQueue queue;
    public final SchedulerService owner;
    public boolean quitting = false;

    public SchedulerWorker(SchedulerService schedulerService, String name, BlockingQueue queue) {
        super();
        this.owner = schedulerService;
        ContextChecker.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    @Override
    public final void run() {
        boolean acquired = false;

        // wait for a free thread slot before processing tasks
        while (!acquired) {
            try {
                // An interrupt here is logged and the acquire is retried, so the thread never goes
                // on without a slot.
                this.owner.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.owner.logger().warning.log(e, String.valueOf(this.getName()).concat(" was interrupted"));
            }
        }

        try {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());

            while (true) {
                ScheduledTask task = (ScheduledTask) this.queue.poll();
                if (task != null) {
                    // Tasks with keepPriority run at the thread's starting priority and others at
                    // 10; on Android, larger values mean lower priority.
                    android.os.Process.setThreadPriority(task.keepPriority ? threadPriority : 10);
                    task.run();
                    continue;
                }

                synchronized (this.lock) {
                    if (this.queue.peek() == null) {
                        try {
                            // Waits at most 30000 ms for the lock to be notified; after an
                            // interrupt, which is logged, the queue is checked again.
                            this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                            this.owner.logger().warning.log(e, String.valueOf(this.getName()).concat(" was interrupted"));
                        }
                    }
                }

                synchronized (this.owner.threadLock) {
                    // The emptiness check and quit share threadLock, so deciding to exit and
                    // releasing the slot happen in one locked step.
                    if (this.queue.peek() == null) {
                        this.quit();
                        return;
                    }
                }
            }
        } finally {
            this.quit();
        }
    }

    public final void quit() {
        SchedulerService owner = this.owner;
        synchronized (owner.threadLock) {
            // The quitting flag lets quit take effect only once, so the call from the finally
            // block after a normal exit does not release a second slot.
            if (!this.quitting) {
                owner.threadSemaphore.release();
                owner.threadLock.notifyAll();
                if (this == owner.workerThread) {
                    owner.workerThread = null;
                } else if (this == owner.networkThread) {
                    owner.networkThread = null;
                } else {
                    owner.logger().error.log("Current scheduler thread is neither worker nor network");
                }

                this.quitting = true;
            }
        }
    }
}
