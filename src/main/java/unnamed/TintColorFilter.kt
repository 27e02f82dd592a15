// ui ColorFilter.tint(color, blendMode) for Java callers (the real one takes value classes).
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object TintColorFilter {
    /** BlendMode by its Int value (the order of compose's BlendMode constants); DrawScopeCalls reads it too. */
    internal val modes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
        BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
        BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
        BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue,
        BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
    )

    /** ColorFilter.tint(color, blend mode by its ordinal value; 5 = SrcIn, the default). */
    @JvmStatic fun of(blendMode: Int, color: Long): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), modes.getOrElse(blendMode) { BlendMode.SrcIn })
}
