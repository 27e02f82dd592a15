/*
 * Holder whose three fields take different types depending on the constructor. The SafeLazyHolder
 * constructor starts with a PendingOwner, an ArrayList of listeners and a SimpleValue, then
 * registers a HolderCallback on the initializer. The Looper constructor uses a TaskExecutor on
 * that looper as listeners, keeps the given value, and keys the owner by value and key.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class ListenerHolder {
    public volatile Object owner;
    public final Object listeners;
    public volatile Object value;

    public ListenerHolder(SafeLazyHolder initializer) {
        PendingOwner initialOwner = new PendingOwner();
        SimpleValue initialValue = new SimpleValue((byte) 10);
        this.owner = initialOwner;
        this.listeners = new ArrayList<>();
        this.value = initialValue;
        // Registered last, after every field is assigned, so the callback never sees a half-built
        // holder.
        initializer.addListener(new HolderCallback(this));
    }

    public ListenerHolder(Looper looper, Object value, String key) {
        this.listeners = new TaskExecutor(looper);
        this.value = value;
        // Rejects an empty key before the ListenerKey is built.
        ContextChecker.checkNotEmpty(key);
        this.owner = new ListenerKey(value, key);
    }
}
