/*
 * Holds a fixed pool of four threads made by BackgroundThreadFactory, a lock object, and a
 * main-handler field that nothing here assigns. The static createHandler builds an asynchronous
 * Handler for a given looper where the platform allows it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHandlerExecutor extends UiHelpers {
    /**
     * Volatile, so a handler stored by one thread is visible to the others.
     */
    public volatile Handler mainHandler;
    public final Object lock;
    public final ExecutorService executor;

    public ThreadHandlerExecutor() {
        Object obj = new Object();
        this.lock = obj;
        ExecutorService executors = Executors.newFixedThreadPool(4, new BackgroundThreadFactory());
        this.executor = executors;
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the public asynchronous factory is used through HandlerApi28.
            return HandlerApi28.createAsync(looper);
        }
        // Before API 28 the async constructor is only reachable by reflection
        try {
            // Calls the (Looper, Callback, boolean) constructor with no callback and async set to
            // true. Any reflection failure falls through to a plain, non-async Handler.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
        } catch (InvocationTargetException e) {
        }
        return new Handler(looper);
    }
}
