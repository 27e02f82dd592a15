// A linear gradient brush built the way the decompiled callers build one: colour boxes, optional stops,
// packed start/end offsets (x in the high 32 bits, y in the low 32 bits) and a tile-mode ordinal.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class ShimmerBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val delegate: ShaderBrush

    init {
        val colorList = colors.map { if (it is ColorModifiers) Color(it.value.toULong()) else it as Color }
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        val from = unpack(start)
        val to = unpack(end)
        delegate = (if (stops == null) Brush.linearGradient(colorList, from, to, mode)
        else Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = from, end = to, tileMode = mode)) as ShaderBrush
    }

    override fun createShader(size: Size): Shader = delegate.createShader(size)

    override val intrinsicSize: Size get() = delegate.intrinsicSize

    override fun equals(other: Any?): Boolean = other is ShimmerBrush && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()

    private companion object {
        fun unpack(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
    }
}
