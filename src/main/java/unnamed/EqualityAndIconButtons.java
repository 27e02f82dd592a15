package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's == (Intrinsics.areEqual) and material3's IconButton as the manual import screen calls it:
 * $changed and the default mask first, then onClick, content, modifier, colors, interactionSource
 * and enabled (the mask's bits 1 to 4 leave modifier, enabled, colors and interactionSource at
 * their defaults; the shape, bit 5, stays material3's).
 */
public final class EqualityAndIconButtons {
    private EqualityAndIconButtons() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void iconButton(int changed, int mask, Composer composer, Function0 onClick, Function2 content, Modifier modifier,
            IconButtonColors colors, MutableInteractionSource interactionSource, boolean enabled) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, mask | 0x20);
    }
}
