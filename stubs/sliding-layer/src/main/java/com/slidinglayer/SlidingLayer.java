// Stand-in for the SlidingLayer library (com.wunderlist:sliding-layer, not served by the registry): only the members this app calls.
package com.slidinglayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the right edge over the content behind it. Closed, it is hidden off
 * screen; open, it shows its children with a shadow along its left edge. While sliding is enabled a
 * swipe to the right closes it.
 */
public class SlidingLayer extends FrameLayout {

    public interface OnInteractListener {
        void onOpen();

        void onClose();

        void onOpened();

        void onClosed();
    }

    private static final long ANIMATION_MS = 300L;

    private boolean opened;
    private OnInteractListener onInteractListener;
    private Drawable shadowDrawable;
    private int shadowWidth;
    private boolean slidingEnabled = true;
    private boolean slidingFromShadowEnabled = true;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float downRawX;
    private float downTranslation;
    private boolean dragging;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayer(Context context, AttributeSet attrs, int defStyle) {
        // Here attrs go only to FrameLayout, so the layout attributes the library itself reads,
        // such as the shadow drawable, the shadow width and the side the layer sticks to, are
        // ignored. The panel therefore always hides off the right edge, and it gets a shadow only
        // through setShadowDrawable and setShadowWidth.
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setVisibility(INVISIBLE);
        setWillNotDraw(false);
    }

    public void setOnInteractListener(OnInteractListener listener) {
        onInteractListener = listener;
    }

    public void setShadowDrawable(Drawable drawable) {
        shadowDrawable = drawable;
        invalidate();
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
        setPadding(shadowWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setSlidingFromShadowEnabled(boolean enabled) {
        slidingFromShadowEnabled = enabled;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !opened;
    }

    public void openLayer(boolean smoothAnimation) {
        if (opened) return;
        opened = true;
        if (onInteractListener != null) onInteractListener.onOpen();
        setVisibility(VISIBLE);
        bringToFront();
        if (!smoothAnimation || getWidth() == 0) {
            setTranslationX(0f);
            if (onInteractListener != null) onInteractListener.onOpened();
            return;
        }
        if (getTranslationX() == 0f) setTranslationX(getWidth());
        slideTo(0f, true);
    }

    public void closeLayer(boolean smoothAnimation) {
        if (!opened) return;
        opened = false;
        if (onInteractListener != null) onInteractListener.onClose();
        if (!smoothAnimation || getWidth() == 0) {
            setTranslationX(getWidth());
            setVisibility(INVISIBLE);
            if (onInteractListener != null) onInteractListener.onClosed();
            return;
        }
        slideTo(getWidth(), false);
    }

    private void slideTo(float x, final boolean toOpen) {
        animate().cancel();
        animate().translationX(x).setDuration(ANIMATION_MS).setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (cancelled) return;
                        if (!toOpen) setVisibility(INVISIBLE);
                        if (onInteractListener != null) {
                            if (toOpen) onInteractListener.onOpened();
                            else onInteractListener.onClosed();
                        }
                    }
                }).start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!opened) setTranslationX(w);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowDrawable != null && shadowWidth > 0) {
            shadowDrawable.setBounds(0, 0, shadowWidth, getHeight());
            shadowDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!opened || !slidingEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downRawX = ev.getRawX();
                downTranslation = getTranslationX();
                dragging = false;
                // A touch on the shadow strip starts a drag at once when that is enabled.
                return slidingFromShadowEnabled && downX < shadowWidth;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!opened) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downTranslation = getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!slidingEnabled) return true;
                dragging = true;
                setTranslationX(Math.max(0f, Math.min(getWidth(), downTranslation + ev.getRawX() - downRawX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getTranslationX() > getWidth() / 3f) closeLayer(true);
                    else animate().translationX(0f).setDuration(ANIMATION_MS).setListener(null).start();
                }
                return true;
            default:
                return true;
        }
    }
}
