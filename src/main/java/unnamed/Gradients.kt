package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** compose's Brush gradients for Java callers (Brush.radialGradient/linearGradient take inline values, so their JVM names are mangled). */
object Gradients {
    /** A radial gradient of colors about the packed centre (x in the high 32 bits, y in the low, as floats) with the radius in px. */
    @JvmStatic
    fun radial(colors: List<Color>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius)

    /** A linear gradient of colors from the top-left to the bottom-right of the drawn area. */
    @JvmStatic
    fun linear(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
