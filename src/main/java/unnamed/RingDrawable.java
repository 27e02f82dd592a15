/*
 * Color drawable that paints a ring as three circles of one radius: a background, a fill in the
 * current color and a stroked outline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

public final class RingDrawable extends ColorDrawable {
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint backgroundPaint;
    public float strokeWidth;

    public RingDrawable(int color) {
        super(color);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        // Both center coordinates use half the canvas width. Example: width 160 gives center 80,
        // stroke 10 and radius 70.
        float center = canvas.getWidth() / 2f;
        strokeWidth = center / 8f;

        // The three paints are public fields and must be set before draw runs, because each one is
        // dereferenced or drawn with here.
        Paint strokePaint = this.strokePaint;
        strokePaint.setStrokeWidth(strokeWidth);

        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(getColor());

        canvas.drawCircle(center, center, center - strokeWidth, backgroundPaint);
        canvas.drawCircle(center, center, center - strokeWidth, fillPaint);
        canvas.drawCircle(center, center, center - strokeWidth, strokePaint);
    }

    @Override
    public final void setColor(int color) {
        // invalidateSelf requests a redraw, so the fill picks up the new color.
        super.setColor(color);
        invalidateSelf();
    }
}
