/*
 * Static forwarders that the Compose code calls for three library pieces: a material3 checkbox
 * with its interaction source left to the library, kotlin's size-or-fallback helper and the filled
 * content-copy icon. Each method only forwards its call and keeps no state.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * material3 Checkbox (the interaction source left at its default), kotlin's
 * collectionSizeOrDefault and the manual import's copy-mode icon (Icons.Filled.ContentCopy).
 */
public final class UiPrimitives {
    private UiPrimitives() {
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors,
            Composer composer, int changed, int mask) {
        // OR-ing 0x20 into the mask sets the default bit of the sixth parameter,
        // interactionSource, so Checkbox uses its own default in place of the null passed here.
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, (MutableInteractionSource) null, composer, changed,
                mask | 0x20);
    }

    public static int collectionSizeOrDefault(Iterable values, int fallback) {
        // Returns the size when values is a Collection, else fallback.
        return CollectionsKt.collectionSizeOrDefault(values, fallback);
    }

    public static ImageVector copyIcon() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }
}
