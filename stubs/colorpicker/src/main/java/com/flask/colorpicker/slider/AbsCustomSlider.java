// Stand-in for the flask ColorPicker library (not served by the registry): only the members this app calls.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal bar with a round handle; subclasses draw the bar and react to the value (0..1). */
public abstract class AbsCustomSlider extends View {
    protected float value = 1f;
    protected int color = Color.WHITE;
    private boolean showBorder;
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF barRect = new RectF();
    protected OnValueChangedListener listener;

    interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    protected AbsCustomSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        this.color = color;
        updateValueFromColor();
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    protected abstract void updateValueFromColor();

    protected abstract void drawBar(Canvas canvas, RectF bar);

    protected abstract int handleColor();

    @Override
    protected void onDraw(Canvas canvas) {
        float handle = getHeight() / 2f;
        barRect.set(handle, getHeight() / 2f - handle / 3f, getWidth() - handle, getHeight() / 2f + handle / 3f);
        drawBar(canvas, barRect);
        if (showBorder) canvas.drawRect(barRect, borderPaint);
        float x = barRect.left + value * barRect.width();
        handlePaint.setColor(Color.WHITE);
        canvas.drawCircle(x, getHeight() / 2f, handle * 0.75f, handlePaint);
        handlePaint.setColor(handleColor());
        canvas.drawCircle(x, getHeight() / 2f, handle * 0.6f, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (barRect.width() <= 0) return false;
        value = Math.max(0f, Math.min(1f, (event.getX() - barRect.left) / barRect.width()));
        if (listener != null) listener.onValueChanged(value);
        invalidate();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
