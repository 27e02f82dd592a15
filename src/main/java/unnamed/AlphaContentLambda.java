package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayerKt;

/** The crossfade content of the dashboard's fanart layer: the blurred image of the URL crossfaded to. */
public final class AlphaContentLambda implements Function3 {
    public final float overlayOpacity;
    public final boolean animate;

    public AlphaContentLambda(float overlayOpacity, boolean animate) {
        this.overlayOpacity = overlayOpacity;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object url, Object composer, Object changed) {
        return BackgroundImageLayerKt.fanartImageContent(this.animate, this.overlayOpacity, (String) url, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
