// Forwarding class: androidx.activity.EdgeToEdge.enable (enableEdgeToEdge) with its default
// system bar styles, which R8 merged under this name.
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

import androidx.compose.ui.Modifier
object ColorResources {
    @JvmStatic
    fun applyTo(activity: ComponentActivity) = activity.enableEdgeToEdge()

    @JvmStatic
    fun apply(activity: ComponentActivity) = activity.enableEdgeToEdge()

    @JvmStatic
    fun setup(activity: ComponentActivity) = activity.enableEdgeToEdge()

    @JvmStatic
    fun applyTheme(activity: ComponentActivity) = activity.enableEdgeToEdge()

    /** Modifier.offset(x, y) in dp with default bits, which R8 merged here too (see OffsetModifiers). */
    @JvmStatic
    fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float, mask: Int) = OffsetModifiers.offset(modifier, x, y, mask)

    /** Modifier.offset(x, y) in dp with both offsets given (no default bits). */
    @JvmStatic
    fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float) = OffsetModifiers.offset(modifier, x, y, 0)


    /** ui's colorResource(id) for Java callers: the resource colour in the composition's context, packed. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun colorResource(id: Int, composer: androidx.compose.runtime.Composer): Long {
        val context = composer.consume(androidx.compose.ui.platform.LocalContext)
        return androidx.compose.ui.graphics.Color(context.resources.getColor(id, context.theme)).value.toLong()
    }
}
