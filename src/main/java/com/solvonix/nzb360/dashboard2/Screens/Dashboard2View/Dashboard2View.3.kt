package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.ui.theme.nzB360Typography

class Dashboard2View : NZB360Activity() {

    /**
     * Draws one rail item per tab, in list order, followed by a fixed Add entry. A long press on
     * any tab icon calls onLongPress. A long press on the Add icon calls onAdd, and a tap on it
     * selects index 4.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun NavigationRailBar(
        list: List<DashboardTab>,
        bottomTabIndex: Int,
        allowDeleteTabs: Boolean,
        onSelect: (Int) -> Unit,
        onAdd: () -> Unit,
        onLongPress: () -> Unit,
    ) {
        // The index passed to onSelect is the tab's position in list, and bottomTabIndex is
        // compared against that same position.
        list.forEachIndexed { i, it ->
            val selected = bottomTabIndex == i
            // A tab with a null tag throws here. A null name is shown as the text "null", because
            // the template turns it into a string.
            val item = BottomNavItem(
                it.tag!!,
                "${it.name}",
                ImageVector.vectorResource(getDrawableFromTag(it.tag!!))
            )
            // Taps on the icon go to the Box's combinedClickable. Taps elsewhere on the item, such
            // as the label, go to this onClick. Both call onSelect(i), so either one selects the
            // tab.
            NavigationRailItem(
                selected = selected,
                onClick = {
                    onSelect(i)
                },
                icon = {
                    Box(
                        modifier = Modifier
                            .combinedClickable(
                                onLongClick = { onLongPress() },
                                onClick = { onSelect(i) }
                            )
                    ) {
                        // A tab titled "Add" is drawn green while tabs can be deleted. Otherwise a
                        // selected tab is white and the rest use the card text color. The label
                        // below repeats this rule, so change both together.
                        Icon(
                            imageVector = item.icon,
                            tint = if (allowDeleteTabs && item.title == "Add") NColor.nzb360GreenColor else if (selected) Color.White else NColor.cardTextColor,
                            contentDescription = item.title
                        )
                        // Badge shown on the selected tab while tabs can be deleted
                        if (allowDeleteTabs && selected) {
                            // RoundedCornerShape(50) means 50 percent, which turns the 24dp box
                            // into a circle. With 3dp padding the glyph gets 18dp. The offset of
                            // 28dp pushes it to the right of the tab icon. It has no content
                            // description, so accessibility services skip it.
                            Icon(
                                modifier = Modifier
                                    .offset(x = 28.dp, y = 0.dp)
                                    .background(
                                        Color.White,
                                        shape = RoundedCornerShape(50)
                                    )
                                    .size(24.dp)
                                    .padding(3.dp),
                                tint = Color.Black,
                                imageVector = Icons.Filled.Close,
                                contentDescription = null
                            )
                        }
                    }
                },
                label = {
                    Text(
                        modifier = Modifier.padding(top = 5.dp),
                        text = item.title,
                        style = nzB360Typography.bodySmall,
                        color = if (allowDeleteTabs && item.title == "Add") NColor.nzb360GreenColor else if (selected) Color.White else NColor.cardTextColor,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                alwaysShowLabel = true,
                colors = NavigationRailItemDefaults.colors(selectedIconColor = NColor.cardTextColor, indicatorColor = NColor.nzb360GreenColor)
            )
        }

        // The "Add" entry always selects index 4
        NavigationRailItem(
            selected = false,
            onClick = {
                onSelect(4)
            },
            icon = {
                Box(
                    modifier = Modifier
                        .combinedClickable(
                            onLongClick = { onAdd() },
                            onClick = { onSelect(4) }
                        )
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        tint = NColor.nzb360GreenColor,
                        contentDescription = "Add"
                    )
                }
            }
        )
    }

    /**
     * Picks the composable for card.type and turns its callbacks into Contract.Event values. A
     * card type that is not listed renders nothing. card.id!! is only read inside the edit
     * lambdas, so a card with a null id draws fine and throws only when edit is tapped.
     */
    @Composable
    fun RenderCard(
        card: DashboardCard,
        onAction: (Contract.Event) -> Unit,
    ) {
        when (card.type) {
            // The arguments go by position: the watching-now item, the movie, the show, then the
            // service item id. Each card type fills exactly one of the first three.
            CardType.TraktWatchingNow -> TraktWatchingNowCard(
                card = card,
                onItemClick = { item: TraktWatchingNowItem ->
                    onAction(Contract.Event.NavigateToTMDBItem(item, null, null, item.serviceItemId))
                },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            CardType.RecentlyDownloaded -> MediaPosterCard(
                card = card,
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Recently Downloaded", i)) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            CardType.SonarrAiringNext -> SonarrEpisodesCard(
                card = card,
                onItemClick = { item: SonarrEpisodeItem ->
                    onAction(Contract.Event.NavigateToSonarrEpisodeItem(item))
                },
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Airing Next", i)) }
            )
            // Only the edit callback is passed. Item, fullscreen and refresh actions are left to
            // the composable's own parameters.
            CardType.PopularMovies -> MediaPosterCard(
                card = card,
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            CardType.PopularPeople -> PopularPeopleCard(
                card = card,
                onItemClick = { item: PersonItem ->
                    onAction(Contract.Event.ShowPersonBottomSheet(item))
                },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Popular People", i)) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            CardType.ReadarrRecentlyDownloaded -> MediaPosterCard(
                card = card,
                onItemClick = { item: MediaPosterItem ->
                    onAction(Contract.Event.NavigateToReadarrItem(item.id))
                },
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Recently Downloaded Books", i)) },
                onRefresh = { onAction(Contract.Event.RefreshEverything) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // Refresh sends this card alone, while the download and anticipated cards ask for
            // RefreshEverything.
            CardType.PopularMusic -> MediaPosterCard(
                card = card,
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) },
                onRefresh = { onAction(Contract.Event.RefreshPopularMusic(card)) }
            )
            CardType.LidarrRecentlyDownloaded -> MediaPosterCard(
                card = card,
                onItemClick = { item: MediaPosterItem ->
                    onAction(Contract.Event.NavigateToLidarrItem(item.id))
                },
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Recently Downloaded Albums", i)) },
                onRefresh = { onAction(Contract.Event.RefreshEverything) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // Uses the same fullscreen title as RecentlyDownloaded, "Recently Downloaded".
            CardType.CombinedDownloads -> CombinedDownloadsCard(
                card = card,
                onItemClick = { item: CombinedDownloadItem ->
                    when (item.mediaType) {
                        Type.RadarrMovie -> onAction(Contract.Event.NavigateToRadarrItem(item.id))
                        Type.SonarrShow -> {
                            // Copying the value into a local lets it smart-cast to non-null for
                            // the call below, which a property read cannot do.
                            val seasonNumber = item.seasonNumber
                            if (seasonNumber != null) {
                                // Items with a season open that season and episode. Items without
                                // a season open the whole series.
                                onAction(Contract.Event.NavigateToSonarrSeasonEpisode(item.id, seasonNumber, item.episodeId))
                            } else {
                                onAction(Contract.Event.NavigateToSonarrSeriesItem(item.id))
                            }
                        }
                        // Media types not listed below do nothing when tapped.
                        Type.LidarrAlbum -> onAction(Contract.Event.NavigateToLidarrItem(item.id))
                        Type.ReadarrBook -> onAction(Contract.Event.NavigateToReadarrItem(item.id))
                        else -> {}
                    }
                },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Recently Downloaded", i)) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // The settings callback here is an empty lambda, so tapping settings does nothing.
            CardType.MostAnticipatedMovies -> MediaPosterCard(
                card = card,
                onItemClick = { item: MediaPosterItem ->
                    onAction(Contract.Event.NavigateToTMDBItem(null, item.toBaseMovieItem(), null, item.serviceItemId))
                },
                onSettingsClick = { _: CardType -> },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Most Anticipated Movies", i)) },
                onRefresh = { onAction(Contract.Event.RefreshEverything) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            CardType.MostAnticipatedShows -> MediaPosterCard(
                card = card,
                onItemClick = { item: MediaPosterItem ->
                    onAction(Contract.Event.NavigateToTMDBItem(null, null, item.toBaseTvShowItem(), item.serviceItemId))
                },
                onSettingsClick = { _: CardType -> },
                onFullscreenClick = { i -> onAction(Contract.Event.SetFullscreenContentData("Most Anticipated Shows", i)) },
                onRefresh = { onAction(Contract.Event.RefreshEverything) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // No open or upgrade callbacks are passed, unlike Unraid.
            CardType.UnraidSystem -> UnraidCard(
                card = card,
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // The upgrade action asks for the Unraid license prompt. Open passes false to
            // NavigateToUnraid.
            CardType.Unraid -> UnraidCard(
                card = card,
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) },
                onOpenClick = { onAction(Contract.Event.NavigateToUnraid(false)) },
                onUpgradeClick = { onAction(Contract.Event.ShowRequiresUpgrade(NZB360LicenseHelper.Service.Unraid)) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // Refresh uses the card handed back by the composable, not the card captured here.
            CardType.UnraidNetwork -> UnraidNetworkCard(
                card = card,
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) },
                onRefresh = { refreshCard: DashboardCard -> onAction(Contract.Event.RefreshUnraidNetwork(refreshCard)) },
                onOpenClick = { onAction(Contract.Event.NavigateToUnraid(false)) },
                onEditClick = { onAction(Contract.Event.EditCard(EditOption.Config, card.id!!)) }
            )
            // Only settings is passed, so this card gets no edit action.
            CardType.UnraidDocker -> UnraidCard(
                card = card,
                onSettingsClick = { _: CardType -> onAction(Contract.Event.NavigateToServiceSettings(card.type)) }
            )
            else -> {}
        }
    }
}
