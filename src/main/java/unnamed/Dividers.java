package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stands for: material3 HorizontalDivider(modifier, thickness in dp, packed colour); forwards to ComposeBridges. */
public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
