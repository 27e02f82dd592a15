package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Forwarding class for Compose's node updater (androidx.compose.runtime.Updater), under the name
 * the layout code of some decompiled composables uses (Updater.set and the key-hash step).
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Updater.set: applies value to the node being emitted when it is new or the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeSetters.set(composer, setter, value);
    }

    // The step between a node's key hash and its modifier (see ComposeSetters.afterKeyHash).
    public static void updateCompositeKey(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    public static void commitKeyHash(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }
}
