// Forwarding classes: WindowInsetsControllerCompat's implementations by API level (see
// InsetsController), under the names SABnzbdFragmentView gives them.
package unnamed

import android.view.Window

abstract class InsetsControllerBase(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)

class InsetsControllerV35(window: Window, keyboard: Any?) : InsetsControllerBase(window, keyboard)

class InsetsControllerV30(window: Window, keyboard: Any?) : InsetsControllerBase(window, keyboard)

class InsetsControllerLegacy(window: Window, keyboard: Any?) : InsetsControllerBase(window, keyboard)
