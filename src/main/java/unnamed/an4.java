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
}
