/*
 * Gathers two pass-throughs. Image draws a Painter through foundation's Image with every argument
 * in the same order, and rememberLambda obtains a composable lambda for a key and block from
 * ComposableLambdaFactory using the current composer.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Forwarding class: foundation's Image of a Painter, and a remembered composable lambda (R8 kept them in one holder). */
public final class ImageComposable {
    private ImageComposable() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                             float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The changed and defaults masks go through untouched, so the caller must build them for
        // Image's own parameter list.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.rememberLambda(key, block, composer);
    }
}
