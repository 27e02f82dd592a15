package unnamed;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;

/** R8-outlined empty-state call: the layout shows a custom state with the image and message (StatefulLayout.showCustom). */
public final class StatefulLayoutHelper {
    private StatefulLayoutHelper() {
    }

    public static void showEmptyState(CustomStateOptions options, int imageRes, String message, StatefulLayout layout) {
        layout.showCustom(options.image(imageRes).message(message));
    }
}
