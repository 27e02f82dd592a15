/*
 * Offers two static entry points that forward their arguments in the same order to
 * EqualityAndIconButtons and return its result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Intrinsics.areEqual and material3 IconButton as the Lidarr manual import composables call them (EqualityAndIconButtons). */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return EqualityAndIconButtons.areEqual(first, second);
    }

    /**
     * Parameters arrive and leave in the same order: the two Compose masks, the Composer, the
     * click and content lambdas, then modifier, colours, interaction source and the enabled flag.
     */
    public static void iconButton(int changed, int mask, Composer composer, Function0 onClick, Function2 content, Modifier modifier,
            IconButtonColors colors, MutableInteractionSource interactionSource, boolean enabled) {
        EqualityAndIconButtons.iconButton(changed, mask, composer, onClick, content, modifier, colors, interactionSource, enabled);
    }
}
