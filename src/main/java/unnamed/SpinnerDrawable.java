/*
 * Draws an animated ring spinner: a partial arc over a filled circle, with an optional arrowhead,
 * coloured from a color list. A repeating linear 0-to-1 animator supplies progress, and
 * applyAnimationFrame turns progress into trim ends and rotation held in the shared RingState.
 * draw turns those fractions of a turn into angles. start snapshots the current arc and picks
 * either a short pass that finishes a visible arc or full cycles from zero; stop cancels and
 * clears it all.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {

  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final StartTrimInterpolator TRIM_INTERPOLATOR = new StartTrimInterpolator();
  public static final int[] DEFAULT_COLORS = new int[] { Color.BLACK};

  public final Resources resources;
  public final ValueAnimator animator;
  /**
   * Whole-canvas rotation in degrees, applied around the bounds' centre in draw on top of the
   * ring's own rotation.
   */
  public float rotation;
  /**
   * Selects the finishing branch of applyAnimationFrame; start sets it when an arc is already
   * visible.
   */
  public boolean restart;
  public final RingState ringState;
  public float baseRotation;

  public SpinnerDrawable(final Context context) {
    super();
    this.resources = context.getResources();
    this.ringState = new RingState();
    this.ringState.colors = DEFAULT_COLORS;
    this.ringState.setColorIndex(0);
    this.ringState.strokeWidth = 2.5f;
    this.ringState.arcPaint.setStrokeWidth(2.5f);
    this.invalidateSelf();
    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    animator.addUpdateListener(new ViewAnimationUpdater(this, this.ringState));
    // Repeats without end (-1 is ValueAnimator.INFINITE), restarting from 0 each cycle.
    animator.setRepeatCount(-1);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setInterpolator(LINEAR_INTERPOLATOR);
    animator.addListener(new SpinnerAnimatorListener(this, this.ringState));
    this.animator = animator;
  }

  /** Blends towards the next color during the last quarter of the cycle. */
  public static void interpolateColor(float progress, RingState ring) {
    if (progress > 0.75f) {
      // Example: progress 0.875 gives fraction 0.5, so each ARGB channel lands halfway, red 0 to
      // 200 becoming 100. With one color the next index wraps to itself and the color stays fixed.
      final float fraction = (progress - 0.75f) / 0.25f;
      final int[] colors = ring.colors;
      final int colorIndex = ring.colorIndex;
      final int currentColor = colors[colorIndex];
      final int nextColor = colors[(colorIndex + 1) % colors.length];
      final int currentA = currentColor >> 24 & 255;
      final int currentR = currentColor >> 16 & 255;
      final int currentG = currentColor >> 8 & 255;
      final int currentB = currentColor & 0xff;
      final int nextA = nextColor >> 24 & 255;
      final int nextR = nextColor >> 16 & 255;
      final int nextG = nextColor >> 8 & 255;
      final int nextB = nextColor & 0xff;
      final int interpolatedA = currentA + (int) ((nextA - currentA) * fraction);
      final int interpolatedR = currentR + (int) ((nextR - currentR) * fraction);
      final int interpolatedG = currentG + (int) ((nextG - currentG) * fraction);
      final int interpolatedB = currentB + (int) (fraction * (nextB - currentB));
      ring.currentColor = interpolatedA << 24 | interpolatedR << 16 | interpolatedG << 8 | interpolatedB;
    } else {
      ring.currentColor = ring.colors[ring.colorIndex];
    }
  }

  public final void applyAnimationFrame(float progress, RingState ring, boolean restartAnimation) {
    if (this.restart) {
      interpolateColor(progress, ring);
      // rotationStart 0.5 gives floor(0.625) + 1 = 1.0; rotationStart 1.7 gives 3.0.
      final float targetRotation = (float) (Math.floor(ring.rotationStart / 0.8f) + 1.0);
      final float startTrimStart = ring.startTrimStart;
      final float endTrimStart = ring.endTrimStart;
      // The tail slides linearly from startTrimStart toward the fixed head, so at progress 1 the
      // arc is 0.01 of a turn long.
      ring.startTrim = (endTrimStart - 0.01f - startTrimStart) * progress + startTrimStart;
      ring.endTrim = endTrimStart;
      final float rotationStart = ring.rotationStart;
      ring.rotation = HashCombiner.lerp(targetRotation, rotationStart, progress, rotationStart);
    } else if (progress != 1.0f || restartAnimation) {
      final float rotationStart = ring.rotationStart;
      float startTrim = ring.startTrimStart;
      float endTrim;
      // With the interpolator at 0.5, the first half puts the head 0.01 + 0.395 = 0.405 ahead of
      // the tail. In the second half the head stays 0.79 past startTrimStart and the tail sits
      // 0.395 + 0.01 = 0.405 behind it.
      if (progress < 0.5f) {
        endTrim = TRIM_INTERPOLATOR.getInterpolation(progress / 0.5f) * 0.79f + 0.01f + startTrim;
      } else {
        endTrim = startTrim + 0.79f;
        startTrim = endTrim - ((1.0f - TRIM_INTERPOLATOR.getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
      }
      // The ring advances about 0.21 of a turn per cycle, while the canvas turns 216 degrees per
      // unit of progress plus baseRotation, e.g. progress 0.5 with baseRotation 0 gives 108
      // degrees.
      final float ringRotation = 0.20999998f * progress + rotationStart;
      final float groupRotation = (progress + this.baseRotation) * 216.0f;
      ring.startTrim = startTrim;
      ring.endTrim = endTrim;
      ring.rotation = ringRotation;
      this.rotation = groupRotation;
    }
  }

  public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
    // Sizes arrive in dp and are multiplied by display density: at density 2, stroke 3 becomes 6
    // px and arrow width 12 becomes 24, truncated to int.
    final float density = this.resources.getDisplayMetrics().density;
    strokeWidth *= density;
    final RingState ring = this.ringState;
    ring.strokeWidth = strokeWidth;
    ring.arcPaint.setStrokeWidth(strokeWidth);
    ring.centerRadius = centerRadius * density;
    ring.setColorIndex(0);
    ring.arrowWidth = (int) (arrowWidth * density);
    ring.arrowHeight = (int) (arrowHeight * density);
  }

  public final void setSizeType(int sizeType) {
    // Type 0 picks the larger ring (radius 11, stroke 3, arrow 12 by 6); any other value picks the
    // smaller one.
    if (sizeType == 0) {
      this.setSizeParameters(11.0F, 3.0F, 12.0F, 6.0F);
    } else {
      this.setSizeParameters(7.5F, 2.5F, 10.0F, 5.0F);
    }

    this.invalidateSelf();
  }

  @Override
  public final void draw(Canvas canvas) {
    final Rect bounds = getBounds();
    canvas.save();
    canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
    final RingState ring = this.ringState;
    final Paint arcPaint = ring.arcPaint;
    final RectF arcBounds = ring.arcBounds;
    final float centerRadius = ring.centerRadius;
    float radius = ring.strokeWidth / 2.0F + centerRadius;
    // A non-positive centre radius means fit the bounds. For a 100 by 80 box, arrow width 10 at
    // scale 1 and stroke 4, the radius is 40 - max(5, 2) = 35.
    if (centerRadius <= 0.0F) {
      radius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max(ring.arrowWidth * ring.arrowScale / 2.0F, ring.strokeWidth / 2.0F);
    }

    arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
    final float ringRotation = ring.rotation;
    // Trims and rotation are fractions of a turn: startTrim 0.1, endTrim 0.3 and rotation 0.25
    // give a 126-degree start and a 72-degree sweep.
    final float startAngle = (ring.startTrim + ringRotation) * 360.0F;
    final float sweepAngle = (ring.endTrim + ringRotation) * 360.0F - startAngle;
    arcPaint.setColor(ring.currentColor);
    arcPaint.setAlpha(ring.alpha);
    final float inset = ring.strokeWidth / 2.0F;
    // Insetting by half a stroke draws the background disc inside the stroke; the bounds are then
    // grown back so the arc is stroked on the original circle.
    arcBounds.inset(inset, inset);
    canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.backgroundPaint);
    arcBounds.inset(-inset, -inset);
    canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    final Paint arrowPaint = ring.arrowPaint;
    if (ring.showArrow) {
      final Path arrowPath = ring.arrowPath;
      if (arrowPath == null) {
        (ring.arrowPath = new Path()).setFillType(Path.FillType.EVEN_ODD);
      } else {
        arrowPath.reset();
      }

      final float arcRadius = Math.min(arcBounds.width(), arcBounds.height()) / 2.0F;
      final float halfArrowWidth = ring.arrowWidth * ring.arrowScale / 2.0F;
      ring.arrowPath.moveTo(0.0F, 0.0F);
      ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0.0F);
      ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale / 2.0F, ring.arrowHeight * ring.arrowScale);
      // The triangle is built at the origin, then moved to the arc's rightmost point, centred
      // there and pushed down by half a stroke; the rotation below turns it to the arc's end
      // angle.
      ring.arrowPath.offset(arcBounds.centerX() + arcRadius - halfArrowWidth, arcBounds.centerY() + ring.strokeWidth / 2.0F);
      ring.arrowPath.close();
      arrowPaint.setColor(ring.currentColor);
      arrowPaint.setAlpha(ring.alpha);
      canvas.save();
      canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
      canvas.drawPath(ring.arrowPath, arrowPaint);
      canvas.restore();
    }

    canvas.restore();
  }

  @Override
  public final int getAlpha() {
    return this.ringState.alpha;
  }

  @Override
  public final int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT.
    return -3;
  }

  @Override
  public final boolean isRunning() {
    return this.animator.isRunning();
  }

  @Override
  public final void setAlpha(int alpha) {
    this.ringState.alpha = alpha;
    this.invalidateSelf();
  }

  @Override
  public final void setColorFilter(ColorFilter filter) {
    // Only the arc paint takes the filter; the arrow and background paints keep their colors.
    this.ringState.arcPaint.setColorFilter(filter);
    this.invalidateSelf();
  }

  @Override
  public final void start() {
    ValueAnimator animator = this.animator;
    animator.cancel();
    RingState ring = this.ringState;
    float startTrimStart = ring.startTrim;
    ring.startTrimStart = startTrimStart;
    float endTrimStart = ring.endTrim;
    ring.endTrimStart = endTrimStart;
    ring.rotationStart = ring.rotation;
    // A visible arc gets a 666 ms duration that shrinks it from where it is; an empty one is reset
    // to zero and runs 1332 ms cycles.
    if (endTrimStart != startTrimStart) {
      this.restart = true;
      animator.setDuration(666L);
      animator.start();
    } else {
      ring.setColorIndex(0);
      ring.startTrimStart = 0.0F;
      ring.endTrimStart = 0.0F;
      ring.rotationStart = 0.0F;
      ring.startTrim = 0.0F;
      ring.endTrim = 0.0F;
      ring.rotation = 0.0F;
      animator.setDuration(1332L);
      animator.start();
    }
  }

  @Override
  public final void stop() {
    // Clears the arrow, color index, trims and rotations, so the next start sees an empty arc and
    // begins from zero.
    this.animator.cancel();
    this.rotation = 0.0F;
    RingState ring = this.ringState;
    if (ring.showArrow) {
      ring.showArrow = false;
    }

    ring.setColorIndex(0);
    ring.startTrimStart = 0.0F;
    ring.endTrimStart = 0.0F;
    ring.rotationStart = 0.0F;
    ring.startTrim = 0.0F;
    ring.endTrim = 0.0F;
    ring.rotation = 0.0F;
    this.invalidateSelf();
  }
}
