package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import java.util.Locale

/**
 * A size in bytes as the library screens show it: "1.4 GB", "820 MB", "0 B". With compact the
 * unit follows the number without a space ("1.4GB"), for badges.
 */
fun formatFileSize(bytes: Long, compact: Boolean = false): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")
    var value = bytes.coerceAtLeast(0L).toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    val number = if (unit == 0 || value >= 100) String.format(Locale.US, "%.0f", value)
        else String.format(Locale.US, "%.1f", value)
    return if (compact) number + units[unit] else number + " " + units[unit]
}

/** A poster or photo loaded from url; the shape and size come from the caller's modifier. */
@Composable
fun ArrPoster(url: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier.background(NColor.cardColor),
    )
}

/** The centred icon, title and message a library screen shows when there is nothing to list. */
@Composable
fun ArrEmptyState(topPadding: Dp, icon: ImageVector, title: String, message: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = topPadding, start = 32.dp, end = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, tint = NColor.cardTextColor, modifier = Modifier.size(48.dp))
        }
        Text(title, style = nzB360Typography.titleSmall, textAlign = TextAlign.Center)
        if (!message.isNullOrBlank()) {
            Text(message, style = nzB360Typography.bodyMedium, color = NColor.cardTextColorBright, textAlign = TextAlign.Center)
        }
    }
}
