package unnamed;

/**
 * Three no-argument hooks for start, stop and dispose; the calls carry no state to
 * implementations.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDispose();
}
