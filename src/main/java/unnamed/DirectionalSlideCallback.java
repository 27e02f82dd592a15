/*
 * Supplies DrawHelper with the direction-specific parts of a slide animation: the direction flag
 * to report, how far a view must travel to clear its edge, and the translation animator to run.
 * The direction byte selects one of three cases. 0 moves along Y by the height plus the bottom
 * margin, 1 moves toward negative X by the width plus the left margin, and any other value moves
 * toward positive X by the width plus the right margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class DirectionalSlideCallback extends DrawHelper {
    public final byte direction;

    public DirectionalSlideCallback(byte b) {
        super();
        this.direction = b;
    }

    @Override // unnamed.DrawHelper
    public final int getDirectionFlags() {
        switch (this.direction) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override // unnamed.DrawHelper
    public final int getSizeWithMargin(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.direction) {
            case 0:
                return marginLayoutParams.bottomMargin + view.getMeasuredHeight();
            case 1:
                return marginLayoutParams.leftMargin + view.getMeasuredWidth();
            default:
                return marginLayoutParams.rightMargin + view.getMeasuredWidth();
        }
    }

    @Override // unnamed.DrawHelper
    public final ViewPropertyAnimator animateSlide(int i, View view) {
        switch (this.direction) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }
}
