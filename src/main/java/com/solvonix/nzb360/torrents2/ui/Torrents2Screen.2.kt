package com.solvonix.nzb360.torrents2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.sabnzbd2.ui.SabColors
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.BlurState
import unnamed.blurEffect

@Composable
private fun TorMenu(
    expanded: Boolean, onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Shared dropdown styling for the torrent screens: dark container with 16dp rounded corners.
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss,
        containerColor = Color(0xFF373943), shape = RoundedCornerShape(16.dp)) {
        content()
    }
}

// =====================================================================
// Profile switcher bar
// =====================================================================

@Composable
private fun TorProfileSwitcherBar(
    client: BlurState, servers: List<String>, currentId: String, onSwitch: (String) -> Unit,
) {
    // Only shown when enabled and more than one server is configured
    val show = GlobalSettings.TORRENT_PROFILE_SWITCHER_ENABLED == true
    // An empty return before remember means the expanded state is dropped whenever the bar hides,
    // so it always reopens collapsed. With zero or one server there is nothing to switch to, so no
    // bar is drawn.
    if (!show || servers.size <= 1) return
    var expanded by remember { mutableStateOf(false) }
    // Turns the down arrow 180 degrees to point up while the list is open.
    val arrowRot by animateFloatAsState(if (expanded) 180f else 0f, label = "profileArrow")
    // When open, the background turns fully opaque (0.85 to 1) so the server rows don't show
    // content through them.
    val bgAlpha by animateFloatAsState(if (expanded) 1f else 0.85f, label = "profileBg")
    Column(
        modifier = Modifier.fillMaxWidth()
            .blurEffect(client) {
                backgroundColor = SabColors.Bg
                blurRadius = 24.dp
            }
            .background(SabColors.Bg.copy(bgAlpha))
    ) {
        // A 0.5dp hairline marks the top edge of the bar.
        Box(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(Color.White.copy(0.08f)))
        // This list sits above the header row in the Column and grows from the bottom, so opening
        // it pushes upward from the header.
        AnimatedVisibility(visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Bottom) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()) {
            Column {
                for (id in servers) {
                    val selected = id == currentId; val name = ServerManager.GetNameWithoutID(id)
                    // Tapping the server that is already selected only collapses the list;
                    // onSwitch fires only for a different id.
                    Row(modifier = Modifier.fillMaxWidth()
                        .clickable { expanded = false; if (!selected) onSwitch(id) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        if (selected) Icon(Icons.Default.CheckCircle, null, tint = TorColors.Accent, modifier = Modifier.size(16.dp))
                        else Icon(painterResource(R.drawable.server_icon), null, tint = Color.White.copy(0.4f), modifier = Modifier.size(16.dp))
                        Spacer(modifier = Modifier.width(8.dp))
                        // An empty name from GetNameWithoutID is shown as "Default" here and in
                        // the header, so both places label the same server the same way.
                        Text(name.ifEmpty { "Default" }, color = if (selected) TorColors.AccentText else Color.White,
                            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                            maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }
            .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            val serverName = ServerManager.GetNameWithoutID(currentId)
            Icon(painterResource(R.drawable.server_icon), null, tint = TorColors.Accent, modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(serverName.ifEmpty { "Default" }, color = Color.White,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Icon(Icons.Default.KeyboardArrowDown, if (expanded) "Hide profiles" else "Switch profile",
                tint = SabColors.TextMuted, modifier = Modifier.size(20.dp).rotate(arrowRot))
        }
    }
}

// =====================================================================
// Capsule button for switching the torrent client.
// =====================================================================
@Composable
private fun TorSwapServiceButton(client: BlurState, activeId: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // clip comes first, so the blur, fill, border and click ripple all stay inside the
        // capsule. The padding comes after clickable, so the whole capsule is the tap target.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .blurEffect(client) {
                    backgroundColor = SabColors.Bg
                    blurRadius = 24.dp
                }
                .background(SabColors.Bg.copy(0.85f))
                .border(1.dp, Color.White.copy(0.12f), CircleShape)
                .clickable(onClick = onClick)
                .padding(start = 10.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.SyncAlt, null,
                tint = TorColors.Accent,
                modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(6.dp))
            // An empty activeId falls back to a generic label, so the capsule is never blank.
            Text(
                activeId.takeIf { it.isNotEmpty() } ?: "Switch client",
                color = Color.White,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 12.tdp, fontWeight = FontWeight.Medium),
            )
        }
    }
}
