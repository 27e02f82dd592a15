package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** compose runtime's Updater (set, and the composite-key-hash sync) under the name R8 gave it here; forwards to ComposeSetters. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeSetters.set(composer, setter, value);
    }

    public static void syncNode(Composer composer) {
        ComposeSetters.applyHashUpdate(composer);
    }
}
