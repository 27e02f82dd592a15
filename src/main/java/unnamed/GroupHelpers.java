package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Opens a replace group and emits a spacer of the given height in dp (the gap before a divider);
 * SpacerHelpers.spacerEndGroup emits the gap after it and closes the group.
 */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), spacerComposer, 0);
    }
}
