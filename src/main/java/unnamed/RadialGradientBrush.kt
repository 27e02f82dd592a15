package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * Brush.radialGradient(colors, center, radius) as the Java callers build it: the colours, the
 * optional stops, the centre packed as Compose packs an Offset (Offset.Unspecified = the size's
 * centre) and the radius (infinite = half the smaller side), clamped at the edge. The Java callers
 * hand the colours in boxed (ColorModifiers).
 */
class RadialGradientBrush(
    boxes: List<ColorModifiers>,
    private val stops: List<Float>?,
    center: Long,
    private val radius: Float,
) : ShaderBrush() {
    private val colors = boxes.map { Color(it.value.toULong()) }
    private val center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
    private val centerUnspecified = center == 0x7FC000007FC00000L

    override fun createShader(size: Size): Shader {
        val c = if (centerUnspecified) size.center else center
        val r = if (radius == Float.POSITIVE_INFINITY) size.minDimension / 2f else radius
        return RadialGradientShader(c, r, colors, stops, TileMode.Clamp)
    }

    override fun equals(other: Any?): Boolean =
        other is RadialGradientBrush && colors == other.colors && stops == other.stops &&
            center == other.center && centerUnspecified == other.centerUnspecified && radius == other.radius

    override fun hashCode(): Int = ((colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31 + center.hashCode()) * 31 + radius.hashCode()
}
