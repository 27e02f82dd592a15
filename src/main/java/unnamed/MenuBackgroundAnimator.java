/*
 * Animator listener that sets the menu background, on each frame, to a color whose alpha is the
 * animator's current Integer value and whose red, green and blue stay fixed. Both mode branches
 * produce the same color, so mode changes no output.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.github.clans.fab.FloatingActionMenu;

public final class MenuBackgroundAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final FloatingActionMenu menu;
    public final int red;
    public final int green;
    public final int blue;

    public MenuBackgroundAnimator(FloatingActionMenu menu, int red, int green, int blue, byte mode) {
        this.mode = mode;
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(this.mode) {
            case 0: {
                // The animator must yield Integer values, for example from ValueAnimator.ofInt, or
                // the cast fails. Each component is 0 to 255; an animated 128 with red, green and
                // blue all 0 gives half-transparent black.
                this.menu.setBackgroundColor(Color.argb(((Integer)valueAnimator.getAnimatedValue()).intValue(), this.red, this.green, this.blue));
                return;
            }
            default: {
            FloatingActionMenu floatingActionMenu = this.menu;
            int color = Color.argb(((Integer)valueAnimator.getAnimatedValue()).intValue(), this.red, this.green, this.blue);
            floatingActionMenu.setBackgroundColor(color);
            }
        }
    }
}
