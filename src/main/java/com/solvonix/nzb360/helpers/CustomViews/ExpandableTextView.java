/*
 * TextView that animates between a line-limited height and the full height of its text by driving
 * its layout height with a ValueAnimator. The line limit read at construction defines the
 * collapsed state. expand measures the current height, lifts the limit, measures again and
 * animates between the two, keeping the first height for collapse to return to. The animating flag
 * rejects new requests while an animation runs, expanded changes only when an animation ends, and
 * the listener is told at the start of each change.
 */
package com.solvonix.nzb360.helpers.CustomViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvonix.nzb360.R;

public class ExpandableTextView extends AppCompatTextView {
  private static final int MAXMODE_LINES = 1;

  private boolean animating;
  private long animationDuration;
  private TimeInterpolator collapseInterpolator;
  private TimeInterpolator expandInterpolator;
  private boolean expanded;
  /**
   * Captured once during construction; a negative value disables both expand and collapse.
   */
  private final int maxLines;
  private OnExpandListener onExpandListener;
  /**
   * Holds the height measured just before expanding, which collapse animates back to; it only has
   * meaning after an expand has run.
   */
  private int originalHeight;

  public interface OnExpandListener {
    void onCollapse(ExpandableTextView textView);
    void onExpand(ExpandableTextView textView);
  }

  public ExpandableTextView(Context context) { this(context, null); }

  public ExpandableTextView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

  public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);
    // Duration in milliseconds, 250 when the attribute is absent; recycle must come after the
    // reads.
    animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animation_duration, 250);
    typedArray.recycle();
    maxLines = getMaxLines();
    expandInterpolator = new DecelerateInterpolator();
    collapseInterpolator = new DecelerateInterpolator();
  }

  public boolean collapse() {

    // collapse requires expanded to be true, and only the end of an expand animation sets it, so
    // originalHeight has been filled by then.
    if (!expanded || animating || maxLines < 0) return false;
    animating = true;
    if (onExpandListener != null) {
      onExpandListener.onCollapse(this);
    }
    // The animation starts from the current measured height, which is the full height left by the
    // previous expand.
    final ValueAnimator valueAnimator = ValueAnimator.ofInt(getMeasuredHeight(), originalHeight);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        setLayoutParams(layoutParams);
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animator) {
        // The line limit is restored only after the height has shrunk, so the text is not cut off
        // while the animation is still running.
        setMaxLines(maxLines);
        expanded = false;
        animating = false;
      }
    });
    valueAnimator.setInterpolator(collapseInterpolator);
    valueAnimator.setDuration(animationDuration).start();
    return true;
  }

  public boolean expand() {
    if (expanded || animating || maxLines < 0) return false;
    animating = true;
    if (onExpandListener != null) {
      onExpandListener.onExpand(this);
    }
    // A height spec of 0 is MeasureSpec.UNSPECIFIED, so each measure gives the text's natural
    // height at the current width. The first pass gives the limited height; the second, after the
    // limit is lifted, gives the full height.
    measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), 0);
    originalHeight = getMeasuredHeight();
    setMaxLines(Integer.MAX_VALUE);
    measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), 0);
    final ValueAnimator valueAnimator = ValueAnimator.ofInt(originalHeight, getMeasuredHeight());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        setLayoutParams(layoutParams);
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animator) {
        expanded = true;
        animating = false;
      }
    });
    valueAnimator.setInterpolator(expandInterpolator);
    // When the animation ends, the layout height stays fixed at the final animated pixel value.
    valueAnimator.setDuration(animationDuration).start();
    return true;
  }

  public TimeInterpolator getCollapseInterpolator() { return collapseInterpolator; }

  public TimeInterpolator getExpandInterpolator() { return expandInterpolator; }

  @Override public int getMaxLines() {
    return super.getMaxLines();
  }

  public OnExpandListener getOnExpandListener() { return onExpandListener; }

  public boolean isExpanded() { return expanded; }

  public void setAnimationDuration(long animationDuration) { this.animationDuration = animationDuration; }

  public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) { this.collapseInterpolator = collapseInterpolator; }

  public void setExpandInterpolator(TimeInterpolator expandInterpolator) { this.expandInterpolator = expandInterpolator; }

  public void setInterpolator(TimeInterpolator interpolator) {
    expandInterpolator = interpolator;
    collapseInterpolator = interpolator;
  }

  public void setOnExpandListener(OnExpandListener onExpandListener) { this.onExpandListener = onExpandListener; }

  /**
   * Returns false when a change is already animating or the line limit is negative, passing on the
   * result of the chosen call.
   */
  public boolean toggle() {
    if (expanded) return collapse();
    return expand();
  }
}
