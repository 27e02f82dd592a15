// ui's LocalDensity and Density.toSp(Dp) for Java callers (the real toSp takes a value class).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object LocalDensityHolder {
    @JvmField val LOCAL_DENSITY: ProvidableCompositionLocal<Density> = LocalDensity

    /** [value] dp as sp in [density] (text sized in dp, independent of the font scale); packed TextUnit. */
    @JvmStatic @JvmName("dpToSp") fun dpToSp(density: Density, value: Float): TextUnit = with(density) { value.dp.toSp() }
}
