package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid VM row's status icon of a running VM: material rounded PlayCircle (beside Checks.stoppedIcon's StopCircle). */
public final class RunningIcons {
    private RunningIcons() {
    }

    public static ImageVector runningIcon() {
        return androidx.compose.material.icons.rounded.PlayCircleKt.getPlayCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
