package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** foundation's BorderStroke of a width in dp and a packed colour (its factory is mangled for Java). */
object BorderStrokes {
    @JvmStatic
    fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
