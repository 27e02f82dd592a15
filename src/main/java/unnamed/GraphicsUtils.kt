package unnamed

import androidx.compose.foundation.Canvas as FoundationCanvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** foundation's Canvas, and the boxed colours (ColorModifiers) of a gradient as a List<Color>. */
object GraphicsUtils {
    @Composable
    @JvmStatic
    fun Canvas(modifier: Modifier, onDraw: Function1<DrawScope, Unit>) = FoundationCanvas(modifier) { onDraw.invoke(this) }

    @JvmStatic
    fun listOf(colors: Array<ColorModifiers>): List<Color> = colors.map { Color(it.value.toULong()) }
}
