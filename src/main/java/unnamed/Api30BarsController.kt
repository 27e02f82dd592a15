// Forwarding class: WindowInsetsControllerCompat's implementation for API 30 (see InsetsController), under the
// name the Sonarr manual import composables use.
package unnamed

import android.view.Window

class Api30BarsController(window: Window, host: Any?) : SystemBarsController(window, host)
