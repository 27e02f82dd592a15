@file:JvmName("TypeAdapters")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/*
 * Helpers R8 merged under this name (with Gson and other library members); only what the callers
 * use is here, forwarding to its library. The merged copy is kept aside in TypeAdaptersMerged.java.
 */

/**
 * compose-ui's Brush.verticalGradient over the colours; a bit set in mask (bit 1 startY, bit 2
 * endY) takes the default: from the top (0) to the bottom (infinity), clamped.
 */
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
    Brush.verticalGradient(
        colors,
        if (mask and 2 != 0) 0f else startY,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )

/** compose-ui's Brush.horizontalGradient over the boxed colours (left to right, clamped). */
fun createFromList(colors: List<ColorModifiers>): Brush =
    Brush.horizontalGradient(colors.map { Color(it.value.toULong()) })

/**
 * The same vertical gradient over boxed colours (ColorModifiers), as the download history card
 * builds its column brushes; bits 1, 2 and 3 of mask keep the defaults (0, infinity, clamp).
 */
fun gradient(colors: List<ColorModifiers>, startY: Float, endY: Float, mask: Int): Brush =
    GradientBrushSpec.verticalGradient(
        colors,
        if (mask and 2 != 0) 0f else startY,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        0,
    )
