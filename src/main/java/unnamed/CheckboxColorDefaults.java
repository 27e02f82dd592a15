package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;

/** material3 CheckboxDefaults.colors as the Radarr language picker calls it (MoveIconAndCheckboxColors.checkboxColors: packed colours, $default bits). */
public final class CheckboxColorDefaults {
    private CheckboxColorDefaults() {
    }

    public static CheckboxColors colors(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer, int mask) {
        return MoveIconAndCheckboxColors.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, mask);
    }
}
