// Forwarding class: WindowInsetsControllerCompat's implementation for API 30 to 34 (see InsetsController).
package unnamed

import android.view.Window

class Api30InsetsController(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)
