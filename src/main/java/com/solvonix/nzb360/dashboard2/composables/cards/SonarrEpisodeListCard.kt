/*
 * Renders a Sonarr episode card from the card's DashboardCardData. The header always shows, and
 * below it comes one of five bodies, checked in order: nothing while the data is missing or
 * loading, a settings prompt when the service is off, an error line, an empty line, or a
 * gesture-aware row of tiles. SonarrEpisodeTile draws an item as a 220 dp tile in that row, and
 * SonarrEpisodeListItem draws the same fields as a full-width row. A tap on either hands the item
 * back to the caller. Both join the air date and time, skipping empty parts, and colour that line
 * by the downloaded flag.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.Dashboard2CardHeader
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAware
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * Sonarr episodes in a horizontal row (recently downloaded, airing next): each [SonarrEpisodeItem]
 * with its show's image, show and episode title, season/episode and air date and time.
 * onRowPositioned/onThresholdReached are the row's gesture hooks (its bounds; the edge reached).
 */
@Composable
fun SonarrEpisodeListCard(
    card: DashboardCard?,
    title: String,
    subtitle: String,
    isEditMode: Boolean,
    onEdit: (EditOption) -> Unit,
    onServiceSettings: (CardType) -> Unit,
    onItemClick: (SonarrEpisodeItem) -> Unit,
    onHeaderClick: () -> Unit,
    onRowPositioned: (Rect) -> Unit,
    onThresholdReached: (Int) -> Unit,
) {
    // This is a safe cast. A null card, null cardData, or data of another DashboardCardData
    // subtype all give null, which the when below treats like loading.
    val data = card?.cardData as? DashboardCardData.SonarrEpisodeCard
    // The colour is fixed to Sonarr's here, not read from the card's config.
    DashCardContainer(serviceColor = NColor.sonarrColor, isEditMode = isEditMode, onEdit = onEdit) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
            // isLoading falls back to false when data is null. In that case the header shows no
            // loading state, while the body below stays empty.
            Dashboard2CardHeader(
                isLoading = data?.isLoading ?: false,
                title = title,
                subtitle = subtitle,
                painter = painterResource(R.drawable.nzbdrone_icon),
                accentColor = NColor.sonarrColor,
                onClick = onHeaderClick,
            )
            // Branches are checked top to bottom, so their order sets precedence. A card that is
            // both loading and in error shows nothing, and one with needsServiceEnabled and
            // isError set shows only the settings prompt. The tile row is reached only with no
            // flag set and a non-empty items list.
            when {
                // Testing for null first lets the later branches read data's fields without null
                // checks. Unit draws nothing under the header.
                data == null || data.isLoading -> Unit
                data.needsServiceEnabled -> Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the message all the width the button leaves, which keeps
                    // the button at the row's end.
                    Text("Sonarr is not enabled", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium, modifier = Modifier.weight(1f))
                    // card is non-null whenever data is, so this let always runs here. It passes
                    // the card's own type to onServiceSettings.
                    TextButton(onClick = { card?.let { onServiceSettings(it.type) } }) {
                        Text("Go to Settings", color = Color.White, style = nzB360Typography.titleSmall)
                    }
                }
                // This branch is reached only when the service is enabled; it takes precedence
                // over the empty-list check.
                data.isError -> Text(
                    "Could not load episodes",
                    color = NColor.CardTextColor,
                    style = nzB360Typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                // After a successful load, an empty list shows this message instead of an empty
                // scrolling row.
                data.items.isEmpty() -> Text(
                    "No episodes",
                    color = NColor.CardTextColor,
                    style = nzB360Typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                else -> LazyRowGestureAware(
                    list = data.items,
                    onRowPositioned = onRowPositioned,
                    onThresholdReached = onThresholdReached,
                ) { index, _ ->
                    SonarrEpisodeTile(data.items[index], onItemClick)
                }
            }
        }
    }
}

/**
 * Draws one tile of the card's row. The fixed 220 dp width gives every tile the same size,
 * whatever its titles hold.
 */
@Composable
private fun SonarrEpisodeTile(item: SonarrEpisodeItem, onItemClick: (SonarrEpisodeItem) -> Unit) {
    // clickable covers the image and all three text lines, and it passes the same item that was
    // drawn.
    Column(modifier = Modifier.width(220.dp).clickable { onItemClick(item) }) {
        // fillMaxWidth with aspectRatio(16f / 9f) fixes the image box at 220 × about 124 dp,
        // independent of the image, so a tile keeps its height while the image loads or if it
        // fails. clip comes before background, so the placeholder fill is rounded too.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.showTitle,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp))
                .background(NColor.CardColorBright),
        )
        // maxLines = 1 with an ellipsis keeps every tile's text block at the same height, so long
        // show titles don't push the rows apart.
        Text(item.showTitle, color = NColor.CardTextColorBright, style = nzB360Typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
        // Season/episode and episode title share one line, joined by a middle dot, as in "S02E05 ·
        // Title".
        Text("${item.seasonAndEpisode} · ${item.episodeTitle}", color = NColor.CardTextColor, style = nzB360Typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Empty parts are dropped before joining, so an empty airTime leaves just the date with no
        // trailing space, and both empty give an empty line. Downloaded episodes use Sonarr's
        // colour.
        Text(
            listOf(item.airDate, item.airTime).filter { it.isNotEmpty() }.joinToString(" "),
            color = if (item.downloaded) NColor.sonarrColor else NColor.CardTextColor,
            style = nzB360Typography.bodySmall,
            maxLines = 1,
        )
    }
}

/**
 * One episode as a full-width list row (the card's full-screen list): the show's image, show
 * title, season/episode with the episode title, and the air date and time.
 */
@Composable
fun SonarrEpisodeListItem(item: SonarrEpisodeItem, onClick: (SonarrEpisodeItem) -> Unit) {
    // clickable comes before padding, so the touch area includes the 16 dp and 6 dp inset, not
    // just the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // At 96 dp wide, the 16:9 ratio gives an image about 54 dp high. clip before background
        // rounds the placeholder as well.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.showTitle,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(96.dp)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(6.dp))
                .background(NColor.CardColorBright),
        )
        // weight(1f) gives the text column the width left after the image and its 12 dp start gap,
        // so long titles ellipsize instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(item.showTitle, color = NColor.CardTextColorBright, style = nzB360Typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${item.seasonAndEpisode} · ${item.episodeTitle}", color = NColor.CardTextColor, style = nzB360Typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Same date line as the tile: empty parts are skipped, and downloaded episodes take
            // Sonarr's colour.
            Text(
                listOf(item.airDate, item.airTime).filter { it.isNotEmpty() }.joinToString(" "),
                color = if (item.downloaded) NColor.sonarrColor else NColor.CardTextColor,
                style = nzB360Typography.bodySmall,
                maxLines = 1,
            )
        }
    }
}
