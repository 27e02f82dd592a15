/*
 * Holds a context, three providers and a listener list, with volatile fields for the current
 * session and a state version so that a write from one thread is visible to reads on others.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final Context context;
    public volatile Session2 session = null;
    public final Object lock = new Object();
    public final Provider2 settingsStore;
    public final Provider2 cacheStore;
    public final Provider2 remoteStore;
    public volatile int stateVersion = 0;

    public SessionManager(Context context, Provider2 settingsStore, Provider2 cacheStore, Provider2 remoteStore) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.cacheStore = cacheStore;
        this.remoteStore = remoteStore;
    }
}
