/*
 * Schedules prefetch work for items of a lazy layout by index. schedulePrefetch builds a task
 * bound to the current holder and the shared request pool, then hands it to the queue held in the
 * holder's owner. A PendingQueue receives the task wrapped with an urgency flag and is posted to
 * its handler only if it is not already marked scheduled; any other queue receives the task
 * through enqueue. With no holder, nothing is queued.
 */
package unnamed;

public final class LazyPrefetchScheduler {
    /**
     * While this is null, every schedulePrefetch call returns EmptyTask.INSTANCE and queues
     * nothing.
     */
    public DiskCacheEditor holder;
    public final Function1 onPrefetch;
    public int prefetchIndex;
    public final RequestPool requestPool = new RequestPool((byte) 17);
    /**
     * -1 marks that no index has been recorded yet.
     */
    public int previousIndex = -1;
    public int currentIndex = -1;

    public LazyPrefetchScheduler(Function1 onPrefetch) {
        this.onPrefetch = onPrefetch;
    }

    public final Cancellable schedulePrefetch(int index, long timing, Function1 callback, boolean urgent) {
        DiskCacheEditor holder = this.holder;
        if (holder != null) {
            TaskQueue prefetchQueue = (TaskQueue) holder.owner;
            boolean isPendingQueue = prefetchQueue instanceof PendingQueue;
            PrefetchTask prefetchTask = new PrefetchTask(holder, index, this.requestPool, callback);
            prefetchTask.timing = new PrefetchTiming(timing);
            if (isPendingQueue) {
                if (urgent) {
                    PendingQueue pendingQueue = (PendingQueue) prefetchQueue;
                    // Urgent tasks are wrapped with 1 and other tasks with 0.
                    pendingQueue.pending.add(new SortableFlag(1, prefetchTask));
                    // The scheduled flag stops repeat posts, so three calls in a row before the
                    // queue clears the flag post it to the handler once.
                    if (!pendingQueue.scheduled) {
                        pendingQueue.scheduled = true;
                        pendingQueue.handler.post(pendingQueue);
                    }
                } else {
                    PendingQueue pendingQueue = (PendingQueue) prefetchQueue;
                    pendingQueue.pending.add(new SortableFlag(0, prefetchTask));
                    if (!pendingQueue.scheduled) {
                        pendingQueue.scheduled = true;
                        pendingQueue.handler.post(pendingQueue);
                    }
                }
            } else {
                prefetchQueue.enqueue(prefetchTask);
            }
            Trace.D(index, "compose:lazy:schedule_prefetch:index");
            return prefetchTask;
        }
        return EmptyTask.INSTANCE;
    }
}
