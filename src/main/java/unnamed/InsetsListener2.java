package unnamed;

import android.view.View;

/**
 * A callback that gets a view, its incoming insets and its InitialPadding, and returns the insets
 * to pass on.
 */
public interface InsetsListener2 {
    WindowInsets2 onApplyInsets(View v, WindowInsets2 insets, InitialPadding padding);
}
