/*
 * Graphics layer block for the fanart image. It stores the overlay opacity and the animate flag,
 * and each call applies them to the given GraphicsLayerScope through applyImageAlpha.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayerKt;

/** The fanart image's graphics layer: its alpha (capped at 0.8 when not animated). */
public final class ClampedAlphaLambda implements Function1 {
    public final float overlayOpacity;
    public final boolean animate;

    public ClampedAlphaLambda(float overlayOpacity, boolean animate) {
        this.overlayOpacity = overlayOpacity;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument order differs from the constructor's: animate goes first, then the opacity.
        return BackgroundImageLayerKt.applyImageAlpha(this.animate, this.overlayOpacity, (GraphicsLayerScope) scope);
    }
}
