package unnamed;

import androidx.lifecycle.Lifecycle$Event;

/**
 * Observer that is called with the event's source and the lifecycle event for each reported state
 * change.
 */
public interface EventObserver extends BaseObserver {
    void onStateChanged(EventSource eventSource, Lifecycle$Event event);
}
