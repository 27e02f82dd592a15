/*
 * Provides the full-screen view's rows. Two of them only forward to existing composables under
 * other parameter names, and SonarrEpisodeGroup draws a collapsible show group. The group keeps no
 * expanded state of its own: the caller passes isExpanded and flips it in onToggle, and the
 * chevron and episode list then follow the new value with animation.
 */
@file:JvmName("FullscreenListItems")

package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.ui.theme.nzB360Typography

// The list rows of the dashboard's full-screen view under the parameter names it passes them.

/** One download row; onClick gets the clicked item. */
@Composable
fun AllRecentlyDownloadedListItem(
    item: CombinedDownloadItem,
    onClick: (CombinedDownloadItem) -> Unit,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 3.dp),
) {
    // The default modifier carries the row padding, so passing any other modifier replaces that
    // padding as well.
    AllRecentlyDownloadedListItem(item = item, modifier = modifier, onItemClick = onClick)
}

/**
 * Several episodes of one show as a collapsible group: a header with the show's image and title,
 * the episode count (for the airing-next card the next episode's air date) and a chevron; the
 * header's click calls onToggle, and while isExpanded the episodes follow as list rows whose
 * click calls onClick. On the recently-downloaded card the count reads "downloaded".
 */
@Composable
fun SonarrEpisodeGroup(
    episodes: List<SonarrEpisodeItem>,
    isExpanded: Boolean,
    isAiringNext: Boolean,
    onToggle: () -> Unit,
    onClick: (SonarrEpisodeItem) -> Unit,
    cardType: CardType? = null,
) {
    // The header shows the first episode's show and image, so the list must hold at least one
    // episode.
    val first = episodes.first()
    val itemColor = NColor.sonarrColor
    // The angle animates to 180° while expanded, which turns the down arrow to point up.
    val chevronRotation by animateFloatAsState(if (isExpanded) 180f else 0f, label = "chevron")
    // One episode reads "1 episode", and three on the SonarrRecentlyDownloaded card read "3
    // episodes downloaded".
    val countText = "${episodes.size} episode${if (episodes.size == 1) "" else "s"}" +
        if (cardType == CardType.SonarrRecentlyDownloaded) " downloaded" else ""
    // Only on the airing-next card, the non-empty parts are joined with a space: "Mon" and "8:00
    // PM" give "Mon 8:00 PM". Two empty parts give "", and the date line is then hidden.
    val dateText = if (isAiringNext) listOf(first.airDate, first.airTime).filter { it.isNotEmpty() }.joinToString(" ") else ""

    // animateContentSize lets the group's height grow and shrink smoothly as the episode rows
    // appear and leave.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 3.dp)
            .fillMaxWidth()
            .animateContentSize()
    ) {
        // The header is tinted with the Sonarr colour at 15% opacity.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = itemColor.copy(alpha = 0.15f))
        ) {
            // Only the header row toggles the group; each episode row handles its own clicks
            // through onClick.
            Row(modifier = Modifier.clickable { onToggle() }, verticalAlignment = Alignment.CenterVertically) {
                // A thin rounded bar, 5 dp wide and 42 dp tall, in the Sonarr colour marks the
                // group.
                Box(modifier = Modifier.padding(start = 10.dp).height(42.dp).width(5.dp).background(itemColor, CircleShape))
                Spacer(modifier = Modifier.width(8.dp))
                // A width of 96 dp at 16:9 gives an image 54 dp tall, cropped to fill that space.
                AsyncImage(
                    model = first.imageUrl,
                    contentDescription = first.showTitle,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(96.dp)
                        .aspectRatio(16f / 9f)
                        .clip(RoundedCornerShape(6.dp))
                        .background(NColor.CardColorBright),
                )
                // Weight 1 gives the text column the width between the image and the chevron.
                Column(modifier = Modifier.padding(horizontal = 12.dp).weight(1f)) {
                    Text(first.showTitle, color = Color.White, style = nzB360Typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(countText, color = NColor.CardTextColor, style = nzB360Typography.bodySmall, maxLines = 1)
                    if (dateText.isNotEmpty()) {
                        Text(dateText, color = itemColor, style = nzB360Typography.bodySmall, maxLines = 1)
                    }
                }
                // The content description follows the state, so the icon is announced as the
                // action a tap will take.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (isExpanded) "Collapse" else "Expand",
                    modifier = Modifier.padding(end = 12.dp).rotate(chevronRotation),
                    tint = itemColor
                )
            }
        }
        // The episode rows slide in and out as isExpanded changes and are indented under the
        // header.
        AnimatedVisibility(visible = isExpanded) {
            Column(modifier = Modifier.padding(top = 2.dp, start = 12.dp)) {
                episodes.forEach { episode -> SonarrEpisodeListItem(item = episode, onClick = onClick) }
            }
        }
    }
}

/** One person tile (image above the name); onClick gets the person. Drawn by PopularPeopleCardKt.PersonItemView. */
@Composable
fun PersonItemView(imageUrl: String, name: String, onClick: (PersonItem) -> Unit, item: PersonItem) {
    // Forwards to the card's own PersonItemView with the current composer and no changed flags.
    PopularPeopleCardKt.PersonItemView(imageUrl, name, onClick, item, currentComposer, 0)
}
