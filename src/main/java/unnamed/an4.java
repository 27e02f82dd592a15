package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A class R8 merged from several Compose helpers (other callers may use more members under this
 * name); y opens a replace group (key) and emits a spacer of the given height in dp.
 */
public final class an4 {
    private an4() {
    }

    public static void y(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        GroupHelpers.startGroupWithSpacer(composer, key, modifier, height, spacerComposer);
    }

    /** Spacer, then the theme's typography (as SpacedStyleHelpers.spacerThenTypography: ComposeStyleHelper's). */
    public static androidx.compose.material3.Typography k(Modifier modifier, float height, Composer composer) {
        return ComposeStyleHelper.spacerThenTypography(modifier, height, composer);
    }

    /** Closes two nodes (or replace groups), innermost first, and gives the modifier the height in dp (ComposeStyleHelper.endRowThenHeight). */
    public static Modifier g(Composer composer, boolean first, boolean second, Modifier modifier, float height) {
        return ComposeStyleHelper.endRowThenHeight(composer, first, second, modifier, height);
    }

    /** first + middle + second + suffix, the two counts as decimal numbers ("3 / 5 Running"). */
    public static String n(int first, int second, String middle, String suffix) {
        return first + middle + second + suffix;
    }
}
