/*
 * Static entry points for the material3 menu pieces the composables use: a dropdown menu that goes
 * through NamesBridges, a dropdown item that calls material3 directly, and the filled check icon.
 * The class keeps no state, and each method forwards its arguments in a single call.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The name R8 gave a merged class; the members the composables call: material3's DropdownMenu as
 * R8 kept it (shadow elevation and border, constant defaults, dropped; the real $default bits,
 * whose indices count them), DropdownMenuItem, and the check icon (Icons.Filled.Check).
 */
public final class DefaultLambdaFactory {
    private DefaultLambdaFactory() {
    }

    /**
     * Callers supply no shadow elevation or border. For those slots the method passes 0 and null
     * and sets bits 9 and 10 of the default mask (0b11000000000, which is 1536), so the callee
     * treats both as omitted and uses its own defaults. The changed argument given here is not
     * passed on; zeros go into both changed slots.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
                                    PopupProperties properties, Shape shape, long containerColor, float tonalElevation, Function3 content,
                                    Composer composer, int changed, int mask) {
        NamesBridges.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, 0.0F, null, content, composer, 0, 0, mask | 0b11000000000);
    }

    /**
     * Passes every argument, including changed and the default mask, to material3's
     * DropdownMenuItem in the same order. The mask bits therefore keep material3's meaning, and a
     * caller must set them by that parameter order.
     */
    public static void dropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
                                        boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
                                        MutableInteractionSource interactionSource, Composer composer, int changed, int mask) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
                interactionSource, composer, changed, mask);
    }

    /**
     * Reads the Check vector from the filled icon set on each call. Nothing is stored here.
     */
    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
