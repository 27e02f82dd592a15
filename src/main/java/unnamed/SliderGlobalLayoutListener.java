/*
 * Calls G on the held slider each time the view tree reports a global layout pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class SliderGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.google.android.material.slider.b slider;

    public SliderGlobalLayoutListener(com.google.android.material.slider.b slider) {
        this.slider = slider;
    }

    public final void onGlobalLayout() {
        this.slider.G();
    }
}
