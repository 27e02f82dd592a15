package unnamed;

/**
 * The move mode's icon and an import item's checkbox colours (MoveIconAndCheckboxColors).
 */
public final class fp7 {
    private fp7() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector p() {
        return MoveIconAndCheckboxColors.moveIcon();
    }

    public static androidx.compose.material3.CheckboxColors g(long checkedColor, long uncheckedColor, long checkmarkColor,
            androidx.compose.runtime.Composer composer, int changed) {
        return MoveIconAndCheckboxColors.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, changed);
    }
}
