// Stand-in for loaderviewlibrary (com.elyeproj, not served by the registry): only the members this app calls.
package com.elyeproj.loaderviewlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that, while it has no text, draws a pulsing grey bar where the text will go. Text
 * set on it ends the loading look; showLoading() brings it back.
 */
public class LoaderTextView extends AppCompatTextView {

    private final Paint loaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private ValueAnimator pulse;
    private boolean loading = true;

    public LoaderTextView(Context context) {
        this(context, null);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LoaderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loaderPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        loading = getText() == null || getText().length() == 0;
    }

    /** Whether the loading bar is showing (no text has arrived since the last showLoading()). */
    public boolean isLoading() {
        return loading;
    }

    /** Clears the text and shows the loading bar again. */
    public void showLoading() {
        loading = true;
        super.setText("", BufferType.NORMAL);
        startPulse();
        invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (text != null && text.length() > 0) {
            loading = false;
            if (pulse != null) pulse.cancel();
        }
        invalidate();
    }

    private void startPulse() {
        if (pulse != null && pulse.isRunning()) return;
        pulse = ValueAnimator.ofInt(80, 255);
        pulse.setDuration(750L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(a -> {
            loaderPaint.setAlpha((Integer) a.getAnimatedValue());
            invalidate();
        });
        pulse.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading) startPulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pulse != null) pulse.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) return;
        float height = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), getTextSize());
        float top = (getHeight() - height) / 2f;
        bar.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + height);
        canvas.drawRoundRect(bar, height / 4f, height / 4f, loaderPaint);
    }
}
