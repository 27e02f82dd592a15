// Forwarding class: WindowInsetsControllerCompat's implementation for API 35 (see InsetsController).
package unnamed

import android.view.Window

class lj7(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)
