package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.manualSearchIcon
import unnamed.monitoredIcon
import unnamed.qualityProfileIcon
import unnamed.searchIcon
import unnamed.unmonitoredIcon

// Row of quick actions under the artist header: monitor toggle, quality profile picker,
// automatic search and manual (interactive) search.
@Composable
private fun ArtistQuickActionsRow(
    artist: Lidarr2Artist,
    state: Lidarr2ArtistDetailContract.UIState,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
) {
    // The open flag lives in remember, so it survives recomposition but is not saved across
    // configuration changes.
    var qualityMenuExpanded by remember { mutableStateOf(false) }
    // This is null when the artist's profile id is not in state.qualityProfiles, including while
    // that list is still empty.
    val qualityProfileName = state.qualityProfiles.firstOrNull { it.id == artist.qualityProfileId }?.name

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        QuickActionButton(
            if (artist.monitored) monitoredIcon() else unmonitoredIcon(),
            null,
            artist.monitored,
            Modifier.width(52.dp),
            state.isTogglingMonitored,
            { onEvent(Lidarr2ArtistDetailContract.Event.ToggleMonitored) },
        )

        // weight(1f) gives the picker whatever width the three 52dp buttons and the gaps leave. On
        // a 360dp screen that is 360 - 32 padding - 156 buttons - 30 for three 10dp gaps = 142dp.
        // The Box anchors the menu under this button.
        Box(modifier = Modifier.weight(1f)) {
            // The icon is only shown when the artist's quality profile has no known name.
            QuickActionButton(
                if (qualityProfileName == null) qualityProfileIcon() else null,
                qualityProfileName,
                false,
                Modifier.fillMaxWidth(),
                false,
                { qualityMenuExpanded = true },
            )
            DropdownMenu(
                expanded = qualityMenuExpanded,
                onDismissRequest = { qualityMenuExpanded = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.CascadeMenuBgColor,
            ) {
                // An empty list gets a disabled placeholder so the menu never opens blank. The
                // forEach below then adds nothing.
                if (state.qualityProfiles.isEmpty()) {
                    DropdownMenuItem(
                        text = { Text("No quality profiles") },
                        onClick = {},
                        enabled = false,
                    )
                }
                // The current profile is drawn in LidarrAccent. Picking it again still sends
                // SetQualityProfile, and the menu closes first either way.
                state.qualityProfiles.forEach { profile ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = profile.name,
                                color = if (profile.id == artist.qualityProfileId) LidarrAccent else Color.White,
                                style = NzB360Typography.bodyMedium,
                            )
                        },
                        onClick = {
                            qualityMenuExpanded = false
                            onEvent(Lidarr2ArtistDetailContract.Event.SetQualityProfile(profile.id))
                        },
                    )
                }
            }
        }

        QuickActionButton(
            searchIcon(),
            null,
            false,
            Modifier.width(52.dp),
            state.isSearching,
            { onEvent(Lidarr2ArtistDetailContract.Event.SearchArtist) },
        )

        // The manual search button always passes false where the other buttons pass a state flag.
        QuickActionButton(
            manualSearchIcon(),
            null,
            false,
            Modifier.width(52.dp),
            false,
            { onEvent(Lidarr2ArtistDetailContract.Event.OpenReleaseSheet(null)) },
        )
    }
}
