package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid VM row's status icon of a stopped VM: material rounded StopCircle, as Checks.stoppedIcon. */
public final class StoppedIcons {
    private StoppedIcons() {
    }

    public static ImageVector stoppedIcon() {
        return androidx.compose.material.icons.rounded.StopCircleKt.getStopCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
