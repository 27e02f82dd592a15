/*
 * When touch exploration turns on or off, updates the accessibility importance of the owner's
 * view. This happens only when the owner has an edit text whose input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final PopupStateHandler owner;

    public TouchExplorationListener(PopupStateHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        TextView editText = this.owner.editText;
        if (editText == null) {
            return;
        }
        if (editText.getInputType() != 0) {
            return;
        }
        // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and IMPORTANT_FOR_ACCESSIBILITY_YES, so
        // the view is hidden from accessibility while touch exploration is on.
        this.owner.view.setImportantForAccessibility(enabled ? 2 : 1);
    }
}
