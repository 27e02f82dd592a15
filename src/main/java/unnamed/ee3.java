package unnamed;

import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function2;

/**
 * Forwarding class. R8 merged Compose's node updater (runtime 1.7.6), an androidx.core window call
 * and other helpers into one class; each member the app calls forwards to the real library.
 */
public final class ee3 {
    private ee3() {
    }

    /** Updater.set: applies value to the node being emitted when it is new or the value changed. */
    public static void w(Composer composer, Function2 setter, Object value) {
        ComposeSetters.set(composer, setter, value);
    }

    /** The step between a node's key hash and its modifier (see ComposeSetters.afterKeyHash). */
    public static void v(Composer composer) {
        ComposeSetters.afterKeyHash(composer);
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void x(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
