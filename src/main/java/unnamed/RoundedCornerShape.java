package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The badge icon the dashboard's bottom bar draws on the selected tab in edit mode (inside a
 * round white background): material icons' Icons.Filled.Edit.
 */
public final class RoundedCornerShape {
    private RoundedCornerShape() {
    }

    public static ImageVector getCircleShape() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
