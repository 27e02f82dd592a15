/*
 * Shows or hides a view according to mode. Mode 0 turns GONE into VISIBLE, and any other mode
 * turns VISIBLE into GONE. Null and INVISIBLE views are left alone.
 */
package unnamed;

import android.view.View;

public final class VisibilityToggle extends ViewVisibilityAction {
    public final byte mode;

    public VisibilityToggle(byte b) {
        this.mode = b;
    }

    @Override
    public final void toggleVisibility(View view) {
        if (this.mode == 0) {
            if (view != null && view.getVisibility() == 8) {
                view.setVisibility(0);
                return;
            }
            return;
        }
        if (view != null && view.getVisibility() == 0) {
            view.setVisibility(8);
        }
    }
}
