// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and two y axes: it works out the value ranges, lays out the axes and the
 * legend around the content rectangle, draws grid, data, axes, legend and description, and
 * highlights the entry nearest a touch, showing the marker there.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    /** Scratch space for turning one value point into pixels. */
    public float[] mGetPositionBuffer = new float[2];
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private int maxVisibleValueCount = 100;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false in this stub; in MPAndroidChart this reports whether the given y axis is
        // set to be inverted.
        return false;
    }

    /**
     * Only stored here, as is the scale and double-tap flag: onTouchEvent in this stub never pans
     * or zooms, whereas MPAndroidChart supports dragging, pinch zoom and double-tap zoom when they
     * are enabled.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Stored but never read in this stub, so value labels are not hidden however many entries are
     * visible; MPAndroidChart stops drawing value labels once more entries than this are visible.
     */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Extra x space on each side of the data (bars need half a bar width). */
    protected float xSpace() {
        return 0f;
    }

    // ---- ranges ----

    private float xMin, xMax;

    private void calcAxis(YAxis axis, YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() == 0 || set.getAxisDependency() != side) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min == Float.MAX_VALUE) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            // A flat range at zero keeps its minimum at 0 here, while MPAndroidChart widens any
            // flat range by 1 on both sides.
            min -= min == 0f ? 0f : 1f;
            range = Math.abs(max - min);
        }
        axis.mAxisMinimum = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range / 100f * axis.getSpaceBottom();
        // This clamp to 0 is done only by this stub; MPAndroidChart keeps the minimum at min less
        // the bottom space even when that falls below zero.
        if (!axis.isAxisMinCustom() && min >= 0f && axis.mAxisMinimum < 0f) axis.mAxisMinimum = 0f;
        axis.mAxisMaximum = max + range / 100f * axis.getSpaceTop();
        if (axis.mAxisMaximum <= axis.mAxisMinimum) axis.mAxisMaximum = axis.mAxisMinimum + 1f;
    }

    private static float niceStep(float range, int labels) {
        double raw = range / Math.max(1, labels);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) (nice * magnitude);
    }

    private List<Float> yLabels(YAxis axis) {
        List<Float> values = new ArrayList<>();
        // Always aims at 5 intervals here; MPAndroidChart takes the count from the axis label
        // count, 6 by default.
        float step = niceStep(axis.mAxisMaximum - axis.mAxisMinimum, 5);
        if (step <= 0f || Float.isNaN(step)) return values;
        for (double v = Math.ceil(axis.mAxisMinimum / step) * step; v <= axis.mAxisMaximum + step * 1e-3; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private void applyTextStyle(AxisBase axis) {
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
    }

    private float widestLabel(YAxis axis) {
        if (!axis.isEnabled()) return 0f;
        applyTextStyle(axis);
        float widest = 0f;
        for (float v : yLabels(axis)) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return widest;
    }

    // ---- legend ----

    private static final class LegendEntry {
        final String label;
        final int color;

        LegendEntry(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    private List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                String[] labels = ((IBarDataSet) set).getStackLabels();
                int stack = ((IBarDataSet) set).getStackSize();
                for (int k = 0; k < stack; k++) {
                    entries.add(new LegendEntry(k < labels.length ? labels[k] : "", set.getColor(k)));
                }
            } else {
                entries.add(new LegendEntry(set.getLabel(), set.getColor()));
            }
        }
        return entries;
    }

    private float legendHeight() {
        if (!mLegend.isEnabled()) return 0f;
        mTextPaint.setTextSize(mLegend.getTextSize());
        return Math.max(Utils.convertDpToPixel(mLegend.getFormSize()), mTextPaint.getTextSize())
                + Utils.convertDpToPixel(mLegend.getYEntrySpace() / 2f + 8f);
    }

    /**
     * Entries go on a single row and are never wrapped here; MPAndroidChart can wrap them onto
     * more lines when word wrap is enabled on the legend.
     */
    private void drawLegend(Canvas canvas, float top) {
        if (!mLegend.isEnabled()) return;
        List<LegendEntry> entries = legendEntries();
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float gap = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float total = 0f;
        List<LegendEntry> shown = new ArrayList<>();
        for (LegendEntry e : entries) {
            if (e.label == null || e.label.isEmpty()) continue;
            shown.add(e);
            total += form + gap + mTextPaint.measureText(e.label) + space;
        }
        if (shown.isEmpty() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        total -= space;
        RectF content = mViewPortHandler.getContentRect();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = content.right - total;
                break;
            default:
                x = content.left;
                break;
        }
        float rowHeight = Math.max(form, mTextPaint.getTextSize());
        float centerY = top + rowHeight / 2f;
        for (LegendEntry e : shown) {
            fillPaint.setColor(e.color);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
            switch (mLegend.getForm()) {
                case CIRCLE:
                    canvas.drawCircle(x + form / 2f, centerY, form / 2f, fillPaint);
                    break;
                case LINE:
                    fillPaint.setStrokeWidth(Utils.convertDpToPixel(3f));
                    canvas.drawLine(x, centerY, x + form, centerY, fillPaint);
                    break;
                case EMPTY:
                    break;
                default:
                    canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, fillPaint);
                    break;
            }
            x += form + gap;
            canvas.drawText(e.label, x, centerY + mTextPaint.getTextSize() / 3f, mTextPaint);
            x += mTextPaint.measureText(e.label) + space;
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData() || mRenderer == null) return;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());

        xMin = mData.getXMin() - xSpace();
        xMax = mData.getXMax() + xSpace();
        calcAxis(mAxisLeft, YAxis.AxisDependency.LEFT);
        calcAxis(mAxisRight, YAxis.AxisDependency.RIGHT);

        float pad = Utils.convertDpToPixel(8f);
        applyTextStyle(mXAxis);
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getTextSize() + pad : 0f;
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float legend = legendHeight();
        boolean legendBottom = mLegend.getVerticalAlignment() != Legend.LegendVerticalAlignment.TOP;
        float left = pad + (mAxisLeft.isEnabled() ? widestLabel(mAxisLeft) + pad : 0f);
        float right = pad + (mAxisRight.isEnabled() ? widestLabel(mAxisRight) + pad : 0f);
        float top = pad + (xBottom ? 0f : xLabelHeight) + (legendBottom ? 0f : legend);
        float bottom = pad + (xBottom ? xLabelHeight : 0f) + (legendBottom ? legend : 0f)
                + Utils.convertDpToPixel(mExtraBottomOffset);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
        RectF content = mViewPortHandler.getContentRect();

        if (drawGridBackground) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, fillPaint);
        }
        // Only the left axis gets horizontal grid lines in this stub; MPAndroidChart also draws
        // them for the right axis when it is enabled with grid lines on.
        drawYGrid(canvas, mAxisLeft, mLeftAxisTransformer);
        drawXGrid(canvas);

        int save = canvas.save();
        canvas.clipRect(content.left, 0, content.right, content.bottom);
        mRenderer.drawData(canvas);
        canvas.restoreToCount(save);

        if (drawBorders) {
            linePaint.setColor(borderColor);
            canvas.drawRect(content, linePaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, content.right, Paint.Align.LEFT);
        drawXAxis(canvas, xBottom);

        float legendTop = legendBottom
                ? getHeight() - legend - Utils.convertDpToPixel(mExtraBottomOffset) + Utils.convertDpToPixel(4f)
                : pad;
        drawLegend(canvas, legendTop);
        drawDescription(canvas);
        drawMarker(canvas);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, Transformer trans) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        linePaint.setColor(axis.getGridColor());
        for (float v : yLabels(axis)) {
            mGetPositionBuffer[0] = xMin;
            mGetPositionBuffer[1] = v;
            trans.pointValuesToPixel(mGetPositionBuffer);
            canvas.drawLine(content.left, mGetPositionBuffer[1], content.right, mGetPositionBuffer[1], linePaint);
        }
    }

    /**
     * Labels fall only on whole x values here, whether or not granularity is enabled;
     * MPAndroidChart spaces them by label count and granularity.
     */
    private List<Float> xLabels() {
        List<Float> values = new ArrayList<>();
        float first = (float) Math.ceil(mData.getXMin());
        float last = (float) Math.floor(mData.getXMax());
        applyTextStyle(mXAxis);
        float widest = 1f;
        for (float v = first; v <= last; v += 1f) {
            widest = Math.max(widest, mTextPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis)));
        }
        RectF content = mViewPortHandler.getContentRect();
        int count = Math.max(1, (int) (last - first) + 1);
        float perLabel = content.width() / count;
        int step = Math.max(1, (int) Math.ceil((widest + Utils.convertDpToPixel(6f)) / Math.max(1f, perLabel)));
        for (float v = first; v <= last; v += step) values.add(v);
        return values;
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        linePaint.setColor(mXAxis.getGridColor());
        for (float v : xLabels()) {
            mGetPositionBuffer[0] = v;
            mGetPositionBuffer[1] = mAxisLeft.mAxisMinimum;
            mLeftAxisTransformer.pointValuesToPixel(mGetPositionBuffer);
            canvas.drawLine(mGetPositionBuffer[0], content.top, mGetPositionBuffer[0], content.bottom, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
        applyTextStyle(axis);
        mTextPaint.setTextAlign(align);
        float gap = Utils.convertDpToPixel(6f) * (align == Paint.Align.RIGHT ? -1 : 1);
        for (float v : yLabels(axis)) {
            mGetPositionBuffer[0] = xMin;
            mGetPositionBuffer[1] = v;
            trans.pointValuesToPixel(mGetPositionBuffer);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x + gap,
                    mGetPositionBuffer[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float lineY = bottom ? content.bottom : content.top;
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
        }
        applyTextStyle(mXAxis);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? content.bottom + Utils.convertDpToPixel(4f) + mTextPaint.getTextSize()
                : content.top - Utils.convertDpToPixel(4f);
        for (float v : xLabels()) {
            mGetPositionBuffer[0] = v;
            mGetPositionBuffer[1] = 0f;
            mLeftAxisTransformer.pointValuesToPixel(mGetPositionBuffer);
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), mGetPositionBuffer[0], textY, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        // Only the first highlight gets a marker here; MPAndroidChart draws one marker for each
        // highlighted entry.
        Highlight high = mIndicesToHighlight[0];
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) return;
        Entry entry = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == high.getX()) entry = set.getEntryForIndex(i);
        }
        if (entry == null) return;
        float[] pos = {entry.getX(), entry.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pos);
        mMarker.refreshContent(entry, high);
        mMarker.draw(canvas, pos[0], pos[1]);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                Highlight high = highlightAt(event.getX());
                highlightValues(high == null ? null : new Highlight[]{high});
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight highlightAt(float pixelX) {
        float x = mLeftAxisTransformer.pixelToValueX(pixelX);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(e.getX() - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
