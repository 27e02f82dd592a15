package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.BlockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/** Compose helpers the logging center reaches under this merged name: window insets, rememberSaveable, the unavailable-row icon. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The current window insets (status, navigation and system bars). */
    public static InsetsProvider windowInsets(Composer composer) {
        return InsetsProvider.current(composer);
    }

    /** rememberSaveable(inputs, init) with the default saver and key (through SaveableBridge; the changed bits are left to it). */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return SaveableBridge.rememberSaveableValue(inputs, init, composer, 0);
    }

    /** The icon a row shows instead of its chevron while it can't be opened (Icons.Outlined.Block). */
    public static ImageVector disabledIcon() {
        return BlockKt.getBlock(Icons.Outlined.INSTANCE);
    }
}
