/*
 * Callbacks for a start, for each item added or removed, and for a stop.
 */
package unnamed;

public interface ListenerCallbacks {
    void onStart();

    void onItemAdded(Item item);

    void onItemRemoved(Item item);

    void onStop();
}
