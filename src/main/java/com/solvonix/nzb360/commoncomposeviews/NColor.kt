/*
 * Holds the app's fixed colours as Compose Color values built from ARGB hex, where the leading FF
 * means fully opaque. All of them live in one companion object, so they are read without an
 * instance. Many colours have two properties: one carries the value and the @get:JvmName getter
 * that Java callers use, and the other spelling only returns the first, so both names give the
 * same colour.
 */
package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.ui.graphics.Color

/**
 * Shared palette. The Kotlin form of NColor.java (same colours), which the Kotlin screens read as
 * properties (NColor.sonarrColor); Java callers keep the getter names they use
 * (NColor.Companion.getSonarrColor_0d7_KjU()). Both spellings the screens use are given.
 */
class NColor {
    /**
     * The first read of any property here initialises the whole companion, so every colour below
     * is built at that point.
     */
    companion object {
        @get:JvmName("getSABnzbd_Color_0d7_KjU") val SABnzbd_Color = Color(0xFFEB9F23)
        @get:JvmName("getOverseerrColor_0d7_KjU") val OverseerrColor = Color(0xFF5A21B6)
        /**
         * The alias has no backing field; it reads OverseerrColor on every call, so changing that
         * value changes both spellings.
         */
        val overseerrColor get() = OverseerrColor
        @get:JvmName("getOverseerrColorBright_0d7_KjU") val OverseerrColorBright = Color(0xFF5C46CA)
        val overseerrColorBright get() = OverseerrColorBright
        @get:JvmName("getOverseerrColorVeryBright_0d7_KjU") val OverseerrColorVeryBright = Color(0xFF7160C9)
        val overseerrColorVeryBright get() = OverseerrColorVeryBright
        @get:JvmName("getOverseerrGreen_0d7_KjU") val OverseerrGreen = Color(0xFF4ADE80)
        val overseerrGreen get() = OverseerrGreen
        @get:JvmName("getOverseerrRed_0d7_KjU") val OverseerrRed = Color(0xFFEF4444)
        val overseerrRed get() = OverseerrRed
        /**
         * TMDBColor, like SABnzbd_Color, TorrentColorDark and UnraidWarning, has only one
         * spelling.
         */
        @get:JvmName("getTMDBColor_0d7_KjU") val TMDBColor = Color(0xFF89CDA5)
        @get:JvmName("getTraktColor_0d7_KjU") val TraktColor = Color(0xFF9F42C6)
        val traktColor get() = TraktColor
        @get:JvmName("getTraktColorAccent_0d7_KjU") val TraktColorAccent = Color(0xFFFF2779)
        val traktColorAccent get() = TraktColorAccent
        @get:JvmName("getTorrentColor_0d7_KjU") val TorrentColor = Color(0xFF53359E)
        val torrentColor get() = TorrentColor
        @get:JvmName("getTorrentColorDark_0d7_KjU") val TorrentColorDark = Color(0xFF422B7E)
        @get:JvmName("getTorrentColorLight_0d7_KjU") val TorrentColorLight = Color(0xFF8E6CFF)
        val torrentColorLight get() = TorrentColorLight
        @get:JvmName("getTorrentColorSuperLight_0d7_KjU") val TorrentColorSuperLight = Color(0xFFAC94FF)
        val torrentColorSuperLight get() = TorrentColorSuperLight
        @get:JvmName("getTracearrColor_0d7_KjU") val TracearrColor = Color(0xFF1C677E)
        val tracearrColor get() = TracearrColor
        @get:JvmName("getTracearrColorAccent_0d7_KjU") val TracearrColorAccent = Color(0xFF48CAE3)
        val tracearrColorAccent get() = TracearrColorAccent
        @get:JvmName("getSearchColor_0d7_KjU") val SearchColor = Color(0xFF275262)
        val searchColor get() = SearchColor
        @get:JvmName("getSearchColorLight_0d7_KjU") val SearchColorLight = Color(0xFF4795B2)
        val searchColorLight get() = SearchColorLight
        @get:JvmName("getSonarrColor_0d7_KjU") val SonarrColor = Color(0xFF36C6F4)
        val sonarrColor get() = SonarrColor
        @get:JvmName("getRadarrColor_0d7_KjU") val RadarrColor = Color(0xFFFFC230)
        val radarrColor get() = RadarrColor
        @get:JvmName("getLidarrColor_0d7_KjU") val LidarrColor = Color(0xFF009051)
        val lidarrColor get() = LidarrColor
        @get:JvmName("getLidarrColorAccent_0d7_KjU") val LidarrColorAccent = Color(0xFF27C24C)
        val lidarrColorAccent get() = LidarrColorAccent
        @get:JvmName("getReadarrColor_0d7_KjU") val ReadarrColor = Color(0xFF810020)
        val readarrColor get() = ReadarrColor
        @get:JvmName("getReadarrColorAccent_0d7_KjU") val ReadarrColorAccent = Color(0xFFCA302D)
        val readarrColorAccent get() = ReadarrColorAccent
        @get:JvmName("getUnraidColor_0d7_KjU") val UnraidColor = Color(0xFFD8442D)
        val unraidColor get() = UnraidColor
        @get:JvmName("getUnraidColorAccent_0d7_KjU") val UnraidColorAccent = Color(0xFFF7923F)
        val unraidColorAccent get() = UnraidColorAccent
        @get:JvmName("getUnraidWarning_0d7_KjU") val UnraidWarning = Color(0xFFE7C052)
        /**
         * From here the order flips: the lowercase name holds the value and the Java getter, and
         * the capitalised name is the alias.
         */
        @get:JvmName("getNzb360GreenColor_0d7_KjU") val nzb360GreenColor = Color(0xFF62C25D)
        val Nzb360GreenColor get() = nzb360GreenColor
        @get:JvmName("getNzb360GreenColorDark_0d7_KjU") val nzb360GreenColorDark = Color(0xFF447A41)
        val Nzb360GreenColorDark get() = nzb360GreenColorDark
        /**
         * NoConnectionPanel uses cardColor for its Help button and cardTextColorBright for its
         * hint text.
         */
        @get:JvmName("getCardColor_0d7_KjU") val cardColor = Color(0xFF292B33)
        val CardColor get() = cardColor
        @get:JvmName("getCardColorBright_0d7_KjU") val cardColorBright = Color(0xFF4E5161)
        val CardColorBright get() = cardColorBright
        @get:JvmName("getCardTextColor_0d7_KjU") val cardTextColor = Color(0xFF73737C)
        val CardTextColor get() = cardTextColor
        @get:JvmName("getCardTextColorBright_0d7_KjU") val cardTextColorBright = Color(0xFF9898A3)
        val CardTextColorBright get() = cardTextColorBright
        @get:JvmName("getCascadeMenuBgColor_0d7_KjU") val cascadeMenuBgColor = Color(0xFF373943)
        val CascadeMenuBgColor get() = cascadeMenuBgColor
        /**
         * bgColor is also the colour PullToRefreshLazyColumn fades its edges into, and the Retry
         * button's content colour in NoConnectionPanel.
         */
        @get:JvmName("getBgColor_0d7_KjU") val bgColor = Color(0xFF1E1E24)
        val BgColor get() = bgColor
        /**
         * navColor has no second spelling, so Kotlin code reaches it only as navColor.
         */
        @get:JvmName("getNavColor_0d7_KjU") val navColor = Color(0xFF19191F)
    }
}
