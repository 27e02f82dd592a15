package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The material3 AlertDialog (Dialogs.alertDialog, its parameter order and masks). */
public final class bc8 {
    private bc8() {
    }

    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed,
            int changed1, int defaults) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults);
    }

    /** foundation's Modifier.offset(x, y) in dp (OffsetModifiers.offset). */
    public static Modifier A(Modifier modifier, float x, float y) {
        return OffsetModifiers.offset(modifier, x, y);
    }

    /** Modifier.offset(x, y) with Kotlin's default bits: bit 0 x, bit 1 y default to 0 dp (OffsetModifiers.offset). */
    public static Modifier B(Modifier modifier, float x, float y, int mask) {
        return OffsetModifiers.offset(modifier, x, y, mask);
    }
}
