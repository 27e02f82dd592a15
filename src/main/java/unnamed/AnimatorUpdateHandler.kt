/*
 * Routes every frame of a ValueAnimator to one of several widget updates, chosen by the type byte
 * given at construction. Each branch casts target to the class it expects, so a target that does
 * not match its type throws ClassCastException on the first frame. Types 0 through 10 have their
 * own branches, and any other value falls through to scaling a TextView.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

import com.stfalcon.imageviewer.common.gestures.dismiss.a

import net.cachapa.expandablelayout.ExpandableLayout

import nl.joery.animatedbottombar.AnimatedBottomBar
import nl.joery.animatedbottombar.BadgeView

// Shared animator listener; [type] selects how [target] reacts to each animation frame.
class AnimatorUpdateHandler(val target: Any,val type: Byte) : ValueAnimator.AnimatorUpdateListener
{
    // Runs once per frame. Most branches read the new value from the animator argument, but a few
    // ignore it and only trigger a redraw or recompute.
    override fun onAnimationUpdate(animator:ValueAnimator) {
        when(type) {
            0.toByte() -> {
                (target as BadgeView).also { badge ->
                    if (!badge.scaleLayout) {
                        // Neither property is touched when scaleLayout is set or the animation
                        // type is neither SCALE nor FADE.
                        when (badge.animationType) {
                            AnimatedBottomBar.BadgeAnimation.SCALE -> {
                                // Reads the value from badge.u rather than from the animator
                                // argument, so it follows that animator even if a different one
                                // calls this listener.
                                badge.scaleX = badge.u.animatedValue as Float
                                badge.scaleY = badge.u.animatedValue as Float
                            }
                            AnimatedBottomBar.BadgeAnimation.FADE -> {
                                badge.alpha = badge.u.animatedValue as Float
                            }
                            else -> {
                            }
                        }
                    }
                    // Layout and redraw are requested on every frame, even when no property
                    // changed above.
                    badge.requestLayout()
                    badge.postInvalidate()
                }
            }
            1.toByte() -> {
                // The safe call on A means that, while A is null, the frame is dropped without
                // error.
                val floatValue = animator.animatedValue as Float
                (target as BottomSheetBehavior<*>).A?.w(floatValue)
            }
            2.toByte() -> {
                (target as CollapsingToolbarLayout).scrimAlpha = animator.animatedValue as Int
            }
            3.toByte() -> {
                (target as ExpandableLayout).expansion = animator.animatedValue as Float
            }
            4.toByte() -> {
                (target as View).invalidate()
            }
            // Fraction to 0–255 alpha, truncated: 0.5 gives 127.5, which becomes 127.
            5.toByte() -> {
                (((animator.animatedValue as Float)*255)).toInt().also { alpha ->
                    (target as ViewAnimatorState).apply {
                        prev.alpha = alpha
                        current.alpha = alpha
                        // Both alphas are set before the single redraw, so prev and current always
                        // fade together.
                        listener.invalidate()
                    }
                }
            }
            6.toByte() -> {
                (target as AnimatedDrawable).invalidateSelf()
            }
            // The animated value is unused. The branch re-passes dragger.u's current translationY
            // and dragger.c to w.
            7.toByte() -> {
                (target as a).also { dragger ->
                    dragger.w(dragger.u.translationY, dragger.c)
                }
            }
            8.toByte() -> {
                (target as ViewHost).view.postInvalidate()
            }
            // Scrolls horizontally to the animated x and keeps y fixed at 0.
            9.toByte() -> {
                (target as TabLayout).scrollTo(animator.animatedValue as Int,0)
            }
            10.toByte() -> {
                (target as TextInputLayout).N0.A(animator.animatedValue as Float)
            }
            else -> {
                (animator.animatedValue as Float).let { f->
                    (target as TextView).apply {
                        scaleX = f
                        scaleY = f
                    }
                }
            }
        }

    }
}
