/*
 * Draws one manual subtitle search result and supplies the key and click objects the subtitle
 * sheet uses for that row. A result is identified by its provider and subtitle, joined with a "|".
 * The toggle object flips the sheet's one expanded key through toggleExpandedKey. The download
 * object passes its item and callback to startManualDownload. The row holds no state of its own:
 * expansion, downloading and downloaded all come in as flags.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.NColor

/** A subtitle result's identity in the sheet: provider and subtitle id. */
internal fun arrSubtitleKey(item: ManualEpisodeSearchItem): String = "${item.provider}|${item.subtitle}"

/** Expands the row of [key], or collapses it when it is the expanded one. */
internal class ArrSubtitleSearchSheetToggle(private val key: String, private val expandedKey: MutableState<String?>) : () -> Unit {
    override fun invoke() = expandedKey.toggleExpandedKey(key)
}

/** Starts the download of [item]. */
internal class ArrSubtitleSearchSheetDownloadClick(
    private val onDownload: (ManualEpisodeSearchItem) -> Unit,
    private val item: ManualEpisodeSearchItem,
) : () -> Unit {
    override fun invoke() = startManualDownload(item, onDownload)
}

/**
 * One manual subtitle search result: provider, language and score, the release names (one line,
 * all of them when expanded, with what matched and what did not), and the download button
 * (a spinner while downloading, a check once downloaded).
 */
@Composable
internal fun ArrSubtitleResultRow(
    item: ManualEpisodeSearchItem,
    accentColor: Color,
    isDownloading: Boolean,
    isDownloaded: Boolean,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onDownload: () -> Unit,
) {
    // A null release list is treated as empty, so no release line is drawn.
    val releases = item.release_info.orEmpty()
    // The first padding is the outer margin and the second is the inner padding. The clip comes
    // before the background and the click, so both follow the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(NColor.cardColor)
            .clickable(onClick = onToggle)
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = item.provider ?: "",
                    color = NColor.cardTextColorBright,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // listOfNotNull leaves out a missing language, an "HI" tag unless hearing_impaired
                // is exactly "True", and a blank uploader. For example, this can give "English  •
                // Score 87%  •  HI".
                val details = listOfNotNull(
                    item.language,
                    "Score ${item.score}%",
                    if (item.hearing_impaired == "True") "HI" else null,
                    item.uploader?.takeIf { it.isNotBlank() },
                ).joinToString("  •  ")
                Text(details, color = NColor.cardTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.width(8.dp))
            // Downloading is checked before downloaded, so the spinner wins if both flags are set.
            // Only when neither is set is the download button shown.
            when {
                isDownloading -> CircularProgressIndicator(color = accentColor, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
                isDownloaded -> Icon(Icons.Filled.CheckCircle, contentDescription = "Downloaded", tint = accentColor)
                else -> IconButton(onClick = onDownload) {
                    Icon(Icons.Filled.Download, contentDescription = "Download", tint = accentColor)
                }
            }
        }
        // Collapsed, it shows the first release name on one line. Expanded, it shows every name,
        // each on its own line.
        if (releases.isNotEmpty()) {
            Text(
                text = if (isExpanded) releases.joinToString("\n") else releases.first(),
                color = NColor.cardTextColor,
                fontSize = 12.sp,
                maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        // The match lists appear only when the row is expanded. A null or empty list draws no
        // line.
        AnimatedVisibility(visible = isExpanded) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.padding(top = 6.dp)) {
                item.matches?.takeIf { it.isNotEmpty() }?.let {
                    Text("Matches: " + it.joinToString(", "), color = accentColor, fontSize = 12.sp)
                }
                item.dont_matches?.takeIf { it.isNotEmpty() }?.let {
                    Text("Doesn't match: " + it.joinToString(", "), color = NColor.cardTextColor, fontSize = 12.sp)
                }
            }
        }
    }
}
