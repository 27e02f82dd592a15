// Forwarding class: WindowInsetsControllerCompat's implementation for API 30 (see InsetsController).
package unnamed

import android.view.Window

class InsetsControllerApi30(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)
