/*
 * Wraps one float as a graphics-layer block. Only kind 0 has a body, and it hands the float and
 * the layer scope to BackgroundImageLayerKt.applyOverlayAlpha.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayerKt;

/** A graphics-layer lambda over one float, by kind: 0 the dashboard's gradient overlay alpha. */
public final class FloatLambda implements Function1 {
    public final float value;
    public final byte kind;

    public FloatLambda(float value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Any other kind throws before the scope cast, so a wrongly built instance fails as soon
        // as the layer block runs.
        if (this.kind != 0) {
            throw new IllegalStateException("FloatLambda: kind " + this.kind + " has no body");
        }
        return BackgroundImageLayerKt.applyOverlayAlpha(this.value, (GraphicsLayerScope) scope);
    }
}
