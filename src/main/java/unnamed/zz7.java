package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Forwarding class. R8 merged Compose runtime's rememberComposableLambda (runtime 1.7.6) with
 * unrelated members into one class; each member the app calls forwards to the real library.
 */
public final class zz7 {
    private zz7() {
    }

    /** ComposableLambdaKt.rememberComposableLambda (tracked). */
    public static ComposableLambdaImpl M(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(key, block, composer);
    }

    /** A packed colour as an ARGB int (Color.toArgb, PackedColorArgb.toArgb). */
    public static int U(long color) {
        return PackedColorArgb.toArgb(color);
    }

    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) (ImageComposable.image); the masks keep their meaning. */
    public static void o(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
            Composer composer, int changed, int defaults) {
        ImageComposable.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }
}
