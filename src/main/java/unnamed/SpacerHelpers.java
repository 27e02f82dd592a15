package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Emits a spacer of the given height in dp and closes the replace group GroupHelpers opened.
 */
public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static void spacerEndGroup(Modifier modifier, float height, Composer composer, boolean unused) {
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        composer.endReplaceGroup();
    }
}
