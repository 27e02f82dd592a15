/*
 * Pre-draw listener whose action is picked by classId and which always returns true, letting
 * drawing proceed. Branch 0 acts on a CoordinatorLayout on every pass; other ids wait for a sized
 * bottom sheet, then unregister.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final byte classId;
    public final Object target;

    public PreDrawAction(Object obj, byte classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.classId) {
            case 0:
                ((CoordinatorLayout) this.target).s(0);
                return true;
            default:
                BottomSheetOwner sheet = (BottomSheetOwner) this.target;
                // While the height is 0 nothing happens and the listener stays attached, retrying
                // on the next pass.
                if (sheet.getSheetContainer$SuperBottomSheet().getHeight() > 0) {
                    sheet.getSheetContainer$SuperBottomSheet().getViewTreeObserver().removeOnPreDrawListener(this);
                    // Only when the container matches the outside-touch container's height are the
                    // status-bar value and, if enabled, the corner radius set to 0.
                    if (sheet.getSheetContainer$SuperBottomSheet().getHeight() == sheet.getSheetTouchOutsideContainer$SuperBottomSheet().getHeight()) {
                        sheet.setStatusBarColor$SuperBottomSheet(0.0f);
                        if (sheet.getPropertyAnimateCornerRadius$SuperBottomSheet()) {
                            sheet.getSheetContainer$SuperBottomSheet().setCornerRadius$SuperBottomSheet(0.0f);
                        }
                    }
                }
                return true;
        }
    }
}
