package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderCopy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.nzB360Typography

// ── Sub-composables ──────────────────────────────────────────────────

@Composable
fun QuickActionButton(
    icon: ImageVector? = null,
    text: String? = null,
    isSpecial: Boolean,
    modifier: Modifier = Modifier,
    isUpdating: Boolean = false,
    onClick: () -> Unit,
) {
    // Special buttons use a faint tint of the accent colour with accent content. Other buttons use
    // the card colour with white content.
    val specialBg = if (isSpecial) NColor.sonarrColor.copy(alpha = 0.18f) else NColor.cardColor
    val contentColor = if (isSpecial) NColor.sonarrColor else Color.White
    // Modifier order matters here. The clip comes before the background and the click, so the fill
    // and the press ripple both take the rounded shape. The padding comes after the click, so the
    // padded area can be tapped too.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(specialBg)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 22dp height keeps the button the same size when the content switches between
        // spinner, text and icon.
        Box(
            modifier = Modifier
                .height(22.dp)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Priority: progress spinner, then text label, then icon
            if (isUpdating) {
                // At 18dp the spinner sits inside the 22dp box, so showing it does not shift the
                // layout.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = contentColor,
                    strokeWidth = 2.dp,
                )
            } else if (text != null) {
                // A single line with an ellipsis keeps long labels inside the fixed-height box
                // instead of wrapping.
                Text(
                    text = text,
                    color = contentColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
                )
            } else if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(22.dp),
                )
            }
        }
    }
}

@Composable
private fun RootPathRow(series: Sonarr2Series, onClick: () -> Unit) {
    // The whole row is the tap target, so tapping anywhere opens the edit, not just the pencil
    // icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Folder,
            contentDescription = null,
            tint = NColor.sonarrColor,
            modifier = Modifier.size(17.dp),
        )
        Spacer(Modifier.width(10.dp))
        // The weight lets the path take the leftover width, which keeps the edit icon at the right
        // edge even for long paths.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Root Path",
                color = NColor.cardTextColorBright,
                style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
            )
            Spacer(Modifier.height(4.dp))
            // A null path shows "Unknown". Long paths wrap to two lines and then end in an
            // ellipsis.
            Text(
                text = series.path ?: "Unknown",
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
            )
        }
        Spacer(Modifier.width(10.dp))
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = "Edit Root Path",
            tint = NColor.sonarrColor,
            modifier = Modifier.size(17.dp),
        )
    }
}

@Composable
private fun SeasonFoldersRow(series: Sonarr2Series, onChange: (Boolean) -> Unit) {
    // This menu-open flag is local UI state only. The shown value always comes from
    // series.seasonFolder.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = true }
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.FolderCopy,
            contentDescription = null,
            tint = NColor.sonarrColor,
            modifier = Modifier.size(17.dp),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = "Season Folders",
            color = NColor.cardTextColorBright,
            style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
        )
        // The weighted spacer pushes the value and edit icon to the right edge.
        Spacer(Modifier.weight(1f))
        // The menu sits in the same Box as the value, so it opens anchored there rather than at
        // the row start.
        Box {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This text reads series.seasonFolder, not local state. After onChange it updates
                // only when the caller passes in a changed series.
                Text(
                    text = if (series.seasonFolder) "Yes" else "No",
                    color = if (series.seasonFolder) Color.White else Color(0xFFEF4444),
                    style = nzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                )
                Spacer(Modifier.width(10.dp))
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = "Edit Season Folders",
                    tint = NColor.sonarrColor,
                    modifier = Modifier.size(17.dp),
                )
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.cascadeMenuBgColor,
            ) {
                // Each item closes the menu before reporting the choice. The current value is
                // shown in the accent colour. Picking it still calls onChange.
                DropdownMenuItem(
                    text = {
                        Text(
                            "Yes",
                            color = if (series.seasonFolder) NColor.sonarrColor else Color.White,
                            style = nzB360Typography.bodyMedium,
                        )
                    },
                    onClick = { expanded = false; onChange(true) },
                )
                DropdownMenuItem(
                    text = {
                        Text(
                            "No",
                            color = if (!series.seasonFolder) NColor.sonarrColor else Color.White,
                            style = nzB360Typography.bodyMedium,
                        )
                    },
                    onClick = { expanded = false; onChange(false) },
                )
            }
        }
    }
}
