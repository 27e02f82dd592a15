package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Forwarding class for Compose's node updater (androidx.compose.runtime.Updater), under the name
 * the Trakt movie page's layout code uses: Updater.set and the step after the key hash.
 */
public final class Updaters {
    private Updaters() {
    }

    /** Updater.set: applies value to the node being emitted when it is new or the value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeSetters.set(composer, setter, value);
    }

    /** The step between a node's key hash and its modifier (see ComposeSetters.afterKeyHash). */
    public static void applyKeyHash(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }
}
