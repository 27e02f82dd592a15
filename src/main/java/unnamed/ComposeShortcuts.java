package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Outlined pieces of the Lidarr manual import composables: a spacer then the end of the group/node, and prefix + count + suffix (InlineHelpers). */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void spacerThenEndGroup(Modifier modifier, float height, Composer composer, boolean isNode) {
        InlineHelpers.spacerThenEnd(modifier, height, composer, isNode);
    }

    public static String wrapNumber(int count, String prefix, String suffix) {
        return InlineHelpers.numberInText(count, prefix, suffix);
    }
}
