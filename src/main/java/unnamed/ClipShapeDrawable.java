/*
 * Paints its shape with a rectangle cut out, the rectangle being held in a shape state object;
 * setClipBounds edits that rectangle and asks for a redraw, and mutate swaps in a fresh state
 * object for this instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipShapeDrawable extends DurationHolder {
    public static final int DEFAULT_INSET;
    public ShapeState shapeState;

    static {
        DEFAULT_INSET = 0;
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        RectF bounds = shapeState.clipBounds;
        // Returning early on identical bounds avoids a needless invalidation and redraw.
        if (left == bounds.left && top == bounds.top && right == bounds.right && bottom == bounds.bottom) {
            return;
        }
        bounds.set(left, top, right, bottom);
        invalidateSelf();
    }

    // Draws the shape with the clip bounds cut out, if any are set.
    @Override
    public final void drawShape(Canvas canvas) {
        if (shapeState.clipBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        canvas.save();
        canvas.clipOutRect(shapeState.clipBounds);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Builds a new state object from the current one, so later setClipBounds calls write
        // through this instance's own state object.
        shapeState = new ShapeState(shapeState);
        return this;
    }

    public ClipShapeDrawable(ShapeModel model) {
        super(model);
    }
}
