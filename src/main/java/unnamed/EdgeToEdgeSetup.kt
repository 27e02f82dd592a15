// Forwarding class: androidx.activity.EdgeToEdge.enable (enableEdgeToEdge) with its default
// system bar styles, which R8 merged under this name.
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object EdgeToEdgeSetup {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
