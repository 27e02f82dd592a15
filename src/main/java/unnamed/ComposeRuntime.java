package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Forwarding class. R8 merged Compose runtime's rememberComposableLambda (runtime 1.7.6) with
 * other members into one class; each member the app calls forwards to the real library.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** ComposableLambdaKt.rememberComposableLambda (tracked). */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }
}
