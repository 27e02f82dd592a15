package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Node steps R8 outlined from the manual import placeholders: the composite key hash update (as
 * ComposeOutlines.setCompositeKeyHash) and closing three nested nodes (or replace groups) at once.
 */
public final class LayoutNodeHelpers {
    private LayoutNodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.end(composer, first);
        ComposerHelpers.end(composer, second);
        ComposerHelpers.end(composer, third);
    }
}
