/*
 * Returns the filled notifications icon by calling the material-icons extension getter statically
 * on Icons.Filled.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid notifications card's header icon: Icons.Filled.Notifications. */
public final class NotificationsHeaderIcon {
    private NotificationsHeaderIcon() {
    }

    public static ImageVector icon() {
        return androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
