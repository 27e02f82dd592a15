/*
 * Offsets a view by its layout jump during window-inset animations. b records the view's screen Y
 * before layout. d measures the Y again, stores startY minus the new Y and translates the view by
 * that amount. c updates the translation from wj.c on each step of the animation whose type mask
 * has bit 8 set, and a resets the translation to zero.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslationCallback extends gi7 {

    public final int[] location;

    public final View view;

    /**
     * startY minus the screen Y measured in d; c derives each step's translation from it together
     * with the animation's a.c() value.
     */
    public int translationOffset;

    public int startY;

    public InsetsTranslationCallback(View view) {

        super(0);

        this.view = view;

        this.location = new int[2];

    }

    @Override
    public final void a(ni7 animationInfo) {

        this.view.setTranslationY(0.0f);

    }

    @Override
    public final void b(ni7 animationInfo) {

        View view = this.view;

        int[] iArr = this.location;

        view.getLocationOnScreen(iArr);

        this.startY = iArr[1];

    }

    @Override
    public final hj7 c(hj7 windowInsets, List list) {

        Iterator it = list.iterator();

        while (true) {

            if (!it.hasNext()) {

                break;

            }

            ni7 animationInfo = (ni7) it.next();

            // Type mask 8 selects the IME animation.
            if ((animationInfo.a.d() & 8) != 0) {

                float translation = wj.c(this.translationOffset, animationInfo.a.c(), 0);

                this.view.setTranslationY(translation);

                break;

            }

        }

        return windowInsets;

    }

    @Override
    public final v57 d(ni7 animationInfo, v57 bounds) {

        View view = this.view;

        int[] iArr = this.location;

        view.getLocationOnScreen(iArr);

        int i = iArr[1];

        // Example: startY 1200 and a new Y of 900 give an offset of 300, so the view is drawn 300
        // pixels lower, back at its old place, when the animation starts.
        int i2 = this.startY - i;

        this.translationOffset = i2;

        view.setTranslationY(i2);

        return bounds;

    }

}
