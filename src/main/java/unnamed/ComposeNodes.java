package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Layout-node steps R8 outlined from the Trakt movie page's composables: the node's key-hash step,
 * and an empty Box followed by the closing of the two enclosing nodes (or replace groups).
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** The node's compound key hash, through the node's key-hash setter. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Box(modifier) with no content, then the two enclosing nodes (or replace groups) closed, innermost first. */
    public static void box(Modifier modifier, Composer composer, int changed, boolean first, boolean second) {
        Boxes.box(modifier, composer, changed);
        ComposerHelpers.end(composer, first);
        ComposerHelpers.end(composer, second);
    }
}
