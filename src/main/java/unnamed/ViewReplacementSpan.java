/*
 * Draws an Android View in place of a span of text. getSize and draw each measure the view with
 * its width capped at widthSpec and its height unconstrained, then lay it out at the origin;
 * getSize returns the width and grows the line's font metrics when the view is taller, while draw
 * centers it vertically at the given x.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewReplacementSpan extends ReplacementSpan {
    public final View view;
    public final int widthSpec;

    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.widthSpec, View.MeasureSpec.AT_MOST);
        View view = this.view;
        // A height spec of 0 is size 0 in UNSPECIFIED mode, so the view picks its own height.
        view.measure(widthMeasureSpec, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        canvas.save();
        // Centre the view vertically between top and bottom of the line
        int offset = (bottom - top - view.getBottom()) / 2;
        // Example: top 0, bottom 60, view height 40 gives offset 10 and a translate to y 10,
        // leaving 10 pixels above and below.
        canvas.translate(x, (float)(bottom - view.getBottom() - offset));
        view.draw(canvas);
        canvas.restore();
    }

    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.widthSpec, View.MeasureSpec.AT_MOST);
        View view = this.view;
        view.measure(widthMeasureSpec, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (fontMetricsInt != null) {
            int extraHeight = view.getMeasuredHeight() - (fontMetricsInt.descent - fontMetricsInt.ascent);
            if (extraHeight > 0) {
                // The odd pixel goes below: extra height 11 adds 5 above the ascent and 6 below
                // the descent.
                int topExtra = extraHeight / 2;
                int bottomExtra = extraHeight - topExtra;
                fontMetricsInt.descent += bottomExtra;
                fontMetricsInt.ascent -= topExtra;
                fontMetricsInt.bottom += bottomExtra;
                fontMetricsInt.top -= topExtra;
            }
        }
        return view.getRight();
    }

    public ViewReplacementSpan(View view, int n) {
        this.widthSpec = n;
        this.view = view;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
