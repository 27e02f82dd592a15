/*
 * Stores a Compose color as four float channels so kotlinx.serialization can save it, converting
 * back with toColor and in with fromColor; alpha defaults to fully opaque.
 */
package com.solvonix.nzb360.dashboard2.data

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable

@androidx.annotation.Keep
@Serializable
data class SerializableColor(
    val red: Float,
    val green: Float,
    val blue: Float,
    val alpha: Float = 1f
) {
    /**
     * Builds the color in Compose's default sRGB space from the stored channels.
     */
    fun toColor(): Color {
        return Color(red, green, blue, alpha)
    }

    /** For Java callers: toColor packed as a Long. */
    @JvmName("toColor_0d7_KjU")
    fun toColorBits(): Long = toColor().value.toLong()

    companion object {
        fun fromColor(color: Color): SerializableColor {
            return SerializableColor(color.red, color.green, color.blue, color.alpha)
        }
    }
}
