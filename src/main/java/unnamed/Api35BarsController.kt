// Forwarding class: WindowInsetsControllerCompat's implementation for API 35 (see InsetsController), under the
// name the Sonarr manual import composables use.
package unnamed

import android.view.Window

class Api35BarsController(window: Window, host: Any?) : SystemBarsController(window, host)
