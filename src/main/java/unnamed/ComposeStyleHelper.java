package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Call sequences R8 outlined from the composables, under the merged name the callers use: a Spacer
 * before the next child, the closing of a node or group, then what the next child needs (the
 * theme's typography, a modifier). Each does what the inlined code did, with the real library.
 * Spacers in a column take a height in dp, in a row a width in dp.
 */
public final class ComposeStyleHelper {
    private ComposeStyleHelper() {
    }

    private static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** A Spacer of the given height, then the theme's typography for the text below it. */
    public static Typography spacedTypography(Modifier modifier, float height, Composer composer) {
        SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, height));
        return typography(composer);
    }

    public static Typography spacerThenTypography(Modifier modifier, float height, Composer composer) {
        return spacedTypography(modifier, height, composer);
    }

    /** Closes the node (or replace group), then a Spacer of the given height and the theme's typography. */
    public static Typography endGroupSpacerThenTypography(Composer composer, boolean isNode, Modifier modifier, float height,
                                                          Composer sameComposer) {
        ComposerHelpers.end(composer, isNode);
        return spacedTypography(modifier, height, sameComposer);
    }

    /** Opens the replace group key and sizes a fill: fraction of the width, height in dp. */
    public static Modifier fillFraction(Composer composer, int key, Modifier modifier, float fraction, float height) {
        composer.startReplaceGroup(key);
        return SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, fraction), height);
    }

    /** Closes two nodes (or replace groups), innermost first, and gives the modifier the height in dp. */
    public static Modifier endRowThenHeight(Composer composer, boolean first, boolean second, Modifier modifier, float height) {
        ComposerHelpers.end(composer, first);
        ComposerHelpers.end(composer, second);
        return SizeModifiers.height(modifier, height);
    }

    /** Closes the node (or replace group), then a Spacer of the given width in the enclosing row. */
    public static void endNodeWithWidthSpacer(Composer composer, boolean isNode, Modifier modifier, float width, Composer sameComposer) {
        ComposerHelpers.end(composer, isNode);
        SpacerComposable.Spacer(sameComposer, SizeModifiers.width(modifier, width));
    }

    public static void endNodeAndHorizontalSpacer(Composer composer, boolean isNode, Modifier modifier, float width, Composer sameComposer) {
        endNodeWithWidthSpacer(composer, isNode, modifier, width, sameComposer);
    }

    /** A Spacer of the given width, then the row weight for the next child (RowScope.weight). */
    public static LayoutWeightElement spacerThenWeight(Modifier modifier, float width, Composer composer, float weight, boolean fill) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        return new LayoutWeightElement(weight, fill);
    }

    /** The builder's text with three more parts appended. */
    public static String buildString(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** Modifier.background in a packed colour, clipped to the shape. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridges.background(modifier, color, shape);
    }
}
