// Forwarding class: WindowInsetsControllerCompat's implementation for API 20 (see InsetsController).
package unnamed

import android.view.Window

class InsetsControllerApi20(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)
