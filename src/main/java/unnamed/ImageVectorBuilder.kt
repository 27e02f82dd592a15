// Forwarding class: androidx.compose.ui.graphics.vector.ImageVector.Builder and its addPath
// (the material icons' path defaults), which R8 merged under this name. The Java callers pass the
// constructor's arguments as JVM values (Dp and Color as Float and Long, the blend mode as its Int)
// with a default mask, and the path data either as a real PathNode list or as the Path*Node stand-ins.
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

open class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    /** The real builder. Bits 5, 6 and 7 of mask leave tint colour, blend mode and mirroring at their defaults. */
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 64 != 0) BlendMode.SrcIn else blendModeOf(tintBlendMode),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        private val blendModes = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken,
            BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight,
            BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
            BlendMode.Color, BlendMode.Luminosity,
        )

        /** BlendMode by its Int value (the order of compose's BlendMode constants). */
        private fun blendModeOf(value: Int): BlendMode = blendModes.getOrElse(value) { BlendMode.SrcIn }

        /** A path node list from real PathNodes or the Path*Node stand-ins. */
        @JvmStatic
        fun nodesOf(nodes: List<*>): List<PathNode> = nodes.map {
            when (it) {
                is PathNode -> it
                is PathNodeValue -> it.toPathNode()
                else -> throw IllegalArgumentException("not a path node: $it")
            }
        }

        private fun brushOf(paint: Any?): Brush? = when (paint) {
            null -> null
            is Brush -> paint
            is SolidColorPainter -> SolidColor(Color(paint.color.toULong()))
            is unnamed.SolidColor -> SolidColor(Color(paint.color.toULong()))
            is SolidColorBrush -> paint.toBrush()
            is Long -> SolidColor(Color(paint.toULong()))
            else -> throw IllegalArgumentException("not a brush: $paint")
        }

        /**
         * ImageVector.Builder.addPath with the path data, fill type, fill and stroke brushes, the stroke
         * width, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel) and miter limit.
         */
        @JvmStatic
        fun addPath(
            builder: ImageVectorBuilder,
            nodes: List<*>,
            fillType: Int,
            fill: Any?,
            stroke: Any?,
            strokeWidth: Float,
            cap: Int,
            join: Int,
            miter: Float,
        ): ImageVectorBuilder {
            builder.builder.addPath(
                pathData = nodesOf(nodes),
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = brushOf(fill),
                stroke = brushOf(stroke),
                strokeLineWidth = strokeWidth,
                strokeLineCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                strokeLineJoin = when (join) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
                strokeLineMiter = miter,
            )
            return builder
        }
    }
}
