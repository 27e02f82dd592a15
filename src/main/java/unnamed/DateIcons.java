package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EventAvailableKt;
import androidx.compose.material.icons.outlined.EventKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The Trakt show page's air-date icons (the "First Aired" and "Last Aired" items of its info grid),
 * as material outlined icons: a calendar for the first airing, a checked calendar for the last.
 */
public final class DateIcons {
    private DateIcons() {
    }

    public static ImageVector firstAiredIcon() {
        return EventKt.getEvent(Icons.Outlined.INSTANCE);
    }

    public static ImageVector lastAiredIcon() {
        return EventAvailableKt.getEventAvailable(Icons.Outlined.INSTANCE);
    }
}
