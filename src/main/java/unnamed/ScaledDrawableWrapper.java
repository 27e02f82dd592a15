/*
 * Wraps a drawable in a ScaleDrawable but draws and outlines straight from the wrapped drawable.
 * Because of that, the ScaleDrawable's own scaling never takes part in drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;

public abstract class ScaledDrawableWrapper extends ScaleDrawable {

    public final Drawable drawable;

    public ScaledDrawableWrapper(Drawable drawable) {
        super(drawable, 17, -1.0f, -1.0f);
        // A separate reference is kept because draw and getOutline bypass the superclass and call
        // this drawable directly.
        this.drawable = drawable;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final void getOutline(Outline outline) {
        this.drawable.getOutline(outline);
    }
}
