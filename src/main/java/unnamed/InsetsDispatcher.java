/*
 * Forwards window insets to a view's own dispatchApplyWindowInsets and returns the insets that
 * call gives back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        // Touches InsetsConstants before dispatching
        int value = InsetsConstants.VALUE;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
