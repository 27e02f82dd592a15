package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The move mode's icon and an import item's checkbox colours in the Lidarr manual import composables (MoveIconAndCheckboxColors). */
public final class CheckboxHelpers {
    private CheckboxHelpers() {
    }

    public static ImageVector moveIcon() {
        return MoveIconAndCheckboxColors.moveIcon();
    }

    public static CheckboxColors checkboxColors(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer, int changed) {
        return MoveIconAndCheckboxColors.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, changed);
    }
}
