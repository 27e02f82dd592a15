// Forwarding class: WindowInsetsControllerCompat's implementation before API 30 (see InsetsController), under the
// name the Sonarr manual import composables use.
package unnamed

import android.view.Window

class LegacyBarsController(window: Window, host: Any?) : SystemBarsController(window, host)
