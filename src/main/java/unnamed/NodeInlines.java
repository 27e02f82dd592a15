package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Call sequences R8 outlined from the Radarr queue composables: the key-hash step of a layout node,
 * a node closed before the next child's spacer or box, and a three-part text join. Each forwards to
 * the same sequence already decided for the Sonarr queue (ComposeOutlines).
 */
public final class NodeInlines {
    private NodeInlines() {
    }

    /** The node's compound key hash, through the node's key-hash setter. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeOutlines.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Closes the node (or replace group), then a Spacer of the given height in the enclosing column. */
    public static void endWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposeOutlines.endNodeWithSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** A Spacer of the given height, then the next child's modifier filling that fraction of the width. */
    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        return ComposeOutlines.spacerThenFillWidth(spacerModifier, height, composer, modifier, fraction);
    }

    /** An empty Box with the modifier, then the two enclosing nodes (or replace groups) closed, innermost first. */
    public static void boxAndEnd(Modifier modifier, Composer composer, int changed, boolean first, boolean second) {
        ComposeOutlines.boxThenEndNodes(modifier, composer, changed, first, second);
    }

    public static String concat(String first, String second, String third) {
        return ComposeOutlines.concat(first, second, third);
    }
}
