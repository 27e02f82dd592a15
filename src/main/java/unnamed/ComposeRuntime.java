package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

/**
 * Forwarding class. R8 merged Compose runtime's rememberComposableLambda (runtime 1.7.6) with other
 * members into one class; each member the app calls forwards to the real library.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** ComposableLambdaKt.rememberComposableLambda (tracked). */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /**
     * BackHandler(enabled, onBack): the merged class passes $changed first and the defaults mask
     * last.
     */
    public static void backHandler(int changed, boolean enabled, Function0 onBack, Composer composer, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
