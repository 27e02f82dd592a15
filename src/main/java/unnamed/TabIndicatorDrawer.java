/*
 * Draws a tab layout's indicator as a rounded bar along the bottom edge, with its left and right
 * ends driven by two ValueAnimators. Setting values and seeking move both animators together. Each
 * animation update copies their current values into left and right and invalidates the bar's area,
 * and draw then paints the bar at those positions. The owner must set every field before the first
 * draw or update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public final class TabIndicatorDrawer implements Indicator, ValueAnimator.AnimatorUpdateListener {
    public RectF bounds;
    public Rect clipRect;
    public int cornerRadius;
    public int height;
    public int left;
    public ValueAnimator leftAnimator;
    public Paint paint;
    public int right;
    public ValueAnimator rightAnimator;
    public DachshundTabLayout tabLayout;

    @Override // unnamed.Indicator
    public final void draw(Canvas canvas) {
        // The bar is inset by half its height at each end: with left=100, right=300 and height=10
        // it spans 105 to 295 across the bottom 10 pixels.
        this.bounds.top = ((View) this.tabLayout).getHeight() - this.height;
        this.bounds.left = this.left + (this.height / 2);
        this.bounds.right = this.right - (this.height / 2);
        this.bounds.bottom = ((View) this.tabLayout).getHeight();
        RectF rectF = this.bounds;
        int i = this.cornerRadius;
        canvas.drawRoundRect(rectF, i, i, this.paint);
    }

    @Override // unnamed.Indicator
    public final void setHeight(int i) {
        this.height = i;
        // A corner radius of -1 means unset, so the first setHeight copies the height into it;
        // later height changes leave that radius as it is.
        if (this.cornerRadius == -1) {
            this.cornerRadius = this.height;
        }
    }

    @Override // unnamed.Indicator
    public final void setColor(int i) {
        this.paint.setColor(i);
    }

    @Override // unnamed.Indicator
    public final void seekTo(long j) {
        this.leftAnimator.setCurrentPlayTime(j);
        this.rightAnimator.setCurrentPlayTime(j);
    }

    @Override // unnamed.Indicator
    public final void setAnimatedValues(int i, int i2, int i3, int i4, int i5, int i6) {
        // Only four of the values are used: left animates from i to i2 and right from i5 to i6.
        this.leftAnimator.setIntValues(i, i2);
        this.rightAnimator.setIntValues(i5, i6);
    }

    @Override // unnamed.Indicator
    public final long getDuration() {
        // The left animator's duration is reported as the indicator's duration.
        return this.leftAnimator.getDuration();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.left = ((Integer) this.leftAnimator.getAnimatedValue()).intValue();
        this.right = ((Integer) this.rightAnimator.getAnimatedValue()).intValue();
        // The invalidated rectangle uses the same insets as draw, so it matches the bar's new
        // bounds.
        this.clipRect.top = ((View) this.tabLayout).getHeight() - this.height;
        this.clipRect.left = this.left + (this.height / 2);
        this.clipRect.right = this.right - (this.height / 2);
        this.clipRect.bottom = ((View) this.tabLayout).getHeight();
        ((View) this.tabLayout).invalidate(this.clipRect);
    }
}
