/*
 * Draws bar chart data sets as bars with rounded top corners, in place of the square bars drawn by
 * BarChartRenderer. drawDataSet first paints optional full-height rounded shadows behind the
 * entries. It then feeds the data set into its BarBuffer, converts the values to pixels, and draws
 * each visible bar as a Path built by roundRect. Bars and shadows are narrowed to widthAdjuster of
 * the data's bar width. The corner radius comes from mRadius, set through setRadius, and stays 0
 * (square corners) until that is called.
 */
package com.solvonix.nzb360.dashboard.server;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import unnamed.ProgressionUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundBarChartRender extends BarChartRenderer {
    public static final int $stable = 8;
    /**
     * Corner radius in pixels for both shadows and bars; it is read on every draw, so a new value
     * shows on the next redraw.
     */
    private int mRadius;
    /**
     * Reused for every shadow so drawing does not allocate a rect per entry; top and bottom are
     * overwritten in pixels after conversion.
     */
    private final RectF mBarShadowRectBuffer;
    /**
     * Fraction of the data's bar width actually drawn; with a bar width of 0.8, bars and shadows
     * span 0.48 in x units.
     */
    private final float widthAdjuster;

    public RoundBarChartRender(BarDataProvider unboxBarDataProvider, ChartAnimator unboxChartAnimator, ViewPortHandler unboxViewPortHandler) {
        super(unboxBarDataProvider, unboxChartAnimator, unboxViewPortHandler);
        this.mBarShadowRectBuffer = new RectF();
        this.widthAdjuster = 0.6f;
    }

    public final void setRadius(int i) {
        this.mRadius = i;
    }

    // Builds the outline of a rectangle whose corners are rounded where the matching flag is set.
    private final Path roundRect(RectF r, float rx, float ry, boolean tl, boolean tr, boolean br, boolean bl) {
        float top = r.top;
        float left = r.left;
        float right = r.right;
        float bottom = r.bottom;
        Path path = new Path();
        // Negative radii become 0, then each radius is capped at half the side it runs along, so a
        // 20 by 100 rect with radius 15 gets rx 10 and ry 15.
        float rx2 = rx < 0.0f ? 0.0f : rx;
        float ry2 = ry < 0.0f ? 0.0f : ry;
        float width = right - left;
        float height = bottom - top;
        float halfWidth = width / 2.0f;
        if (rx2 > halfWidth) {
            rx2 = halfWidth;
        }
        float halfHeight = height / 2.0f;
        if (ry2 > halfHeight) {
            ry2 = halfHeight;
        }
        // Lengths of the straight edges between corners; these are 0 when a radius was capped, as
        // for the width in the 20-wide example.
        float widthMinusCorners = width - (2 * rx2);
        float heightMinusCorners = height - (2 * ry2);
        // The outline starts on the right edge just below the top-right corner and runs
        // counterclockwise on screen through the top, left, bottom and right edges; each corner is
        // either a quadratic curve or two straight segments meeting at the square corner.
        path.moveTo(right, top + ry2);
        float negRy = -ry2;
        if (tr) {
            path.rQuadTo(0.0f, negRy, -rx2, negRy);
        } else {
            path.rLineTo(0.0f, negRy);
            path.rLineTo(-rx2, 0.0f);
        }
        path.rLineTo(-widthMinusCorners, 0.0f);
        float negRx = -rx2;
        if (tl) {
            path.rQuadTo(negRx, 0.0f, negRx, ry2);
        } else {
            path.rLineTo(-rx2, 0.0f);
            path.rLineTo(0.0f, ry2);
        }
        path.rLineTo(0.0f, heightMinusCorners);
        if (bl) {
            path.rQuadTo(0.0f, ry2, rx2, ry2);
        } else {
            path.rLineTo(0.0f, ry2);
            path.rLineTo(rx2, 0.0f);
        }
        path.rLineTo(widthMinusCorners, 0.0f);
        if (br) {
            path.rQuadTo(rx2, 0.0f, rx2, -ry2);
        } else {
            path.rLineTo(rx2, 0.0f);
            path.rLineTo(0.0f, -ry2);
        }
        path.rLineTo(0.0f, -heightMinusCorners);
        path.close();
        return path;
    }

    /**
     * Called per data set with its index into mBarBuffers; shadows are painted first so bars and
     * borders cover them.
     */
    @Override // unnamed.BarChartRenderer
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        DataSet baseDataSet = (DataSet) dataSet;
        Transformer trans = ((BarLineChartBase) this.mChart).getTransformer(baseDataSet.mAxisDependency);
        BarDataSet barDataSet = (BarDataSet) dataSet;
        this.mBarBorderPaint.setColor(barDataSet.mBarBorderColor);
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(barDataSet.mBarBorderWidth));
        this.mShadowPaint.setColor(barDataSet.mBarShadowColor);
        boolean drawBorder = barDataSet.mBarBorderWidth > 0.0f;
        if (this.mChart.isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(barDataSet.mBarShadowColor);
            // Half the narrowed bar width in x units, so each shadow is centred on its entry's x
            // value.
            float porportionalBarWidth2 = this.mChart.getBarData().getBarWidth() * this.widthAdjuster / 2.0f;
            java.util.List entries = baseDataSet.mEntries;
            // This equals the entry count, since the ceiling of a whole number is itself.
            double entryCount = Math.min(Math.ceil(entries.size() * 1.0f), entries.size());
            for (int i = 0; i < entryCount; i++) {
                BarEntry barData = (BarEntry) baseDataSet.getEntryForIndex(i);
                float x = barData.getX();
                this.mBarShadowRectBuffer.left = x - porportionalBarWidth2;
                this.mBarShadowRectBuffer.right = x + porportionalBarWidth2;
                trans.rectValueToPixel(this.mBarShadowRectBuffer);
                // A shadow is drawn only when its right edge passes the right bound check and its
                // left edge passes the left bound check; when only the right check passes, the
                // loop ends and later entries get no shadow.
                if (mViewPortHandler.isInBoundsRight(this.mBarShadowRectBuffer.right)) {
                    if (!mViewPortHandler.isInBoundsLeft(this.mBarShadowRectBuffer.left)) {
                        break;
                    }
                    this.mBarShadowRectBuffer.top = this.mViewPortHandler.mContentRect.top;
                    this.mBarShadowRectBuffer.bottom = this.mViewPortHandler.mContentRect.bottom;
                    c.drawRoundRect(this.mBarShadowRectBuffer, this.mRadius, this.mRadius, this.mShadowPaint);
                }
            }
        }
        // Without a buffer for this index no bars are drawn, though any shadows above are already
        // painted.
        BarBuffer buffer = this.mBarBuffers[index];
        if (buffer == null) {
            return;
        }
        float[] barPoints = buffer.buffer;
        buffer.setInverted(((BarLineChartBase) this.mChart).isInverted(baseDataSet.mAxisDependency));
        // Inversion and the narrowed width are set before feed so the corner values it produces
        // use them.
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth() * this.widthAdjuster);
        buffer.feed(dataSet);
        trans.pointValuesToPixel(barPoints);
        boolean isSingleColor = baseDataSet.mColors.size() == 1;
        if (isSingleColor) {
            this.mRenderPaint.setColor(baseDataSet.getColor());
        }
        // Bars are walked from the last one back to the first, four coordinates per bar.
        int start = barPoints.length - 4;
        // j steps down by 4 from start to last; each group holds left, top, right and bottom in
        // pixels.
        int last = ProgressionUtils.getProgressionLastElement(start, 0, -4);
        for (int j = start; j >= last; j -= 4) {
            if (mViewPortHandler.isInBoundsRight(barPoints[j + 2])) {
                // When a bar's right edge passes the right bound but its left edge fails the left
                // bound, this data set stops drawing and the remaining earlier bars are skipped.
                if (!this.mViewPortHandler.isInBoundsLeft(barPoints[j])) {
                    return;
                }
                if (!isSingleColor) {
                    // The group offset divided by 4 is the bar index, so j = 8 uses color index 2.
                    this.mRenderPaint.setColor(baseDataSet.getColor(j / 4));
                }
                RectF barRect = new RectF(barPoints[j], barPoints[j + 1], barPoints[j + 2], barPoints[j + 3]);
                float radius = mRadius;
                // Only the two top corners are rounded; the bottom corners stay square.
                Path pathBar = roundRect(barRect, radius, radius, true, true, false, false);
                c.drawPath(pathBar, this.mRenderPaint);
                if (drawBorder) {
                    RectF rect = new RectF(barPoints[j], barPoints[j + 1], barPoints[j + 2], barPoints[j + 3]);
                    Path borderPath = roundRect(rect, radius, radius, true, true, false, false);
                    c.drawPath(borderPath, this.mBarBorderPaint);
                }
            }
        }
    }
}
