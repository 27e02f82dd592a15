package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.MenuBook
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The name shown for a SABnzbd category: "*" (or none) is the default category, any other name is
 * shown with its first letter upper-cased ("movies" becomes "Movies").
 */
fun categoryLabel(category: String): String =
    if (category.isBlank() || category == "*") "Default"
    else category.replaceFirstChar { it.uppercase() }

/**
 * The icon for a SABnzbd category, picked from words in its name (tv, movies, audio, software,
 * books); other categories get a plain label icon.
 */
fun categoryIcon(category: String): ImageVector {
    val name = category.lowercase()
    return when {
        "tv" in name || "series" in name || "show" in name || "sonarr" in name -> Icons.Outlined.Tv
        "movie" in name || "film" in name || "radarr" in name -> Icons.Outlined.Movie
        "audio" in name || "music" in name || "lidarr" in name -> Icons.Outlined.MusicNote
        "book" in name || "readarr" in name -> Icons.Outlined.MenuBook
        "software" in name || "app" in name -> Icons.Outlined.Apps
        else -> Icons.Outlined.Label
    }
}
