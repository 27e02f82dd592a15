package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The name R8 gave the holder of the Outlined.AccountBalance icon: built on first use by the dashboard's tab icon list and stored back here.
 */
public final class Dashboard2Helper {
    public static ImageVector accountBalance;

    private Dashboard2Helper() {
    }
}
