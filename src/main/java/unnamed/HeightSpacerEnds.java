package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A class R8 merged from several Compose helpers; spacerThenEnd emits a spacer of the given height in dp and closes the enclosing node (true) or
 * replace group (false).
 */
public final class HeightSpacerEnds {
    private HeightSpacerEnds() {
    }

    public static void spacerThenEnd(Modifier modifier, float height, Composer composer, boolean isNode) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
