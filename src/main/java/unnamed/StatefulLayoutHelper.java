package unnamed;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;

/** R8-outlined StatefulLayout helper: shows the empty state with an image and a message. */
public final class StatefulLayoutHelper {
    private StatefulLayoutHelper() {
    }

    public static void showEmptyState(CustomStateOptions options, int imageRes, String message, StatefulLayout layout) {
        layout.showCustom(options.image(imageRes).message(message));
    }
}
