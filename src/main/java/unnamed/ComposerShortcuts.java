package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Composer steps R8 outlined from the Sonarr manual import screen: a layout node's key-hash step,
 * closing three nested nodes (or replace groups) innermost first, and the exception of a `when`
 * with no matching branch. Forwards to ComposerHelpers.
 */
public final class ComposerShortcuts {
    private ComposerShortcuts() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endNodes(composer, first, second, third);
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        return ComposerHelpers.unexpectedBranch(composer, key, isNode);
    }
}
