package unnamed

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Text sizes in sp packed as TextUnit stores them, and the radio colours of the queue's remove dialog. */
object StyleValues {
    @JvmStatic fun sp(value: Int): Long = DimensionUnits.sp(value)

    @JvmStatic fun sp(value: Double): Long = DimensionUnits.doubleSp(value)

    /**
     * RadioButtonDefaults.colors(selectedColor, unselectedColor): the disabled forms are the same
     * colours at material3's disabled alpha (0.38).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun radioColors(selectedColor: Long, unselectedColor: Long, composer: Composer): RadioButtonColors {
        val selected = Color(selectedColor.toULong())
        val unselected = Color(unselectedColor.toULong())
        return RadioButtonColors(selected, unselected, selected.copy(alpha = 0.38f), unselected.copy(alpha = 0.38f))
    }
}
