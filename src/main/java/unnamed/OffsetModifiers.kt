package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation's Modifier.offset(x, y) in dp with Kotlin's default bits (bit 0 x, bit 1 y default to 0 dp), for Java callers. */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    @JvmStatic
    fun offsetDefault(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = offset(modifier, x, y, mask)

    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
