/*
 * Lets Java callers draw a brush-filled rect or a coloured line on a DrawScope from packed longs.
 * Each mask bit that is set swaps the passed argument for the default chosen here. size packs a
 * scope's dimensions the same way offset unpacks positions.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope.drawRect(brush …) / drawLine(color …) with Kotlin's default bits, for Java callers:
 * offsets and sizes packed as Compose packs them (x/width high 32 bits, y/height low), colours packed.
 */
object DrawScopeCalls {
    /**
     * The upper 32 bits are x's float bits and the lower 32 bits are y's, so 0x3F80000040000000
     * gives Offset(1f, 2f).
     */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun size(scope: DrawScope): Long = sizeOf(scope.size.width, scope.size.height)

    @JvmStatic
    fun size(scope: androidx.compose.ui.draw.CacheDrawScope): Long = sizeOf(scope.size.width, scope.size.height)

    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
                 blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
        // The default size spans from the origin to the scope's far corner: a 100x50 scope with
        // origin (10, 5) gives 90x45.
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
        else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        // A null style also falls back to Fill, and an out-of-range blendMode index falls back to
        // the default blend mode. colorFilter is always null.
        scope.drawRect(brush, origin, area, if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style, null,
            if (mask and 64 != 0) DrawScope.DefaultBlendMode else TintColorFilter.modes.getOrElse(blendMode) { DrawScope.DefaultBlendMode })
    }

    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
                 pathEffect: PathEffect?, mask: Int) {
        // Cap codes are 1 for Round and 2 for Square; anything else gives Butt.
        scope.drawLine(Color(color.toULong()), offset(start), offset(end),
            if (mask and 8 != 0) 0f else strokeWidth,
            if (mask and 16 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            if (mask and 32 != 0) null else pathEffect)
    }
}

/** The packed size (width high 32 bits, height low) of a draw scope or a drawWithCache scope. */
fun DrawScopeCalls.sizeOf(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
