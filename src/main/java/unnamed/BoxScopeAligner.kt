package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * BoxScope's align for a child of a Box given only a horizontal alignment: the child is placed at
 * that horizontal alignment and centred vertically.
 */
object BoxScopeAligner {
    fun align(modifier: Modifier, horizontal: Alignment.Horizontal): Modifier =
        with(BoxScopeInstance) { modifier.align(HorizontalBoxAlignment(horizontal)) }

    private class HorizontalBoxAlignment(private val horizontal: Alignment.Horizontal) : Alignment {
        override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
            val x = horizontal.align(size.width, space.width, layoutDirection)
            val y = Alignment.CenterVertically.align(size.height, space.height)
            return IntOffset(x, y)
        }

        override fun equals(other: Any?): Boolean = other is HorizontalBoxAlignment && other.horizontal == horizontal

        override fun hashCode(): Int = horizontal.hashCode()
    }
}
