package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The open-in-browser icon (Icons.AutoMirrored.Filled.OpenInNew) after the Docker sheet's "View web interface". */
public final class a81 {
    private a81() {
    }

    public static ImageVector s() {
        return androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
