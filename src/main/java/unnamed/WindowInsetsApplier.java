/*
 * Converts platform insets to WindowInsets2, passes them to the observer, and returns the
 * observer's result converted back. On API 30 and above, every call stores the new insets and
 * converts the result. Below API 30, it also dispatches the raw insets through the helper. If the
 * insets equal the last stored ones, it returns early without storing them or requesting another
 * pass; otherwise it stores them and calls requestApplyInsets after the observer runs.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final Observer insetsCallback;
    /**
     * Null until insets are first stored; below API 30 it is used to detect unchanged insets.
     */
    public WindowInsets2 lastInsets;
    public final View view;

    public WindowInsetsApplier(View view, Observer insetsCallback) {
        this.view = view;
        this.insetsCallback = insetsCallback;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsets result;
        WindowInsets2 windowInsets = WindowInsets2.fromPlatform(insets, view);
        int i = Build.VERSION.SDK_INT;
        Observer observer = this.insetsCallback;
        if (i < 30) {
            ViewInsetsHelper.dispatchInsets(insets, this.view);
            // Unchanged insets: hand them to the callback without storing them again
            if (windowInsets.equals(this.lastInsets)) {
                result = observer.onApplyWindowInsets(view, windowInsets).toPlatform();
                return result;
            }
        }
        this.lastInsets = windowInsets;
        WindowInsets2 windowInsetsReturned = observer.onApplyWindowInsets(view, windowInsets);
        if (i >= 30) {
            result = windowInsetsReturned.toPlatform();
        } else {
            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
            // Below API 30, only changed insets reach this point, and they trigger a fresh insets
            // pass on the view.
            view.requestApplyInsets();
            result = windowInsetsReturned.toPlatform();
        }
        return result;
    }
}
