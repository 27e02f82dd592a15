/*
 * Lets any thread hand a value to the observable for delivery on the main thread. postValue writes
 * the value into the pending slot under the shared data lock. It posts the dispatch task to a
 * main-looper handler only when the slot held NOT_SET, so later posts made before the slot is
 * reset just replace the value and do not queue the task again.
 */
package unnamed;

import android.os.Looper;

public final class AsyncValue extends ObservableValue {
    public final void postValue(Object obj) {
        boolean z;
        synchronized (ObservableValue.dataLock) {
            z = this.pendingData == ObservableValue.NOT_SET;
            this.pendingData = obj;
        }
        if (z) {
            TaskExecutorHolder executorHolder = TaskExecutorHolder.getInstance();
            ValueDispatchTask task = this.postValueRunnable;
            MainThreadExecutor executor = executorHolder.delegate;
            // Lazily create the main-thread handler under the executor's lock
            if (executor.mainHandler == null) {
                Object lock = executor.lock;
                synchronized (lock) {
                    // Checked again inside the lock so that two threads racing here cannot both
                    // create a handler.
                    if (executor.mainHandler == null) {
                        executor.mainHandler = MainThreadExecutor.createAsyncHandler(Looper.getMainLooper());
                    }
                }
            }
            executor.mainHandler.post(task);
        }
    }

    public AsyncValue() {
    }

    public AsyncValue(int i) {
        super(i);
    }
}
