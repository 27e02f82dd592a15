package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Docker card header's trailing arrow (Icons.AutoMirrored.Filled.KeyboardArrowRight): the header opens the Unraid screen. */
public final class w78 {
    private w78() {
    }

    public static ImageVector o() {
        return androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
