package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;

/**
 * androidx.core's SoftwareKeyboardControllerCompat and ViewCompat's insets listener setter, which
 * R8 merged under this name: an instance is the keyboard controller of a view (as the window
 * insets controllers take it); the static member sets a view's window insets listener.
 */
public final class ViewInsetsHelper {
    private final SoftwareKeyboardControllerCompat keyboard;

    public ViewInsetsHelper(View view) {
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
    }

    public void show() {
        keyboard.show();
    }

    public void hide() {
        keyboard.hide();
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
