// Forwarding class: turns off the system bar contrast scrim from API 29 (see WindowApi29).
package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

object b21 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun p(window: Window) = WindowApi29.configure(window)
}
