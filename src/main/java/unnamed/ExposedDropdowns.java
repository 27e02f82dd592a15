package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stands for: material3 ExposedDropdownMenuBox and its scope's ExposedDropdownMenu, as the edit-path
 * sheet's Java composables call them; forwards to ExposedDropdownMenus (the menu's eleven
 * parameters take a second $changed word, which stays zero: nothing is known to be unchanged).
 */
public final class ExposedDropdowns {
    private ExposedDropdowns() {
    }

    public static void dropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content,
            Composer composer, int changed, int defaults) {
        ExposedDropdownMenus.dropdownMenuBox(expanded, onExpandedChange, modifier, content, composer, changed, defaults);
    }

    public static void dropdownMenu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismissRequest,
            Modifier modifier, ScrollState scrollState, boolean matchTextFieldWidth, Shape shape, long containerColor,
            float tonalElevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ExposedDropdownMenus.dropdownMenu(scope, expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth,
                shape, containerColor, tonalElevation, border, content, composer, changed, 0, defaults);
    }
}
