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
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** A Spacer of the given height, then the next child's modifier filling the width fraction. */
    public static Modifier spacerThenFillMaxWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        return ComposerHelpers.spacerThenFillWidth(spacerModifier, height, composer, modifier, fraction);
    }

    /** Closes the node (or replace group), then a Spacer of the given height in the enclosing column. */
    public static void endNodeThenSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposerHelpers.endNodeWithSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** Closes three nodes (true) or replace groups (false), innermost first. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endGroups(composer, first, second, third);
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
}
