// Forwarding class: androidx.activity.EdgeToEdge.enable (enableEdgeToEdge) with its default
// system bar styles, which R8 merged under this name.
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object WindowSetup {
    @JvmStatic
    fun applyTo(activity: ComponentActivity) = activity.enableEdgeToEdge()

}
