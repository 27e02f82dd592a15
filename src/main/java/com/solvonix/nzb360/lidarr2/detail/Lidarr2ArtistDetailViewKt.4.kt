package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySummaryCard
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2Link
import com.solvonix.nzb360.ui.theme.NzB360Typography
import unnamed.IconComponents
import unnamed.MemberIcons

// Item contents of the artist detail list.

private fun discographySectionItem(
  artist: Lidarr2Artist,
  state: Lidarr2ArtistDetailContract.UIState,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
  onAlbumEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  DiscographySection(
    artist,
    state.albums,
    state.expandedSections,
    state.albumSearchStates,
    state.isSearching,
    onEvent,
    onAlbumEvent,
  )
}

private fun artistDetailsItem(
  artist: Lidarr2Artist,
  state: Lidarr2ArtistDetailContract.UIState,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  ArtistDetailsSection(artist, state, onEvent)
}

private fun membersItem(
  artist: Lidarr2Artist,
): @Composable LazyItemScope.() -> Unit = {
  MembersSection(artist)
}

private fun linksItem(
  artist: Lidarr2Artist,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  val links = remember(artist.links) { orderedLinks(artist) }
  // Falls back to the MusicBrainz page when the artist has no links
  LinksCard(
    if (links.isEmpty())
      listOf(Lidarr2Link(musicBrainzArtistUrl(artist.foreignArtistId), "musicbrainz"))
    else
      links,
    onEvent,
  )
}

private fun historySummaryItem(
  state: Lidarr2ArtistDetailContract.UIState,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  ArrHistorySummaryCard(
    state.historyEntries,
    lidarrAccent,
    { onEvent(Lidarr2ArtistDetailContract.Event.OpenHistorySheet) },
  )
}

/**
 * These helpers only wrap a UI callback into the matching contract event; the view model decides
 * what each event does.
 */
private fun onShowDeleteDialog(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.ShowDeleteDialog)
}

private fun onDismissNotification(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.DismissNotification)
}

private fun onDismissTagsEditor(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.DismissTagsEditor)
}

private fun onSaveTags(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit, tagIds: List<Int>) {
  onEvent(Lidarr2ArtistDetailContract.Event.SaveTags(tagIds))
}

private fun onCreateTag(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit, label: String) {
  onEvent(Lidarr2ArtistDetailContract.Event.CreateTag(label))
}

private fun onDismissDeleteDialog(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.DismissDeleteDialog)
}

private fun onConfirmDelete(
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
  deleteFiles: Boolean,
  addImportListExclusion: Boolean,
) {
  onEvent(Lidarr2ArtistDetailContract.Event.ConfirmDelete(deleteFiles, addImportListExclusion))
}

private fun onDismissHistorySheet(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.CloseHistorySheet)
}

private fun onMarkHistoryFailed(
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
  entry: ArrHistoryEntry,
) {
  onEvent(Lidarr2ArtistDetailContract.Event.RequestMarkHistoryFailed(entry))
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MembersSection(
  artist: Lidarr2Artist,
) {
  SectionCard("Members") {
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      for (member in artist.members) {
        // RoundedCornerShape(50) is a percentage, giving a full pill. The end padding is wider
        // than the start so the text has room while the avatar sits close to the edge.
        Row(
          modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(NColor.bgColor)
            .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          val image = member.images.firstOrNull()
          // Only absolute urls can be loaded when no web url is present
          val imageUrl = if (image != null)
            // Only the first image is checked; if it has neither a web url nor an http(s) url, the
            // placeholder avatar is shown even when later images might load.
            image.webUrl ?: image.url?.takeIf { it.startsWith("http") }
          else
            null

          if (imageUrl != null) {
            ArrPoster(
              imageUrl,
              member.name,
              Modifier.size(28.dp).clip(RoundedCornerShape(50)),
            )
          } else {
            // The placeholder matches the poster's 28dp circle so chips with and without photos
            // line up.
            Box(
              modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(50))
                .background(lidarrAccent.copy(alpha = 0.2f)),
              contentAlignment = Alignment.Center,
            ) {
              Icon(
                imageVector = MemberIcons.fallbackAvatar(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = lidarrAccent,
              )
            }
          }

          Column {
            Text(
              text = member.name,
              color = Color.White,
              maxLines = 1,
              style = NzB360Typography.bodySmall.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
            )

            // A blank instrument is treated like a missing one, so no empty second line is drawn
            // under the name.
            val instrument = member.instrument?.takeIf { it.isNotBlank() }
            if (instrument != null) {
              Text(
                text = instrument,
                color = NColor.cardTextColorBright,
                maxLines = 1,
                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
              )
            }
          }
        }
      }
    }
  }
}

/**
 * A pill-style button that starts a search for every missing album, showing a spinner and
 * disabling itself while isSearching is true.
 */
@Composable
private fun MissingSearchChip(
  count: Int,
  isSearching: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // The clip comes before the background so the tint is rounded, and the padding comes after
  // clickable so the whole 36dp chip, padding included, takes taps. Clicks are disabled while a
  // search runs, so repeated taps cannot queue further searches.
  val modifier2 = modifier
    .height(36.dp)
    .clip(RoundedCornerShape(10.dp))
    .background(lidarrRed.copy(alpha = 0.14f))
    .clickable(
      enabled = !isSearching,
      onClickLabel = "Search all missing albums",
      onClick = onClick
    )
    .padding(horizontal = 10.dp)

  Row(
    modifier = modifier2,
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (isSearching) {
      CircularProgressIndicator(
        modifier = Modifier.size(14.dp),
        strokeWidth = 2.dp,
        color = MissingTint,
      )
    } else {
      Icon(
        imageVector = IconComponents.missingSearchIcon(),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = MissingTint
      )
    }

    val missingTint = MissingTint
    val textStyle: TextStyle = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)

    // While searching the label drops the count; otherwise a count of 0 still reads "0 missing".
    Text(
      text = if (isSearching) "Searching" else "$count missing",
      color = missingTint,
      fontWeight = FontWeight.SemiBold,
      maxLines = 1,
      style = textStyle
    )
  }
}
