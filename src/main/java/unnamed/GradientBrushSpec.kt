package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * compose's LinearGradient as the Java builds it: boxed colours, optional stops, start and end as
 * packed offsets (Offset.Infinite packed for "to the far corner") and the tile mode index (0 clamp,
 * 1 repeated, 2 mirror, 3 decal).
 */
class GradientBrushSpec(colors: List<ColorModifiers>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val gradient: ShaderBrush = Brush.linearGradient(
        colorStops = colors.mapIndexed { index, color ->
            (stops?.getOrNull(index) ?: if (colors.size > 1) index.toFloat() / (colors.size - 1) else 0f) to colorOf(color)
        }.toTypedArray(),
        start = offsetOf(start),
        end = offsetOf(end),
        tileMode = tileModeOf(tileMode),
    ) as ShaderBrush

    override val intrinsicSize: Size get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientBrushSpec && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()

    override fun toString(): String = gradient.toString()

    companion object {
        private fun colorOf(box: ColorModifiers): Color = Color(box.value.toULong())

        /** A packed offset: x in the high 32 bits, y in the low 32 bits, each a float's bits. */
        private fun offsetOf(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun tileModeOf(index: Int): TileMode = when (index) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }

        /** Brush.verticalGradient over boxed colours, for TypeAdapters.verticalGradient. */
        @JvmStatic
        fun verticalGradient(colors: List<ColorModifiers>, startY: Float, endY: Float, tileMode: Int): Brush =
            Brush.verticalGradient(colors.map(::colorOf), startY, endY, tileModeOf(tileMode))
    }
}
