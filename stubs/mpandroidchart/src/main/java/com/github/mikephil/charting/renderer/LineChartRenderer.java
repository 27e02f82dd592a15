// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set: the fill below it, the line (straight or cubic) and its dots. */
public class LineChartRenderer extends DataRenderer {

    /** The chart's line data and transformers. */
    public interface Provider {
        LineData getLineData();

        Transformer getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency axis);
    }

    private final Provider mChart;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(Provider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    private void drawDataSet(Canvas c, ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);

        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        // In this stub HORIZONTAL_BEZIER takes the same neighbour-slope curve as CUBIC_BEZIER.
        // MPAndroidChart puts both control points at the midpoint x, with the previous and the
        // current y.
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        for (int i = 1; i < n; i++) {
            float px = pts[(i - 1) * 2], py = pts[(i - 1) * 2 + 1], x = pts[i * 2], y = pts[i * 2 + 1];
            if (cubic) {
                // Control points follow the neighbours' slope (a Catmull-Rom curve).
                int before = Math.max(0, i - 2), after = Math.min(n - 1, i + 1);
                float c1x = px + (x - pts[before * 2]) * 0.2f, c1y = py + (y - pts[before * 2 + 1]) * 0.2f;
                float c2x = x - (pts[after * 2] - px) * 0.2f, c2y = y - (pts[after * 2 + 1] - py) * 0.2f;
                line.cubicTo(c1x, c1y, c2x, c2y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(x, py);
                line.lineTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }

        if (set.isDrawFilledEnabled() && n > 1) {
            RectF content = mViewPortHandler.getContentRect();
            Path fill = new Path(line);
            fill.lineTo(pts[(n - 1) * 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        c.drawPath(line, linePaint);

        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setAlpha(255);
        mRenderPaint.setColor(set.getCircleColor());
        // Dots are always drawn, with no hole, at lineWidth/2 + 1.5 dp (2.75 dp at the default
        // 2.5). MPAndroidChart draws them only when enabled, at 8 dp by default.
        float radius = Utils.convertDpToPixel(set.getLineWidth() / 2f + 1.5f);
        for (int i = 0; i < n; i++) c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mRenderPaint);
    }
}
