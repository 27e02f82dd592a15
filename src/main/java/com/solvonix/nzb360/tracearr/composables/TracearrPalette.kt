package com.solvonix.nzb360.tracearr.composables

import androidx.compose.ui.graphics.Color

/**
 * The Tracearr palette of [TracearrColors] as Compose [Color]s, for Kotlin callers (which import
 * it as `TracearrColors`); the Java class keeps the packed values behind its `_0d7_KjU` getters.
 */
object TracearrPalette {
    private val colors = TracearrColors.INSTANCE

    val accentCyan: Color get() = Color(colors.getAccentCyan_0d7_KjU().toULong())
    val textSecondary: Color get() = Color(colors.getTextSecondary_0d7_KjU().toULong())
    val textTertiary: Color get() = Color(colors.getTextTertiary_0d7_KjU().toULong())
    val progressTrack: Color get() = Color(colors.getProgressTrack_0d7_KjU().toULong())
    val transcodeYellow: Color get() = Color(colors.getTranscodeYellow_0d7_KjU().toULong())
    val avatarBg: Color get() = Color(colors.getAvatarBg_0d7_KjU().toULong())
    val watchedGreen: Color get() = Color(colors.getWatchedGreen_0d7_KjU().toULong())
    val cardBorderMedium: Color get() = Color(colors.getCardBorderMedium_0d7_KjU().toULong())
    val cardBackgroundFilled: Color get() = Color(colors.getCardBackgroundFilled_0d7_KjU().toULong())
    val userTextSecondary: Color get() = Color(colors.getUserTextSecondary_0d7_KjU().toULong())
    val bannedRed: Color get() = Color(colors.getBannedRed_0d7_KjU().toULong())
    val bannedBg: Color get() = Color(colors.getBannedBg_0d7_KjU().toULong())

    /** Same colour as [watchedGreen], under the name the dashboard cards use. */
    @get:JvmName("getWatchedGreenAlias")
    val WatchedGreen: Color get() = watchedGreen
}
