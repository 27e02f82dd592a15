// Forwarding class, the same as WindowHelper: from API 29 the system keeps a translucent scrim
// behind a transparent system bar unless contrast enforcement is off (as androidx.activity's
// EdgeToEdge does); callers check the API level first.
package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

object WindowContrast {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun apply(window: Window) {
        WindowHelper.configure(window)
    }
}
