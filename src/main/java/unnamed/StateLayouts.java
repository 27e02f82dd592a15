package unnamed;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;

/** Forwarding class: StatefulLayout.showCustom with an image and a message (gturedi stateful layout). */
public final class StateLayouts {
    private StateLayouts() {
    }

    public static void showCustom(CustomStateOptions options, int imageRes, String message, StatefulLayout layout) {
        layout.showCustom(options.image(imageRes).message(message));
    }
}
