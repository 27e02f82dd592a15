package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's AlertDialog as R8 left its calls: the tonal elevation (always the default in the
 * app) is not passed, the other arguments and the $changed/$default bits are material3's own, so
 * they go on to Material3Sheets.alertDialog with the elevation slot filled in (its default bit is set).
 */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                                   Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
                                   long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
                                   Composer composer, int changed, int changed1, int defaults) {
        Material3Sheets.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, 0.0F, properties, composer, changed, changed1, defaults | (1 << 12));
    }
}
