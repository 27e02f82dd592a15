package com.solvonix.nzb360.tracearr.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cast
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.LaptopMac
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material.icons.outlined.PhoneIphone
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon for a free-form platform name, by case-insensitive substring tests in the order of
 * TracearrColorsKt.platformIcon: the first match wins ("Android TV" is a TV before it is an Android
 * phone, "Chromecast" a cast target before it is Chrome). Null or unmatched names get the phone.
 */
fun platformIcon(platform: String?): ImageVector {
    if (platform == null) return Icons.Outlined.PhoneAndroid
    fun has(vararg names: String) = names.any { platform.contains(it, ignoreCase = true) }
    return when {
        has("roku", "tvos", "android tv", "vizio", "webos", "tizen") -> Icons.Outlined.Tv
        has("chromecast", "plex cast") -> Icons.Outlined.Cast
        has("ios") -> Icons.Outlined.PhoneIphone
        has("android") -> Icons.Outlined.PhoneAndroid
        has("windows") -> Icons.Outlined.DesktopWindows
        has("macos", "plex for mac") -> Icons.Outlined.LaptopMac
        has("linux", "freedesktop") -> Icons.Outlined.Computer
        has("xbox", "playstation") -> Icons.Outlined.SportsEsports
        has("chrome", "firefox", "edge", "opera", "web") -> Icons.Outlined.Language
        else -> Icons.Outlined.PhoneAndroid
    }
}
