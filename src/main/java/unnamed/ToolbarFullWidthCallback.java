/*
 * On each slide event, if fullWidth was set at construction, resets the toolbar's layout width to
 * fill its parent; otherwise the event has no effect.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarFullWidthCallback implements SlideListener {

    public final boolean fullWidth;
    public final Toolbar toolbar;

    public ToolbarFullWidthCallback(MenuPresenterCallback callback, boolean z, Toolbar toolbar) {
        this.fullWidth = z;
        this.toolbar = toolbar;
    }

    @Override
    public final void onSlide(SpringAnimation springAnimation, boolean z, float f) {
        Toolbar toolbar;
        if (this.fullWidth) {
            toolbar = this.toolbar;
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, and setLayoutParams is called so that the
            // changed width gets applied.
            lp.width = -1;
            toolbar.setLayoutParams(lp);
        }
    }
}
