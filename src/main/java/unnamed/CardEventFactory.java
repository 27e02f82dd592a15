package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Call sequences R8 outlined from the composables, under the merged name the callers use: a Spacer
 * of a width in dp before the next child of a row (in its own replace group where a key is given),
 * then the theme's typography for the text that follows.
 */
public final class CardEventFactory {
    private CardEventFactory() {
    }

    /** A Spacer of the given width, then the theme's typography. */
    public static Typography spacedTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    public static Typography spacerWithTypography(Modifier modifier, float width, Composer composer) {
        return spacedTypography(modifier, width, composer);
    }

    public static Typography widthSpacerThenTypography(Modifier modifier, float width, Composer composer) {
        return spacedTypography(modifier, width, composer);
    }

    public static Typography g(Modifier modifier, float width, Composer composer) {
        return spacedTypography(modifier, width, composer);
    }

    /** Opens the replace group key and puts a Spacer of the given width in it; the caller closes the group. */
    public static void groupSpacer(Composer composer, int key, Modifier modifier, float width, Composer sameComposer) {
        composer.startReplaceGroup(key);
        SpacerComposable.Spacer(sameComposer, SizeModifiers.width(modifier, width));
    }
}
