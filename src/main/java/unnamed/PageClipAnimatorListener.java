/*
 * On each frame of a float animator, sets the page layout's clipped width and height to a point
 * between a fixed clipped size and a full size. The full size is either read live from the layout
 * on every frame or taken from the width and height captured at construction, depending on the
 * pre-clip flag. All other values are fixed when the listener is created.
 */
package unnamed;

import android.animation.ValueAnimator;

import me.saket.inboxrecyclerview.page.ExpandablePageLayout;

public final class PageClipAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean $preClipResizeAnimation;
    public final ExpandablePageLayout $this_clipCircularRevealChanges$inlined;
    public final int $toClippedHeight;
    public final int $toClippedWidth;
    public final int $width;
    public final int $height;

    public PageClipAnimatorListener(boolean $preClipResizeAnimation, ExpandablePageLayout $this_clipCircularRevealChanges$inlined, int $width, int $height, int $toClippedWidth, int $toClippedHeight) {
        this.$preClipResizeAnimation = $preClipResizeAnimation;
        this.$this_clipCircularRevealChanges$inlined = $this_clipCircularRevealChanges$inlined;
        this.$width = $width;
        this.$height = $height;
        this.$toClippedWidth = $toClippedWidth;
        this.$toClippedHeight = $toClippedHeight;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // With the pre-clip flag set, the end size follows the layout's size on that frame, so a
        // resize while the animation runs is tracked.
        int width = $preClipResizeAnimation ? $this_clipCircularRevealChanges$inlined.getWidth() : $width;
        int height = $preClipResizeAnimation ? $this_clipCircularRevealChanges$inlined.getHeight() : $height;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) animatedValue).floatValue();
        // For example width 400, clipped width 100 and fraction 0.5 give (400 - 100) * 0.5 + 100 =
        // 250; the int cast drops any fraction.
        int clippedWidth = $toClippedWidth;
        int clippedHeight = $toClippedHeight;
        // Interpolates from the clipped size (fraction 0) to the target size (fraction 1).
        $this_clipCircularRevealChanges$inlined.setClippedDimensions((int) ((width - clippedWidth) * floatValue + clippedWidth), (int) ((height - clippedHeight) * floatValue + clippedHeight));
    }
}
