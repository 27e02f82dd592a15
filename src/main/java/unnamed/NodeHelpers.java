// Stands for: ui ComposedModifierKt.materializeModifier (only the members that are it). Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class NodeHelpers {

    private NodeHelpers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The composite key hash step of a layout node (same as ComposerHelpers.setKeyHash). */
    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, sameComposer);
    }

    /**
     * Writes the node's modifier, opens the replace group (key) of the loop over items and returns
     * their iterator (same as ComposerHelpers.setModifierAndIterate).
     */
    public static java.util.Iterator setModifierAndIterate(Composer composer, Modifier materialized, kotlin.jvm.functions.Function2 setter,
            int key, Iterable items) {
        return ComposerHelpers.setModifierAndIterate(composer, materialized, setter, key, items);
    }

    /** An empty Box with the modifier, then the enclosing nodes closed as the flags say (same as ComposeNodes.box). */
    public static void boxAndEndNodes(Modifier modifier, Composer composer, int changed, boolean first, boolean second) {
        ComposeNodes.box(modifier, composer, changed, first, second);
    }
}
