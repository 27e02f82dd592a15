package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Forwarding class for Compose's node updater (androidx.compose.runtime.Updater, runtime 1.7.6):
 * each member the app calls forwards to the real library.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.set: applies value to the node being emitted when it is new or the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeSetters.set(composer, setter, value);
    }

    // The step between a node's key hash and its modifier (see ComposeSetters.afterKeyHash).
    public static void reconcile(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void initIfNeeded(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void updateCompositeKeyHash(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void endUpdate(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void finishCompositeKeyHash(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void finishKeyHash(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void commitKeyHash(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }
}
