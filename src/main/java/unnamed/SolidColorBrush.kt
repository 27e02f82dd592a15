package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * compose-ui's SolidColor brush under another name R8 left in the icon code: a packed colour;
 * ImageVectorBuilder.addPath turns it into the real brush (toBrush).
 */
class SolidColorBrush(@JvmField val color: Long) {
    /** The compose SolidColor brush of this colour. */
    fun toBrush(): SolidColor = SolidColor(Color(color.toULong()))
}
