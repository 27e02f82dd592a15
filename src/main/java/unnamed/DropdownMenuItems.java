/*
 * A static forwarder with a private constructor. dropdownMenuItem passes all its arguments,
 * including the composer, the changed word and the defaults mask, unchanged and in the same order
 * to Menus.dropdownMenuItem.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stands for: material3 DropdownMenuItem (text, onClick, modifier, icons, enabled, colours, padding, interactions); forwards to Menus. */
public final class DropdownMenuItems {
    private DropdownMenuItems() {
    }

    public static void dropdownMenuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // changed and defaults go through untouched, so this parameter list must keep the callee's
        // order for their per-parameter bits to keep matching the same arguments.
        Menus.dropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
                interactionSource, composer, changed, defaults);
    }
}
