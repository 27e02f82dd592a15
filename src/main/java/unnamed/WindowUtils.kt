// Forwarding class: androidx.core.view.WindowCompat.setDecorFitsSystemWindows, and from API 29 the
// contrast enforcement switched off (as androidx.activity's EdgeToEdge does), merged under one name.
package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat

object WindowUtils {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)

    /** Callers check the API level first. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun disableNavigationBarContrast(window: Window) {
        WindowHelper.configure(window)
    }
}
