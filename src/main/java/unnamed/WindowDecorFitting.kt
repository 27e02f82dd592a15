// Forwarding class: androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

object WindowDecorFitting {
    /**
     * With true, the decor view pads its content to the system bars; false removes that padding.
     */
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
