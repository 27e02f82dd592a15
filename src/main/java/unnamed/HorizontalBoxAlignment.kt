/*
 * Builds a two-dimensional alignment by pairing a horizontal alignment with vertical centring;
 * equality and hash use only the wrapped horizontal alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A two-dimensional alignment from a horizontal one: placed as the horizontal alignment says, centred vertically. */
class HorizontalBoxAlignment(private val horizontal: Alignment.Horizontal) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val x = horizontal.align(size.width, space.width, layoutDirection)
        // Centres within the free height, so a 20px child in 100px of space gets y = 40; the
        // layout direction does not affect it.
        val y = Alignment.CenterVertically.align(size.height, space.height)
        return IntOffset(x, y)
    }

    override fun equals(other: Any?): Boolean = other is HorizontalBoxAlignment && other.horizontal == horizontal

    override fun hashCode(): Int = horizontal.hashCode()
}
