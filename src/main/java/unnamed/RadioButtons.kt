package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 RadioButton(selected, onClick, modifier, enabled, colors); a null modifier is Modifier. */
object RadioButtons {
    @Composable
    @JvmStatic fun radioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors) {
        RadioButton(selected, onClick, modifier ?: Modifier, enabled, colors)
    }
}
