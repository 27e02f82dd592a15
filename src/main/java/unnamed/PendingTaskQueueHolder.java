/*
 * Holds one static, thread-safe ConcurrentLinkedQueue, shared by every user of pendingTasks.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingTaskQueueHolder {
    public static final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue();
}
