package unnamed;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;

/** Forwarding class: StatefulLayout.showCustom with an image and a message (gturedi stateful layout). */
public final class StateHelper {
    private StateHelper() {
    }

    public static void showState(CustomStateOptions options, int imageRes, String message, StatefulLayout layout) {
        layout.showCustom(options.image(imageRes).message(message));
    }
}
