package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers R8 merged into one class for the Sonarr queue composables: Kotlin's null-safe equality
 * and foundation's Box with content (propagateMinConstraints left at its default).
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Box(modifier, contentAlignment, content). The $changed and $default masks keep Box's slots
     * (modifier, contentAlignment, propagateMinConstraints, content); the callers pass bit 2 of
     * the default mask, so propagateMinConstraints takes its default.
     */
    public static void box(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, false, content, composer, changed, defaults | 4);
    }
}
