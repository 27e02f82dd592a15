// Forwarding class. From API 29 the system keeps a translucent scrim behind a transparent
// navigation bar unless contrast enforcement is off (as androidx.activity's EdgeToEdge does);
// callers check the API level first.
package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

object NavBarContrastHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun enforceContrast(window: Window) {
        WindowHelper.configure(window)
    }
}
