// Forwarding class: WindowInsetsControllerCompat's implementation for API below 30 (see InsetsController).
package unnamed

import android.view.Window

class LegacyInsetsController(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)
