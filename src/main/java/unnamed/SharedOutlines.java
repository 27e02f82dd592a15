package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Call sequences R8 outlined from the Sonarr queue composables and shared with other screens: a
 * replace group opened before a Spacer, a Spacer before the theme's typography or a row weight,
 * and a character read. Spacers in a column take a height in dp, in a row a width in dp.
 */
public final class SharedOutlines {
    private SharedOutlines() {
    }

    /** Opens the replace group with the key, then a Spacer of the given height. */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        composer.startReplaceGroup(key);
        SpacerComposable.Spacer(sameComposer, Sizing.height(modifier, height));
    }

    /** Opens the replace group with the key, then a Spacer of the given height and the theme's typography. */
    public static Typography startGroupSpacerTypography(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        composer.startReplaceGroup(key);
        return ComposeStyleHelper.spacerThenTypography(modifier, height, sameComposer);
    }

    /** A Spacer of the given height, then the theme's typography for the text below it. */
    public static Typography spacerThenTypography(Modifier modifier, float height, Composer composer) {
        return ComposeStyleHelper.spacerThenTypography(modifier, height, composer);
    }

    /** A Spacer of the given width, then the row weight for the next child (RowScope.weight). */
    public static WeightModifier spacerThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        SpacerComposable.Spacer(composer, Sizing.width(modifier, width));
        return new WeightModifier(weight, fill);
    }

    public static char charAt(String text, int index) {
        return text.charAt(index);
    }
}
