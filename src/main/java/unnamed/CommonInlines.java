package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality (Intrinsics.areEqual) and a Box with content alignment, as R8 outlined
 * them from the Radarr queue composables.
 */
public final class CommonInlines {
    private CommonInlines() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Box(modifier, contentAlignment, content) with the caller's $changed/$default masks. */
    public static void box(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int defaults) {
        CoreUtils.box(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
