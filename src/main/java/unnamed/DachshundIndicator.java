/*
 * Draws a rounded indicator bar along the bottom of a DachshundTabLayout, with its two ends moved
 * by separate animators. g sets both animators to the same start and end offsets but gives them
 * opposite interpolators, so one end leads and the other trails. f sets both animators to one play
 * time. Each update copies the animated values into leftX and rightX and invalidates only the
 * bar's area. c then draws the bar from those same fields.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public final class DachshundIndicator implements li,
        ValueAnimator.AnimatorUpdateListener {
    public Paint paint;
    public Rect clipRect;
    public RectF bounds;
    public ValueAnimator rightAnimator;
    public ValueAnimator leftAnimator;
    public AccelerateInterpolator accelerateInterpolator;
    public DecelerateInterpolator decelerateInterpolator;

    public DachshundTabLayout tabLayout;

    public int indicatorHeight;
    public int leftX;
    public int rightX;

    @Override
    public long getDuration() {
        return leftAnimator.getDuration();
    }

    @Override
    public void c(Canvas canvas) {
        bounds.top = tabLayout.getHeight() - indicatorHeight;
        // The bar extends half its height past each end. With indicatorHeight 10, leftX 100 and
        // rightX 200, it spans 95 to 205.
        bounds.left = leftX - indicatorHeight / 2;
        bounds.right = rightX + indicatorHeight / 2;
        bounds.bottom = tabLayout.getHeight();

        canvas.drawRoundRect(bounds, indicatorHeight, indicatorHeight, paint);
    }

    @Override
    public void d(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    @Override
    public void e(int color) {
        paint.setColor(color);
    }

    @Override
    public void f(long playTime) {
        leftAnimator.setCurrentPlayTime(playTime);
        rightAnimator.setCurrentPlayTime(playTime);
    }

    @Override
    public void g(int currentPosition, int offsetPixels, int lefOffset, int rightOffset, int
            pageWidth, int positionAfter) {
        AccelerateInterpolator accelerateInterpolator = this.accelerateInterpolator;
        DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
        ValueAnimator rightAnimator = this.rightAnimator;
        ValueAnimator leftAnimator = this.leftAnimator;

        // When the bar moves right or stays put, the left end starts slow (accelerate) and the
        // right end starts fast (decelerate), so the right end leads and the bar stretches. When
        // it moves left, the interpolators swap and the left end leads.
        if (rightOffset - lefOffset >= 0) {
            leftAnimator.setInterpolator(accelerateInterpolator);
            rightAnimator.setInterpolator(decelerateInterpolator);
        } else {
            leftAnimator.setInterpolator(decelerateInterpolator);
            rightAnimator.setInterpolator(accelerateInterpolator);
        }

        // Both animators share the same endpoints, so the two ends meet at rest and the bar is one
        // indicatorHeight wide. Only the interpolators pull the ends apart during a move.
        leftAnimator.setIntValues(lefOffset, rightOffset);
        rightAnimator.setIntValues(lefOffset, rightOffset);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // These casts rely on both animators holding int values, as set by setIntValues in g.
        leftX = (int) leftAnimator.getAnimatedValue();
        rightX = (int) rightAnimator.getAnimatedValue();

        // The dirty rectangle uses the same geometry as c, so only the region the bar now covers
        // is redrawn.
        clipRect.top = tabLayout.getHeight() - indicatorHeight;
        clipRect.left = leftX - indicatorHeight / 2;
        clipRect.right = rightX + indicatorHeight / 2;
        clipRect.bottom = tabLayout.getHeight();
        tabLayout.invalidate(clipRect);
    }
}
