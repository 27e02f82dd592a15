package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A class R8 merged from several Compose helpers (other callers may use more members under this
 * name); D emits a spacer of the given height in dp and closes the enclosing node (true) or
 * replace group (false).
 */
public final class ym3 {
    private ym3() {
    }

    public static void D(Modifier modifier, float height, Composer composer, boolean isNode) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** prefix + count + suffix (InlineHelpers.numberInText). */
    public static String g(int count, String prefix, String suffix) {
        return InlineHelpers.numberInText(count, prefix, suffix);
    }
}
