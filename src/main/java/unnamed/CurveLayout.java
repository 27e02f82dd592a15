/*
 * Fills a path in the configured color: when flat is false, a hump that rises from the bottom-left
 * corner to the top-center and falls to the bottom-right; when flat is true, the path holds only
 * its start point and nothing visible is filled. The width and height fields, not the view's
 * measured size, shape the curve, so they must be set before drawing. Each measure pass also sets
 * a background color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

public final class CurveLayout extends RelativeLayout {
    public Paint paint;
    public Path path;
    public int width;
    public int height;
    public int color;
    public Context context;
    public boolean flat;

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(color);
        Path path = this.path;
        // Reset clears the previous frame's segments from the reused Path.
        path.reset();
        path.moveTo(0.0F, this.height);
        if (!flat) {
            // Two cubic segments rising to a peak in the middle and falling back down.
            int width = this.width;
            // Integer division: width 10 puts the first control points at x=2 and the peak at x=5.
            path.cubicTo(width / 4, this.height, width / 4, 0.0F, width / 2, 0.0F);
            int width1 = this.width;
            float controlX = width1 / 4 * 3;
            float controlX1 = width1 / 4 * 3;
            int height = this.height;
            path.cubicTo(controlX, 0.0F, controlX1, height, width1, height);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Background color resource.
        setBackgroundColor(context.getColor(2131100750));
    }

    public CurveLayout(Context context) {
        super(context);
    }
}
