/*
 * Renders a download client's server tab as one scrolling lazy list, built from a single UI state
 * snapshot: identity header, transfer totals, disk and uptime, news servers, warnings, finish
 * action, pause toggles and action rows. SabServerTab draws on the queue, full status, server
 * stats and history in that state, falling back from one source to another when a value is
 * missing. No action is carried out here; every tap is forwarded to a callback supplied by the
 * caller. Tappable rows are described as ServerRow values and drawn by ActionGroup. The only local
 * state is the warnings card's expand flag.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.FlagCircle
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.PauseCircle
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.material.icons.outlined.RssFeed
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract
import com.solvonix.nzb360.sabnzbd2.api.SabNewsServer
import com.solvonix.nzb360.sabnzbd2.api.SabWarning
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * The two pause callbacks receive the requested new paused state, which is the negation of the
 * current flag. Their defaults are no-ops, so the toggle rows still render but do nothing when a
 * caller omits them. The bottom content padding adds bottomInsetDp to 16dp so the last group can
 * scroll clear of whatever covers the bottom edge.
 */
@Composable
fun SabServerTab(
    state: Sabnzbd2Contract.UIState,
    bottomInsetDp: Dp,
    onOpenSettings: () -> Unit,
    onOpenWeb: () -> Unit,
    onFetchRss: () -> Unit,
    onClearHistory: () -> Unit,
    onRestart: () -> Unit,
    onFinishAction: () -> Unit,
    onClearWarnings: () -> Unit,
    onPostProcessingPause: (Boolean) -> Unit = {},
    onScan: (Boolean) -> Unit = {},
) {
    // Both the queue and the full status are nullable, and every read below is null-guarded, so
    // the tab renders with dashes or omitted sections before any data arrives.
    val q = state.queue
    val f = state.fullStatus
    val client = state.client

    // Each item has a fixed key. This keeps per-item state, such as the warnings card's expand
    // flag, attached to the right item when conditional sections appear or disappear above it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 16.dp + bottomInsetDp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // ── Identity ───────────────────────────────────────────────
        item(key = "header") {
            Column(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(client.logoRes),
                    contentDescription = client.name,
                    modifier = Modifier.size(64.dp),
                )
                Spacer(Modifier.height(10.dp))
                Text(client.name, color = Color.White, style = nzB360Typography.titleLarge)
                // Full status wins over the queue, and a blank string counts as missing. For
                // example, a blank full status version and a queue version of "4.2" gives "Version
                // 4.2". When neither has a version, both the text and its spacer are left out.
                val version = f?.version?.ifBlank { null } ?: q?.version?.ifBlank { null }
                if (version != null) {
                    Spacer(Modifier.height(4.dp))
                    Text("Version $version", color = SabColors.textMuted, style = nzB360Typography.bodyMedium)
                }
                // The update pill appears only when newRelease is non-null. Tapping it calls
                // onOpenWeb rather than any dedicated update action.
                f?.newRelease?.let {
                    Spacer(Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(SabColors.green.copy(alpha = 0.15f))
                            .clickable(onClick = onOpenWeb)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    ) {
                        Text(
                            "Update available: $it",
                            color = SabColors.green,
                            style = nzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                }
            }
        }

        // ── Transferred ────────────────────────────────────────────
        item(key = "stats") {
            val ss = state.serverStats
            val sh = state.history
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each tile prefers the server stats byte count, formatted with sizeBytes.
                    // Otherwise it uses the history size, formatted with sabSize. When both are
                    // null, BigStat receives null and shows a dash.
                    BigStat("Today", ss?.day?.let { SabFormat.sizeBytes(it) } ?: sh?.daySize?.let { SabFormat.sabSize(it) }, Modifier.weight(1f))
                    BigStat("This week", ss?.week?.let { SabFormat.sizeBytes(it) } ?: sh?.weekSize?.let { SabFormat.sabSize(it) }, Modifier.weight(1f))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    BigStat("This month", ss?.month?.let { SabFormat.sizeBytes(it) } ?: sh?.monthSize?.let { SabFormat.sabSize(it) }, Modifier.weight(1f))
                    BigStat("All time", ss?.total?.let { SabFormat.sizeBytes(it) } ?: sh?.totalSize?.let { SabFormat.sabSize(it) }, Modifier.weight(1f))
                }
            }
        }

        // ── Free space ─────────────────────────────────────────────
        item(key = "disk") {
            SabCard {
                // These values are multiplied by 1024 before going to sizeMb. For example, a free
                // value of 1.5 becomes 1536.
                val free = q?.diskFreeGb
                val total = q?.diskTotalGb
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "Free space",
                        color = Color.White,
                        style = nzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                        modifier = Modifier.weight(1f),
                    )
                    // The "free of total" text needs both values and a positive total. Otherwise
                    // it falls back to the full status diskFreeNorm, and then to a dash. The same
                    // positive-total check below guards the division.
                    val freeText = if (free != null && total != null && total > 0) {
                        "${SabFormat.sizeMb(free * 1024)} of ${SabFormat.sizeMb(total * 1024)}"
                    } else {
                        f?.diskFreeNorm?.let { SabFormat.sabSize(it) } ?: "—"
                    }
                    Text(freeText, color = SabColors.textMuted, style = nzB360Typography.bodyMedium)
                }
                if (free != null && total != null && total > 0) {
                    Spacer(Modifier.height(10.dp))
                    // The used fraction is 1 minus free/total. For example, 50 free of 500 gives
                    // 0.9, which is not above 0.9, so the bar uses the accent colour. A value of
                    // 40 free gives 0.92 and turns the bar red.
                    val used = (1.0 - free / total).toFloat()
                    SabBar(used, if (used > 0.9f) SabColors.red else SabColors.accent, Modifier.fillMaxWidth())
                }
                // The uptime row is shown only when the full status has a non-blank uptime string.
                f?.uptime?.ifBlank { null }?.let {
                    Spacer(Modifier.height(12.dp))
                    Row {
                        Text(
                            "Uptime",
                            color = Color.White,
                            style = nzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                            modifier = Modifier.weight(1f),
                        )
                        Text(it, color = SabColors.textMuted, style = nzB360Typography.bodyMedium)
                    }
                }
            }
        }

        // ── News servers ───────────────────────────────────────────
        if (f != null && f.servers.isNotEmpty()) {
            item(key = "servers") {
                SabCard {
                    SectionTitle("News servers")
                    // Transferred bytes are matched to a server by display name first, then by id.
                    val totals = state.serverStats?.servers.orEmpty()
                    f.servers.forEachIndexed { i, s ->
                        if (i > 0) Spacer(Modifier.height(10.dp))
                        // When neither lookup matches, stat is null. NewsServerRow then shows
                        // "off" or a dash instead of a byte total.
                        val stat = totals.firstOrNull { it.displayName == s.name }
                            ?: totals.firstOrNull { it.id == s.name }
                        NewsServerRow(s, stat?.total)
                    }
                }
            }
        }

        // ── Warnings ───────────────────────────────────────────────
        if (state.warningCount > 0) {
            item(key = "warnings") {
                WarningsCard(state.warnings, state.warningCount, onClearWarnings)
            }
        }

        // ── Finish action ──────────────────────────────────────────
        if (client.hasFinishAction) {
            item(key = "finish") {
                val finishAction = q?.finishAction
                ActionGroup(listOf(
                    ServerRow(
                        icon = Icons.Outlined.FlagCircle,
                        label = "When the queue finishes",
                        value = finishAction?.label ?: "None",
                        valueColor = if (finishAction != null && finishAction.apiValue.isNotEmpty()) SabColors.accent else SabColors.textMuted,
                        onClick = onFinishAction,
                    ),
                ))
            }
        }

        // ── Pauses ─────────────────────────────────────────────────
        val postProcessingPaused = f?.postProcessingPaused
        // Each toggle row exists only when its flag is known. listOfNotNull drops unknown rows,
        // and the whole group is skipped when both flags are null.
        val scanPaused = f?.scanPaused
        if (postProcessingPaused != null || scanPaused != null) {
            item(key = "pauses") {
                ActionGroup(listOfNotNull(
                    postProcessingPaused?.let { paused ->
                        ServerRow(Icons.Outlined.PauseCircle, "Pause post-processing", toggle = paused, onClick = { onPostProcessingPause(!paused) })
                    },
                    scanPaused?.let { paused ->
                        ServerRow(Icons.Outlined.FolderOpen, "Pause scanning for new NZBs", toggle = paused, onClick = { onScan(!paused) })
                    },
                ))
            }
        }

        // ── Actions ────────────────────────────────────────────────
        item(key = "actions") {
            ActionGroup(listOf(
                ServerRow(Icons.Outlined.Settings, "${client.name} settings", onClick = onOpenSettings),
                ServerRow(Icons.Outlined.Language, "View ${client.name} on the web", onClick = onOpenWeb),
            ))
        }
        item(key = "maintenance") {
            ActionGroup(listOf(
                ServerRow(Icons.Outlined.RssFeed, "Fetch RSS feeds now", onClick = onFetchRss),
                ServerRow(Icons.Outlined.DeleteSweep, "Clear history…", onClick = onClearHistory),
                ServerRow(Icons.Outlined.RestartAlt, "Restart ${client.name}", loading = state.isRestarting, onClick = onRestart),
            ))
        }
    }
}

// ── Composables ────────────────────────────────────────────────────────

@Composable
private fun SabCard(content: @Composable ColumnScope.() -> Unit) {
    // animateContentSize comes after the padding, so growth such as the warnings list expanding
    // animates instead of jumping.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card)
            .padding(16.dp)
            .animateContentSize(),
    ) { content() }
}

@Composable
private fun SectionTitle(t: String) {
    // The text and the spacer are emitted straight into the caller's column, so this must be
    // called inside a SabCard or another column.
    Text(t, color = Color.White, style = nzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold))
    Spacer(Modifier.height(10.dp))
}

@Composable
private fun BigStat(label: String, value: String?, weight: Modifier) {
    // The value is split at spaces, so "1.2 GB" gives the number "1.2" and the unit "GB". A null
    // value becomes a lone dash with no unit. Any parts after the second are dropped.
    val parts = (value ?: "—").split(" ")
    val number = parts.first()
    val unit = parts.getOrElse(1) { "" }
    // The weight parameter is the caller's Row weight modifier. The card styling is chained onto
    // it so the two tiles in a row share the width equally.
    Column(
        modifier = weight
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Text(label, color = SabColors.textMuted, style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp, fontWeight = FontWeight.Medium))
        Spacer(Modifier.height(4.dp))
        // Baseline alignment puts the smaller unit text on the same baseline as the larger number.
        Row {
            Text(
                number,
                color = Color.White,
                style = nzB360Typography.titleMedium.copy(fontSize = 22.tdp, fontWeight = FontWeight.Bold),
                modifier = Modifier.alignByBaseline(),
            )
            if (unit.isNotEmpty()) {
                Spacer(Modifier.size(4.dp))
                Text(
                    unit,
                    color = SabColors.accent,
                    style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp, fontWeight = FontWeight.SemiBold),
                    modifier = Modifier.alignByBaseline(),
                )
            }
        }
    }
}

@Composable
private fun NewsServerRow(s: SabNewsServer, totalBytes: Long?) {
    // An error takes priority over the active state, so a server that is active but has an error
    // is still drawn red.
    val color = when {
        s.error.isNotBlank() -> SabColors.red
        s.active -> SabColors.green
        else -> SabColors.grey
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Outlined.Dns, null, tint = color, modifier = Modifier.size(18.dp))
        Spacer(Modifier.size(10.dp))
        Column(Modifier.weight(1f)) {
            Text(s.name, color = SabColors.textPrimary, style = nzB360Typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (s.error.isNotBlank()) {
                Text(s.error, color = SabColors.red, style = nzB360Typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        // A matched byte total always wins. Without one, an inactive server reads "off" and an
        // active one reads a dash.
        val right = when {
            totalBytes != null -> SabFormat.sizeBytes(totalBytes)
            !s.active -> "off"
            else -> "—"
        }
        Text(right, color = SabColors.textMuted, style = nzB360Typography.bodySmall.copy(fontWeight = FontWeight.SemiBold))
    }
}

@Composable
private fun WarningsCard(warnings: List<SabWarning>, total: Int, onClear: () -> Unit) {
    // The expand flag lives only in this composition and starts collapsed. Clearing the warnings
    // does not reset it.
    var expanded by remember { mutableStateOf(false) }
    SabCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.WarningAmber, null, tint = SabColors.amber, modifier = Modifier.size(18.dp))
            Spacer(Modifier.size(8.dp))
            Text(
                "$total ${if (total == 1) "warning" else "warnings"}",
                color = Color.White,
                style = nzB360Typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.weight(1f),
            )
            Text(
                "Clear",
                color = SabColors.accent,
                style = nzB360Typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.clip(CircleShape).clickable(onClick = onClear).padding(horizontal = 10.dp, vertical = 4.dp),
            )
        }
        // Collapsed, the card shows the first three warnings. The toggle below appears only when
        // there are more than three, so shorter lists are always shown in full.
        val shown = if (expanded) warnings else warnings.take(3)
        shown.forEach { w ->
            Spacer(Modifier.height(10.dp))
            Text(w.text, color = SabColors.textBright, style = nzB360Typography.bodySmall.copy(fontSize = 12.5.tdp, lineHeight = 17.tdp))
            // The relative time line is shown only for positive timestamps, so a zero time hides
            // it.
            if (w.time > 0) {
                Text(SabFormat.ago(w.time), color = SabColors.textDim, style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp))
            }
        }
        if (warnings.size > 3) {
            Spacer(Modifier.height(10.dp))
            Text(
                if (expanded) "Show less" else "Show all ${warnings.size}",
                color = SabColors.accent,
                style = nzB360Typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.clickable { expanded = !expanded },
            )
        }
    }
}

/**
 * This describes one tappable row for ActionGroup. The trailing content is chosen in a fixed
 * order: loading, then toggle, then value, then chevron. A row that sets both a toggle and a value
 * therefore shows only the switch.
 */
private data class ServerRow(
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
    val label: String,
    val value: String? = null,
    val onClick: () -> Unit,
    val valueColor: Color = SabColors.textMuted,
    val loading: Boolean = false,
    val toggle: Boolean? = null,
)

@Composable
private fun ActionGroup(rows: List<ServerRow>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(SabColors.card),
    ) {
        // A hairline goes above every row except the first. Its 52dp start inset equals 16dp
        // padding plus the 20dp icon plus the 16dp spacer, so it lines up with the label text.
        rows.forEachIndexed { i, r ->
            if (i > 0) {
                Box(Modifier.fillMaxWidth().padding(start = 52.dp).height(1.dp).background(SabColors.hairline))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !r.loading, onClick = r.onClick)
                    .padding(horizontal = 16.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(r.icon, null, tint = SabColors.accent, modifier = Modifier.size(20.dp))
                Spacer(Modifier.size(16.dp))
                Text(r.label, color = Color.White, style = nzB360Typography.bodyLarge, modifier = Modifier.weight(1f))
                when {
                    r.loading -> CircularProgressIndicator(modifier = Modifier.size(18.dp), color = SabColors.accent, strokeWidth = 2.dp)
                    // Passing a null onCheckedChange makes the switch display-only. A change
                    // happens only through the row's onClick, which sends the negated value to the
                    // caller; the switch updates when the new state arrives.
                    r.toggle != null -> Switch(
                        checked = r.toggle,
                        onCheckedChange = null,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color(0xFF1A1206),
                            checkedTrackColor = SabColors.accent,
                            uncheckedThumbColor = SabColors.textMuted,
                            uncheckedTrackColor = SabColors.track,
                            uncheckedBorderColor = Color.Transparent,
                        ),
                    )
                    r.value != null -> Text(r.value, color = r.valueColor, style = nzB360Typography.bodyMedium.copy(fontWeight = FontWeight.Medium))
                    else -> Icon(Icons.Default.ChevronRight, null, tint = SabColors.textDim, modifier = Modifier.size(20.dp))
                }
            }
        }
    }
}
