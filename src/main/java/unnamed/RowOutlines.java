package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A Spacer of the given width in the enclosing row, then the node (or replace group) closed. */
public final class RowOutlines {
    private RowOutlines() {
    }

    public static void widthSpacerThenEnd(Modifier modifier, float width, Composer composer, boolean isNode) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        ComposerHelpers.end(composer, isNode);
    }
}
