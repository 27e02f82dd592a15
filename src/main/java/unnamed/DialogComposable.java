/*
 * Forwards an AlertDialog call, with its colours packed as longs and with Compose change and
 * default masks, to Dialogs.alertDialog. The arguments go through one for one in the same order,
 * and the class holds no state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AlertDialog as the Lidarr manual import composables call it (Dialogs.alertDialog: packed colours, $default mask). */
public final class DialogComposable {
    private DialogComposable() {
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed,
            int changed1, int defaults) {
        // Dialogs adds a zero tonal elevation and sets default bit 12 (0x1000) itself, so the
        // masks passed in here need no bit for that slot.
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults);
    }
}
