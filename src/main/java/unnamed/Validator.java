package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * Call sequences R8 outlined from the composables (compose runtime and foundation-layout), kept
 * under the merged name the callers use; each forwards to ComposerHelpers or the real library.
 */
public final class Validator {
    private Validator() {
    }

    /** Updater.set of the node's composite key hash. */
    public static void p(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Sets the node's modifier, opens the group of its items and iterates them. */
    public static Iterator setModifierAndIterate(Composer composer, Modifier materialized, Function2 setter, int key, Iterable items) {
        return ComposerHelpers.setModifierAndIterate(composer, materialized, setter, key, items);
    }

    /**
     * Closes the node (or the replace group when isNode is false), then puts a Spacer of the given
     * height in dp below it in the enclosing column.
     */
    public static void endNodeWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposerHelpers.end(composer, isNode);
        SpacerComposable.Spacer(sameComposer, SizeModifiers.height(modifier, height));
    }

    public static void r(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        endNodeWithSpacer(composer, isNode, modifier, height, sameComposer);
    }
}
