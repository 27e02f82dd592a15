/*
 * Routes Animator start, end and cancel events to a receiver picked by kind: a drawer layout, a
 * circular reveal host, two hide-on-scroll behaviors, a running-animator registry, an AnimatorHost
 * or a window insets animation. Kind also fixes how target and extra are cast, so a listener built
 * with a mismatched pair throws ClassCastException only when the event fires. The two constructors
 * store the same fields in a different argument order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.navigation.NavigationView;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
  /**
   * Values other than 0 to 5 reach the insets branch in onAnimationEnd and the adapter's empty
   * default in the other callbacks.
   */
  public final byte kind;

  public final Object target;
  public final Object extra;

  public AnimatorCallbacks(Object target, Object extra, byte kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  public void onAnimationCancel(Animator animation) {
    switch (this.kind) {
      case 5:
        ((AnimatorHost) this.target).onCancel();
        return;
      default:
        super.onAnimationCancel(animation);
        return;
    }
  }

  public void onAnimationEnd(Animator animation) {
    switch (this.kind) {
      case 0:
        ((DrawerLayout) this.target).c((NavigationView) this.extra, false);
        ((DrawerLayout) this.target).setScrimColor(-1728053248);
        break;
      case 1:
        ((CircularRevealHost) this.target).setCircularRevealOverlayDrawable((Drawable) null);
        break;
      case 2: {
        View view = (View) this.target;
        HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.extra;
        // C is set to null first; a still VISIBLE (0) view then turns INVISIBLE (4) only when A
        // equals 1.
        behavior.C = null;
        if (behavior.A == 1 && view.getVisibility() == 0) {
          view.setVisibility(4);
        }
        break;
      }
      case 3: {
        View view = (View) this.target;
        HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.extra;
        behavior.B = null;
        if (behavior.A == 1 && view.getVisibility() == 0) {
          view.setVisibility(4);
        }
        break;
      }
      case 4:
        ((RunningAnimators) this.target).remove(animation);
        ((TransitionArrayListWrapper) this.extra).currentAnimators.remove(animation);
        break;
      case 5:
        ((AnimatorHost) this.target).onEnd((View) this.extra);
        break;
      default: {
        InsetsAnimation insetsAnimation = (InsetsAnimation) this.target;
        // The fraction is forced to 1.0 before dispatchEnd so receivers see the animation as
        // complete.
        insetsAnimation.impl.setFraction(1.0F);
        InsetsAnimationDispatcher.dispatchEnd((View) this.extra, insetsAnimation);
        break;
      }
    }
  }

  public void onAnimationStart(Animator animation) {
    switch (this.kind) {
      case 1:
        ((CircularRevealHost) this.target).setCircularRevealOverlayDrawable((Drawable) this.extra);
        break;
      case 4:
        ((TransitionArrayListWrapper) this.extra).currentAnimators.add(animation);
        break;
      case 5:
        ((AnimatorHost) this.target).onStart();
        break;
      default:
        super.onAnimationStart(animation);
        break;
    }
  }

  /**
   * The boolean flag is not stored.
   */
  public AnimatorCallbacks(Object extra, Object target, boolean flag, byte kind) {
    this.kind = kind;
    this.extra = extra;
    this.target = target;
  }
}
