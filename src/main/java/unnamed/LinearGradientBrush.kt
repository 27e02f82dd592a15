package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * Brush.linearGradient(colors, start, end, tileMode) as the Java shimmer builds it: the colours
 * boxed, the optional stops, the two offsets packed as Compose packs an Offset (x in the high 32
 * bits, y in the low ones) and the tile mode by its value (0 clamp, 1 repeated, 2 mirror, 3 decal).
 * Equal when the gradient is, so a remembered lambda keyed on it is rebuilt only when it moves.
 */
class LinearGradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    start: Long,
    end: Long,
    tileMode: Int,
) : ShaderBrush() {
    private val from = unpack(start)
    private val to = unpack(end)
    private val mode = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }

    override fun createShader(size: Size): Shader = LinearGradientShader(from, to, colors, stops, mode)

    override fun equals(other: Any?): Boolean =
        other is LinearGradientBrush && colors == other.colors && stops == other.stops &&
            from == other.from && to == other.to && mode == other.mode

    override fun hashCode(): Int = ((colors.hashCode() * 31 + (stops?.hashCode() ?: 0)) * 31 + from.hashCode()) * 31 + to.hashCode()

    private companion object {
        fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
