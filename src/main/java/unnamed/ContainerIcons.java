package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Unraid Virtual Machines card's header icon: material outlined Computer. */
public final class ContainerIcons {
    private ContainerIcons() {
    }

    public static ImageVector vmIcon() {
        return androidx.compose.material.icons.outlined.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
