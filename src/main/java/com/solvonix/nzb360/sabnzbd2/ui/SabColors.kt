package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.NColor

/**
 * Colour palette of the SABnzbd/NZBGet screens: the Kotlin form of SabColors.java (same colours),
 * which the Kotlin screens read as properties (SabColors.textMuted, and SabColors.TextMuted in the
 * torrents screens); Java callers keep their getters (SabColors.INSTANCE.getTextMuted_0d7_KjU()).
 * The accent and some surfaces follow the app-wide NColor palette.
 */
object SabColors {
    @get:JvmName("getAccent_0d7_KjU") val accent: Color get() = NColor.SABnzbd_Color
    @get:JvmName("getAmber_0d7_KjU") val amber = Color(0xFFE7C052)
    @get:JvmName("getGreen_0d7_KjU") val green = Color(0xFF62C25D)
    @get:JvmName("getRed_0d7_KjU") val red = Color(0xFFF58A7E)
    @get:JvmName("getBg_0d7_KjU") val bg: Color get() = NColor.bgColor
    @get:JvmName("getCard_0d7_KjU") val card: Color get() = NColor.cardColor
    @get:JvmName("getCardAlt_0d7_KjU") val cardAlt = Color(0xFF26272F)
    @get:JvmName("getCardRaised_0d7_KjU") val cardRaised = Color(0xFF30323C)
    @get:JvmName("getTrack_0d7_KjU") val track = Color(0xFF3A3C47)
    @get:JvmName("getTrackDim_0d7_KjU") val trackDim = Color(0xFF33353F)
    @get:JvmName("getBarIdle_0d7_KjU") val barIdle = Color(0xFF8B8E9C)
    @get:JvmName("getTextPrimary_0d7_KjU") val textPrimary = Color(0xFFECECF0)
    @get:JvmName("getTextTitle_0d7_KjU") val textTitle = Color(0xFFE4E4EA)
    @get:JvmName("getTextBright_0d7_KjU") val textBright = Color(0xFFC7C7CE)
    @get:JvmName("getTextMuted_0d7_KjU") val textMuted: Color get() = NColor.cardTextColorBright
    @get:JvmName("getTextDim_0d7_KjU") val textDim: Color get() = NColor.cardTextColor
    /** Outline and hairline share white at 20% and 6% alpha. */
    @get:JvmName("getOutline_0d7_KjU") val outline = Color.White.copy(alpha = 0.2f)
    @get:JvmName("getHairline_0d7_KjU") val hairline = Color.White.copy(alpha = 0.06f)
    @get:JvmName("getGrey_0d7_KjU") val grey = Color(0xFF6F7079)

    // The spellings the torrents screens use.
    val Bg: Color get() = bg
    val Hairline: Color get() = hairline
    val Outline: Color get() = outline
    val TextMuted: Color get() = textMuted
}
