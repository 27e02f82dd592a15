package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.jvm.functions.Function2;

/**
 * A Lidarr manual import bottom sheet's contentWindowInsets: the same inset in pixels on every side (0 lets the sheet's
 * content run under the system bars), as SheetInsetsLambda.
 */
public final class SheetInsets implements Function2 {
    private final int inset;

    public SheetInsets(int inset) {
        this.inset = inset;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return WindowInsetsKt.WindowInsets(inset, inset, inset, inset);
    }
}
