/*
 * Draws a wrapped vector painter state, mirrored horizontally when the flip state is true and the
 * layout runs right to left. Alpha and color filter passed through the apply methods are kept
 * here; with no filter set, the wrapped painter's own filter state is used. Intrinsic size and the
 * flip flag are read from state holders, and each draw ends by reading the invalidation state
 * created in the constructor with its own policy.
 */
package unnamed;

import androidx.compose.runtime.m;
import androidx.compose.ui.unit.LayoutDirection;

public final class RtlAwarePainter extends PainterBase {
    public final VectorPainterState painter;
    public final MutableStateValue sizeState;
    public final MutableStateValue flipState;
    public float alpha;
    public ColorFilterValue colorFilter;
    public final MutableStateValue invalidateState;

    public RtlAwarePainter(ComposableContent composableCallback, VectorPainterConfig painterConfig) {
        sizeState = m.i(new OffsetFactory(0L));
        flipState = m.i(Boolean.FALSE);
        painter = new VectorPainterState(composableCallback, painterConfig);
        // Points the wrapped painter's invalidation callback back at this painter.
        painter.onInvalidate = new InvalidationCallback(this, (byte) 20);
        invalidateState = m.h(unit.INSTANCE, StatePolicies.INVALIDATE_POLICY);
        // Starts fully opaque until applyAlpha replaces it.
        alpha = 1.0f;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((OffsetFactory) sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        ColorFilterValue colorFilterVal = colorFilter;
        if (colorFilterVal == null) {
            colorFilterVal = (ColorFilterValue) painter.colorFilterState.getValue();
        }
        // Mirror horizontally when drawing in a right-to-left layout.
        if (((Boolean) flipState.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long sizeValue = drawScope.getDrawSize();
            AnimateXAsStatePreviewInteraction canvasDrawScope = drawScope.getDrawContext();
            long canvasValue = canvasDrawScope.getSize();
            canvasDrawScope.getCanvasHolder().save();
            try {
                DrawTransform transform = (DrawTransform) canvasDrawScope.transform;
                // Scaling x by -1, with the draw size as the third argument, mirrors the content
                // horizontally.
                transform.scale(-1.0f, 1.0f, sizeValue);
                painter.draw(drawScope, alpha, colorFilterVal);
            } finally {
                // Runs even if drawing throws, restoring the saved canvas state and the size
                // captured before the flip.
                CardEventFactory.restoreDrawState(canvasDrawScope, canvasValue);
            }
        } else {
            painter.draw(drawScope, alpha, colorFilterVal);
        }
        invalidateState.getValue();
    }

    @Override
    public final boolean applyAlpha(float alphaValue) {
        alpha = alphaValue;
        // Always returns true; the stored alpha is applied in onDraw.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterValue colorFilterValue) {
        colorFilter = colorFilterValue;
        return true;
    }
}
