/*
 * Draws a bar of evenly spaced ticks with two thumbs that snap to tick indices, and turns touches
 * into index changes. The state is the pair leftIndex and rightIndex, which setRangePinsByIndices,
 * setRangePinsByValue and dragging all keep within the ticks and with left not after right; each
 * change redraws and reports through notifyChange. xOf and indexAt convert between index and x in
 * opposite directions over the same bar ends, which are inset by the thumb radius. Pin labels pass
 * through the optional formatter, while the listener gets the raw tick values from valueAt.
 */
package com.solvonix.nzb360.helpers.rangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvonix.nzb360.R;

/**
 * A horizontal bar of ticks (mrb_tickStart to mrb_tickEnd by mrb_tickInterval) with two thumbs that
 * snap to ticks: the search filters' size, grabs and rating ranges. Dragging a thumb tells the
 * listener the pins' indices and values.
 */
public class RangeBar extends View {

    /**
     * The touch start and end callbacks have empty defaults, so an implementation only has to
     * handle range changes.
     */
    public interface OnRangeBarChangeListener {
        default void onTouchStarted(RangeBar rangeBar) {
        }

        default void onTouchEnded(RangeBar rangeBar) {
        }

        /**
         * Gets raw valueAt strings, not formatter output, and is called for programmatic changes
         * through setRangePins as well as for drags.
         */
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue,
                String rightPinValue);
    }

    private float tickStart;
    private float tickEnd;
    private float tickInterval;
    private float tickHeight;
    private float barWeight;
    private float connectingLineWeight;
    private float thumbRadius;
    private int barColor;
    private int connectingLineColor;
    private int thumbColor;
    private int tickLabelColor;
    private int leftIndex;
    private int rightIndex;
    /**
     * At -1, moveThumb leaves both indices as they are, so a move without a preceding down changes
     * nothing.
     */
    private int dragging = -1;   // 0 left thumb, 1 right thumb
    private IRangeBarFormatter formatter;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeBar);
        tickStart = a.getFloat(R.styleable.RangeBar_mrb_tickStart, 0);
        tickEnd = a.getFloat(R.styleable.RangeBar_mrb_tickEnd, 5);
        tickInterval = a.getFloat(R.styleable.RangeBar_mrb_tickInterval, 1);
        tickHeight = a.getDimension(R.styleable.RangeBar_mrb_tickHeight, 1 * d);
        barWeight = a.getDimension(R.styleable.RangeBar_mrb_barWeight, 2 * d);
        connectingLineWeight = a.getDimension(R.styleable.RangeBar_mrb_connectingLineWeight, 4 * d);
        // The attribute is a diameter; the radius also insets both bar ends, so a thumb on the
        // first or last tick stays inside the view.
        thumbRadius = a.getDimension(R.styleable.RangeBar_mrb_thumbSize, 16 * d) / 2;
        barColor = a.getColor(R.styleable.RangeBar_mrb_rangeBarColor, 0xFF8A8F99);
        connectingLineColor = a.getColor(R.styleable.RangeBar_mrb_connectingLineColor, 0xFF2ECC71);
        thumbColor = a.getColor(R.styleable.RangeBar_mrb_thumbColor, connectingLineColor);
        tickLabelColor = a.getColor(R.styleable.RangeBar_mrb_pinTextColor, 0xFFFFFFFF);
        textPaint.setTextSize(a.getDimension(R.styleable.RangeBar_mrb_tickLabelSize, 12 * d));
        a.recycle();
        // A zero or negative step is replaced by 1 so getTickCount divides by a positive interval.
        if (tickInterval <= 0) {
            tickInterval = 1;
        }
        leftIndex = 0;
        // The thumbs start on the first and last ticks.
        rightIndex = getTickCount() - 1;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getTickCount() {
        // Truncates partial steps: start 0, end 10, interval 3 gives (int) 3.33 + 1 = 4 ticks (0,
        // 3, 6, 9), so tickEnd is not a tick unless whole steps reach it.
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public void setTickHeight(float tickHeight) {
        this.tickHeight = tickHeight;
        invalidate();
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
        invalidate();
    }

    public void setFormatter(IRangeBarFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumbs to these tick indices (clamped, left not after right) and tells the listener. */
    public void setRangePinsByIndices(int left, int right) {
        // Left is clamped first, then right is kept between left and the last tick: with 6 ticks,
        // (7, 2) becomes left 5, right 5.
        int last = getTickCount() - 1;
        left = Math.max(0, Math.min(left, last));
        right = Math.max(left, Math.min(right, last));
        leftIndex = left;
        rightIndex = right;
        invalidate();
        // Notifies even if the indices did not change.
        notifyChange();
    }

    /** Moves the thumbs to the ticks nearest these values. */
    public void setRangePinsByValue(float leftValue, float rightValue) {
        // Rounds to the nearest tick: start 0, interval 0.5, value 1.3 gives 2.6, which rounds to
        // index 3 (value 1.5); out-of-range results are clamped by setRangePinsByIndices.
        setRangePinsByIndices(Math.round((leftValue - tickStart) / tickInterval),
                Math.round((rightValue - tickStart) / tickInterval));
    }

    /** A tick's value as text: whole numbers without a decimal point. */
    private String valueAt(int index) {
        float v = tickStart + index * tickInterval;
        // 3.0 is shown as "3" and 2.5 as "2.5".
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    private String labelAt(int index) {
        String value = valueAt(index);
        // The formatter only changes the drawn labels, never the values sent to the listener.
        return formatter != null ? formatter.format(value) : value;
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueAt(leftIndex), valueAt(rightIndex));
        }
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(int index) {
        // At least one segment, so a single tick does not divide by zero and sits at barLeft.
        int segments = Math.max(1, getTickCount() - 1);
        // With barLeft 20, barRight 220 and 6 ticks (5 segments), index 2 is at 20 + 200 * 2 / 5 =
        // 100.
        return barLeft() + (barRight() - barLeft()) * index / segments;
    }

    private int indexAt(float x) {
        int segments = Math.max(1, getTickCount() - 1);
        // The width is floored at 1 to avoid dividing by zero before layout. In the example above,
        // x 110 gives f = 0.45 and 0.45 * 5 = 2.25, which rounds to 2; touches past either end
        // clamp to the first or last tick.
        float f = (x - barLeft()) / Math.max(1f, barRight() - barLeft());
        return Math.max(0, Math.min(segments, Math.round(f * segments)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Wants the thumb diameter plus one and a half lines of label text plus padding; the width
        // is whatever the parent allows.
        int wantH = (int) (thumbRadius * 2 + (fm.descent - fm.ascent) * 1.5f + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar sits one thumb radius above the bottom padding, which leaves the space above for
        // the labels.
        float y = getHeight() - getPaddingBottom() - thumbRadius;
        paint.setColor(barColor);
        paint.setStrokeWidth(Math.max(1, barWeight));
        canvas.drawLine(barLeft(), y, barRight(), y, paint);
        // Tick marks are drawn one pixel wide in the bar colour.
        paint.setStrokeWidth(1);
        for (int i = 0; i < getTickCount(); i++) {
            canvas.drawLine(xOf(i), y - tickHeight, xOf(i), y + tickHeight, paint);
        }
        paint.setColor(connectingLineColor);
        paint.setStrokeWidth(connectingLineWeight);
        // The highlighted span is drawn before the thumbs so the circles cover its ends.
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(xOf(leftIndex), y, thumbRadius, paint);
        canvas.drawCircle(xOf(rightIndex), y, thumbRadius, paint);
        textPaint.setColor(tickLabelColor);
        // Puts the baseline just above the thumb top, lifted by the descent and 2 more pixels so
        // descenders clear the circle.
        float labelY = y - thumbRadius - textPaint.getFontMetrics().descent - 2;
        canvas.drawText(labelAt(leftIndex), xOf(leftIndex), labelY, textPaint);
        // When both thumbs share a tick, only one label is drawn so the texts do not overlap.
        if (rightIndex != leftIndex) {
            canvas.drawText(labelAt(rightIndex), xOf(rightIndex), labelY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb closer to the touch; a tie goes to the left thumb.
                dragging = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex)) ? 0 : 1;
                if (leftIndex == rightIndex) {
                    // If the thumbs coincide the distances are equal, so the side of the touch
                    // decides: touching left of them drags the left thumb, otherwise the right
                    // one, so they can be pulled apart either way.
                    dragging = event.getX() < xOf(leftIndex) ? 0 : 1;
                }
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onTouchStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(indexAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both apply the last position before ending the drag.
                moveThumb(indexAt(event.getX()));
                dragging = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onTouchEnded(this);
                }
                // Each finished drag counts as a click for accessibility services.
                performClick();
                return true;
            default:
                return false;
        }
    }

    private void moveThumb(int index) {
        int left = leftIndex;
        int right = rightIndex;
        if (dragging == 0) {
            // The dragged thumb is clamped at the other one, so the thumbs can meet but never
            // cross.
            left = Math.min(index, rightIndex);
        } else if (dragging == 1) {
            right = Math.max(index, leftIndex);
        }
        // Only a real index change redraws and notifies, so moves within one tick produce no
        // repeated callbacks.
        if (left != leftIndex || right != rightIndex) {
            leftIndex = left;
            rightIndex = right;
            invalidate();
            notifyChange();
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
