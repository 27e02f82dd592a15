package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * compose text's TextAlign from the int value R8 left at the call (1 Left, 2 Right, 3 Center,
 * 4 Justify, 5 Start, 6 End), for Java callers: the value class's constructor is internal.
 */
object TextAligns {
    @JvmStatic
    @JvmName("byValue")
    fun byValue(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
