package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;

/**
 * ui's SubcomposeLayout; the changed and default masks are the real function's.
 */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    public static void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }
}
