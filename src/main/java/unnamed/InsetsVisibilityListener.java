/*
 * Mirrors whether the keyboard (IME) inset is among the controllable window insets into a
 * caller-supplied atomic flag, so other threads can read it.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Flag shared with the caller; this listener only writes to it.
     */
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller,
            int typeMask) {
        // Tests the IME bit of the mask; e.g. a mask that holds only status bars sets the flag to
        // false.
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
