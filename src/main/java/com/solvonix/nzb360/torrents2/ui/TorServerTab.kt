/*
 * Draws the torrents server page as one lazy column of keyed cards, built from the UI state the
 * caller passes in. The page holds no state of its own: the click callbacks go straight into
 * ServerRow values, which ActionGroup lays on a card and ServerRowView draws. A missing server
 * info object is allowed everywhere. The stats fall back to sums over the torrent list, and the
 * disk card is left out unless it has something to show.
 */
@file:JvmName("TorServerTabKt")

package com.solvonix.nzb360.torrents2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.DeleteSweep
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.torrents.TorrentServerInfo
import com.solvonix.nzb360.torrents2.TorItem
import com.solvonix.nzb360.torrents2.TorState
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

/*
 * The Kotlin form of TorServerTabKt.java (same sections, texts and rules): the server page of the
 * torrents screen.
 */

/**
 * The server page: the client header, transfer totals, the disk card (when free space or a save
 * path is known), the actions card and the maintenance card.
 */
@Composable
fun TorServerTab(
    state: Torrents2Contract.UIState,
    bottomPadding: Dp,
    onClientSettings: () -> Unit,
    onOpenWebUi: () -> Unit,
    onRemoveFinished: () -> Unit,
) {
    // This may be null; every section below copes with a null info.
    val info = state.serverInfo
    // A null torrent list counts as empty, so the sums and counts become 0.
    val torrents = state.torrents.orEmpty()
    // The last card ends 16dp above the caller's bottomPadding; for example, 56dp of bottomPadding
    // gives 72dp in all.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 16.dp + bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Fixed keys let the lazy list keep each card's identity when the disk card appears or
        // disappears between them.
        item(key = "header") { ServerHeader(state, info) }
        item(key = "stats") { StatsSection(info, torrents) }
        // The disk card only shows with a free space value or a non-blank save path.
        if (info != null && (info.freeSpaceBytes != null || !info.defaultSavePath.isNullOrBlank())) {
            item(key = "disk") { DiskSection(info) }
        }
        item(key = "actions") {
            // An empty client name gives the row text "View client on the web".
            val clientLabel = state.clientName.ifEmpty { "client" }
            ActionGroup(
                listOf(
                    ServerRow(Icons.Rounded.Settings, "Torrent client settings", null, onClientSettings),
                    ServerRow(Icons.Rounded.Language, "View $clientLabel on the web", null, onOpenWebUi),
                ),
            )
        }
        item(key = "maintenance") {
            // Only FINISHED torrents count. With none, the row gets a null value, so no number is
            // drawn.
            val finished = torrents.count { it.state == TorState.FINISHED }
            ActionGroup(
                listOf(
                    ServerRow(
                        Icons.Rounded.DeleteSweep,
                        "Remove finished torrents\u2026",
                        if (finished > 0) finished.toString() else null,
                        onRemoveFinished,
                    ),
                ),
            )
        }
    }
}

/** The torrent icon on a tinted tile, the client name and the version when known. */
@Composable
private fun ServerHeader(state: Torrents2Contract.UIState, info: TorrentServerInfo?) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(TorColors.accent.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            // The image has no content description; the client name below carries the text.
            Image(painterResource(R.drawable.torrent_icon), contentDescription = null, modifier = Modifier.size(42.dp))
        }
        Spacer(Modifier.height(10.dp))
        // An empty client name shows "Torrents".
        Text(state.clientName.ifEmpty { "Torrents" }, color = Color.White, style = NzB360Typography.titleLarge)
        // A blank version counts as missing; a leading "v" is dropped.
        val version = info?.version?.takeUnless { it.isBlank() }?.let { "Version ${it.removePrefix("v")}" }
        // There is at most one element, so the middle-dot separator never appears; the subtitle is
        // empty whenever the version is missing or blank.
        val subtitle = listOfNotNull(version).joinToString(" \u00b7 ")
        if (subtitle.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            // Drawn only when there is a version, so a header without one loses the extra 4dp gap
            // as well.
            Text(subtitle, color = SabColors.textMuted, style = NzB360Typography.bodyMedium)
        }
    }
}

/** Downloaded, uploaded, share ratio and torrent count: server totals when known, else the sums. */
@Composable
private fun StatsSection(info: TorrentServerInfo?, torrents: List<TorItem>) {
    // Each total falls back on its own: a non-null server value wins even when it is 0, otherwise
    // the per-torrent bytes are summed. Downloaded can come from the server while uploaded is
    // summed.
    val downloaded = info?.allTimeDownloadedBytes ?: torrents.sumOf { it.downloadedBytes }
    val uploaded = info?.allTimeUploadedBytes ?: torrents.sumOf { it.uploadedBytes }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The heading follows only allTimeDownloadedBytes, so it says ALL TIME even when uploaded
        // was summed.
        Text(
            if (info?.allTimeDownloadedBytes != null) "ALL TIME" else "ACROSS YOUR TORRENTS",
            modifier = Modifier.padding(start = 4.dp),
            color = SabColors.textMuted,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.8.tdp),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BigStat("Downloaded", TorFormat.size(downloaded), TorColors.accent, Modifier.weight(1f))
            BigStat("Uploaded", TorFormat.size(uploaded), TorColors.green, Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Nothing downloaded shows a dash instead of Infinity or NaN.
            val ratio = if (downloaded > 0L) String.format(Locale.US, "%.2f", uploaded.toDouble() / downloaded) else "\u2014"
            // For example, 3 GiB uploaded over 2 GiB downloaded shows "1.50".
            BigStat("Share ratio", ratio, TorColors.accent, Modifier.weight(1f))
            BigStat(
                "Torrents",
                torrents.size.toString(),
                TorColors.accent,
                Modifier.weight(1f),
                subtitle = "${torrents.count { it.isActive }} active",
            )
        }
    }
}

/** A stat card: the value's number large, its unit small, the label under it. */
@Composable
private fun BigStat(label: String, value: String, valueColor: Color, modifier: Modifier, subtitle: String? = null) {
    // Splits the formatted value at spaces, so a value such as "1.5 GB" gives number "1.5" and
    // unit "GB". A value without a space, like "1.50", a dash or a count, leaves the unit empty.
    // Any part after the second is dropped.
    val parts = value.split(" ")
    val number = parts.first()
    val unit = parts.getOrElse(1) { "" }
    Column(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            // The number is kept to one line so a long value cannot grow the card.
            Text(number, color = valueColor, maxLines = 1, style = NzB360Typography.titleLarge.copy(fontSize = 22.tdp, fontWeight = FontWeight.Bold))
            if (unit.isNotEmpty()) {
                Spacer(Modifier.width(4.dp))
                // Drawn only when there is a unit; the 3dp bottom padding sits the smaller text
                // inside the bottom-aligned row.
                Text(unit, color = SabColors.textMuted, style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp), modifier = Modifier.padding(bottom = 3.dp))
            }
        }
        Text(label, color = SabColors.textMuted, style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp))
        if (subtitle != null) {
            Text(subtitle, color = SabColors.textDim, style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp))
        }
    }
}

/** Free space and default save path, each only when known. */
@Composable
private fun DiskSection(info: TorrentServerInfo) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each row is left out when its value is missing or blank. The caller shows this card only
        // when at least one of them is present, so it is never empty.
        info.freeSpaceBytes?.let { KeyValue("Free space", TorFormat.size(it)) }
        info.defaultSavePath?.takeUnless { it.isBlank() }?.let { KeyValue("Default save path", it) }
    }
}

@Composable
private fun KeyValue(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label takes the remaining width, and a long path wraps to at most two lines before
        // it is cut with an ellipsis.
        Text(label, color = Color.White, style = NzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold), modifier = Modifier.weight(1f))
        Text(value, color = SabColors.textMuted, style = NzB360Typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** Rows on one card, with dividers between them. */
@Composable
private fun ActionGroup(rows: List<ServerRow>) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card),
    ) {
        rows.forEachIndexed { index, row ->
            if (index > 0) HorizontalDivider(Modifier.padding(start = 52.dp), color = SabColors.hairline)
            ServerRowView(row)
        }
    }
}

@Composable
private fun ServerRowView(row: ServerRow) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = row.onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(row.icon, contentDescription = null, tint = row.tint, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(14.dp))
        Text(row.label, color = Color.White, style = NzB360Typography.bodyLarge, modifier = Modifier.weight(1f))
        // The value and the spacer after it are drawn only when the row has a value.
        row.value?.let {
            Text(it, color = row.valueColor, style = NzB360Typography.bodyMedium)
            Spacer(Modifier.width(6.dp))
        }
        // The trailing arrow is drawn only for rows whose chevron flag is set.
        if (row.chevron) {
            Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null, tint = SabColors.textMuted, modifier = Modifier.size(20.dp))
        }
    }
}
