/*
 * Finishes a BottomAppBar menu animation. If the animation was not cancelled, a nonzero bar.D0 is
 * reset to 0, the menu is cleared and the value is passed to bar.m. Then bar.K always gets the
 * menu view, position, animate flag and whether that rebuild happened.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
  public final BottomAppBar bar;
  public final ActionMenuView menuView;
  public final int position;
  public final boolean animate;
  /**
   * Set by onAnimationCancel so that onAnimationEnd skips its work. Android still calls
   * onAnimationEnd after a cancel.
   */
  public boolean cancelled = false;

  public BottomAppBarAnimatorListener2(BottomAppBar bar, ActionMenuView menuView, int position, boolean animate) {
    this.bar = bar;
    this.menuView = menuView;
    this.position = position;
    this.animate = animate;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (!cancelled) {
      boolean shouldTransform = false;
      int pendingMenu = bar.D0;
      if (pendingMenu != 0) {
        // D0 is zeroed before the menu is rebuilt, so a later end callback reads 0 and does not
        // rebuild again.
        bar.D0 = 0;
        bar.getMenu().clear();
        bar.m(pendingMenu);
        shouldTransform = true;
      }
      // Runs whether or not the menu was rebuilt; shouldTransform is true only when it was.
      bar.K(menuView, position, animate, shouldTransform);
    }
  }
}
