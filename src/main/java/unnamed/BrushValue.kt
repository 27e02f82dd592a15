package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * A radial gradient brush (Brush.radialGradient) built from the Java side: colours, optional
 * stops, the centre packed as x (upper 32 bits) and y (lower 32 bits) float bits, and the radius
 * in px; clamped beyond the radius.
 */
class BrushValue(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    private val center: Long,
    private val radius: Float,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val centre = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
        val r = if (radius == Float.POSITIVE_INFINITY) size.minDimension / 2f else radius
        return RadialGradientShader(centre, r, colors, stops, TileMode.Clamp)
    }
}
