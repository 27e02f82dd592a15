/*
 * Picks an insets-controller implementation for the running Android version and keeps it in one
 * field. Both constructors share a TaggedWrapper around their argument and pass it to the chosen
 * implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerHelper {
    public final ModifierNodeScheduler controller;

    public WindowInsetsControllerHelper(Window window, View view) {
        TaggedWrapper compatController = new TaggedWrapper(view);
        // API 35 and above get the newest implementation, API 30 to 34 the API 30 one, and
        // anything older the legacy one that works from the window.
        if (Build.VERSION.SDK_INT >= 35) {
            this.controller = new ApiThirtyFiveInsetsController(window, compatController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.controller = new ApiThirtyInsetsController(window, compatController);
        } else {
            this.controller = new LegacyInsetsController(window, compatController);
        }
    }

    public WindowInsetsControllerHelper(WindowInsetsController windowInsetsController) {
        TaggedWrapper compatController = new TaggedWrapper(windowInsetsController);
        // WindowInsetsController exists only from API 30, so this path chooses only between the
        // two newer implementations.
        if (Build.VERSION.SDK_INT >= 35) {
            this.controller = new ApiThirtyFiveInsetsController(windowInsetsController, compatController);
        } else {
            this.controller = new ApiThirtyInsetsController(windowInsetsController, compatController);
        }
    }
}
