package com.solvonix.nzb360.torrents2.ui

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.sabnzbd2.ui.SabColors

/**
 * Colours of the torrents screens: the Kotlin form of TorColors.java (same colours), read as
 * properties by the Kotlin screens (TorColors.accent, TorColors.Accent); Java callers keep their
 * getters (TorColors.INSTANCE.getAccent_0d7_KjU()). Accent, green, amber and red follow NColor and
 * SabColors.
 */
object TorColors {
    @get:JvmName("getAccent_0d7_KjU") val accent: Color get() = NColor.torrentColorLight
    @get:JvmName("getAccentText_0d7_KjU") val accentText = Color(0xFFB09AFF)
    @get:JvmName("getAccentSmall_0d7_KjU") val accentSmall = Color(0xFFB8A9E6)
    @get:JvmName("getOnAccent_0d7_KjU") val onAccent = Color(0xFF14101F)
    @get:JvmName("getGreen_0d7_KjU") val green: Color get() = SabColors.green
    @get:JvmName("getOnGreen_0d7_KjU") val onGreen = Color(0xFF15261A)
    @get:JvmName("getAmber_0d7_KjU") val amber: Color get() = SabColors.amber
    @get:JvmName("getRed_0d7_KjU") val red: Color get() = SabColors.red
    @get:JvmName("getOrange_0d7_KjU") val orange = Color(0xFFF0A05A)
    @get:JvmName("getBlue_0d7_KjU") val blue = Color(0xFF6CB4F0)
    @get:JvmName("getOnBlue_0d7_KjU") val onBlue = Color(0xFF10243A)
    @get:JvmName("getDetailCard_0d7_KjU") val detailCard = Color(0xFF2E3039)

    // The spellings the torrents screens use.
    val Accent: Color get() = accent
    val AccentText: Color get() = accentText
}
