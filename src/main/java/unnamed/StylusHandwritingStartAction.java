/*
 * Starts stylus handwriting by calling startStylusHandwriting on the view from getView, passing
 * the stored view.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingStartAction extends StylusHandwritingBase {
    @Override
    public final void start() {
        getView().startStylusHandwriting(this.view);
    }

    public StylusHandwritingStartAction(View view) {
        super(view);
    }
}
