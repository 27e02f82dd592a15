package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

/**
 * Forwarding class. R8 merged Compose runtime's rememberComposableLambda (runtime 1.7.6) with
 * unrelated members into one class; each member the app calls forwards to the real library.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block): the composable
     * lambda kept in the composition, its block updated on each call. R8 dropped the constant
     * arguments (tracked, $changed).
     */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl M(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl createLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /**
     * BackHandler(enabled, onBack): the merged class passes $changed first and the defaults mask
     * last.
     */
    public static void backHandler(int changed, boolean enabled, Function0 onBack, Composer composer, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /**
     * BackHandler(enabled, onBack): the merged class passes $changed first and the defaults mask
     * last.
     */
    public static void b(int changed, boolean enabled, Function0 onBack, Composer composer, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The "Physical" release date's icon (material rounded Album, a disc). */
    public static androidx.compose.ui.graphics.vector.ImageVector physicalIcon() {
        return androidx.compose.material.icons.rounded.AlbumKt.getAlbum(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
