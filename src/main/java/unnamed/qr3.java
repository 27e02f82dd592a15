package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The web interface icon (Icons.Filled.Language), before the Docker sheet's "View web interface". */
public final class qr3 {
    private qr3() {
    }

    public static ImageVector o() {
        return androidx.compose.material.icons.filled.LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    }
}
