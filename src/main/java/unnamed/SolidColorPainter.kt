package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * compose-ui's SolidColor brush, R8-merged under this name: the vector icons the app builds fill
 * their paths with it. color is the packed Color value; toBrush gives the real brush for
 * ImageVector.Builder.addPath. The merged copy is kept aside in SolidColorPainterMerged.java.
 */
class SolidColorPainter(@JvmField val color: Long) {
    /** The compose SolidColor brush of this colour. */
    fun toBrush(): SolidColor = SolidColor(Color(color.toULong()))

    override fun equals(other: Any?): Boolean = this === other || (other is SolidColorPainter && other.color == color)

    override fun hashCode(): Int = color.hashCode()

    override fun toString(): String = "SolidColor(value=${Color(color.toULong())})"
}
