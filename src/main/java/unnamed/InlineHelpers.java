package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Small pieces R8 outlined from the manual import composables: a count between a prefix and a
 * suffix ("Import (3)"), a season/episode code ("S1E2"), and a Spacer of the given height that
 * closes the replace group (or node) it ends.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String numberInText(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String twoNumbers(int first, int second, String firstPrefix, String secondPrefix) {
        return firstPrefix + first + secondPrefix + second;
    }

    public static void spacerThenEnd(Modifier modifier, float height, Composer composer, boolean isNode) {
        SpacerComposable.Spacer(composer, Sizing.height(modifier, height));
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
