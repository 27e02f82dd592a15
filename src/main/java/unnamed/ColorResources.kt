// Forwarding class: androidx.activity.EdgeToEdge.enable (enableEdgeToEdge) with its default
// system bar styles, which R8 merged under this name.
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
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

    /** foundation's Modifier.defaultMinSize(minWidth, minHeight) in dp; a bit set in mask (bit 0 width, bit 1 height) leaves that side unspecified. */
    @JvmStatic
    fun minSize(modifier: androidx.compose.ui.Modifier, minWidth: Float, minHeight: Float, mask: Int): androidx.compose.ui.Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(minWidth),
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(minHeight),
        )

    /** foundation's Modifier.size(width, height) in dp. */
    @JvmStatic
    fun sized(modifier: androidx.compose.ui.Modifier, width: Float, height: Float): androidx.compose.ui.Modifier =
        modifier.size(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height))
}
