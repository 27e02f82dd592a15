package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Call sequences R8 outlined from the Sonarr queue composables, under the merged name they call:
 * the key-hash step of a layout node, the closing of nodes followed by the next child's spacer or
 * box, and a three-part text join. Each does what the inlined code did, with the real library
 * (spacers in a column take a height in dp).
 */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** The node's compound key hash, through the node's key-hash setter. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Closes the node (or replace group), then a Spacer of the given height in the enclosing column. */
    public static void endNodeWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposerHelpers.end(composer, isNode);
        SpacerComposable.Spacer(sameComposer, Sizing.height(modifier, height));
    }

    /** A Spacer of the given height, then the next child's modifier filling that fraction of the width. */
    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        SpacerComposable.Spacer(composer, Sizing.height(spacerModifier, height));
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    /** An empty Box with the modifier, then the two enclosing nodes (or replace groups) closed, innermost first. */
    public static void boxThenEndNodes(Modifier modifier, Composer composer, int changed, boolean first, boolean second) {
        Boxes.box(modifier, composer, changed);
        ComposerHelpers.end(composer, first);
        ComposerHelpers.end(composer, second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
