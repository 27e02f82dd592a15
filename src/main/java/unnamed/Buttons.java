/*
 * Shows a material3 Button by passing every argument straight to ButtonKt.Button, with null in the
 * interaction source position. Apart from that, the defaults bit below is the only change.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * content); the interaction source stays at its default (the callers set bit 8).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        // Bit 0x100 marks parameter index 8 (counting onClick as 0), the interaction source, as
        // defaulted. ButtonKt.Button then uses its own default in place of the null passed here,
        // whatever bits the caller set.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed,
                defaults | 0x100);
    }
}
