package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 OutlinedButton (androidx.compose.material3.e.i as R8 left it): R8 dropped the elevation
 * and the interaction source, which every caller leaves at their defaults, so the call goes on with
 * their default bits (5 and 8) set; the $changed/$default masks the callers pass count
 * OutlinedButton's full parameter list (onClick, modifier, enabled, shape, colors, elevation,
 * border, contentPadding, interactionSource, content).
 */
public final class OutlinedButtons {
    private static final int ELEVATION_AND_INTERACTION_DEFAULT = (1 << 5) | (1 << 8);

    private OutlinedButtons() {
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content, composer,
                changed, defaults | ELEVATION_AND_INTERACTION_DEFAULT);
    }
}
