/*
 * Draws the show page and the two pieces it shares with the movie page: the header and the
 * provider-logo row. TraktShowDetailScreen reads one UiState and sends actions out through its
 * callbacks. It shows a spinner until state.baseDashboardShow arrives, then a LazyColumn whose
 * optional items appear only when their data is present. The back button, poster viewer and
 * notification are stacked over the list in that order. DetailHeader layers a cropped backdrop, a
 * fade gradient and a poster-and-title row inside a fixed 300dp box. WatchProvidersRow shows each
 * provider's logo once, and the whole row opens the full where-to-watch sheet.
 */
package com.solvonix.nzb360.trakt

import android.graphics.Rect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerOverlay
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseTvShow

/**
 * The Trakt show page: backdrop and poster header, the quick actions (add to Sonarr or open it
 * there, TMDB / IMDb / Trakt), trailer, overview, where to watch, the info grid, cast, similar
 * shows, the poster viewer and notifications. The sections drawn by the compiled
 * TraktShowDetailComposablesKt get the composer and changed bits 0 (every argument compared).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TraktShowDetailScreen(
    state: TraktShowDetailContract.UiState,
    onOpenYoutube: (String) -> Unit,
    onUpdateGestureLock: (Boolean) -> Unit,
    onAddToSonarr: () -> Unit,
    onOpenPosterViewer: () -> Unit,
    onClosePosterViewer: () -> Unit,
    onDismissNotification: () -> Unit,
    onOpenPerson: (CastMember) -> Unit,
    onShowStreaming: () -> Unit,
    onCopyOverview: () -> Unit,
    onOpenTmdb: () -> Unit,
    onOpenTrakt: () -> Unit,
    onLoadImdb: () -> Unit,
    onLoadImdbReviews: () -> Unit,
    onOpenSimilar: (BaseTvShow) -> Unit,
    onAddSimilarRegion: (Rect) -> Unit,
    onRemoveSimilarRegion: () -> Unit,
    onFinish: () -> Unit,
) {
    val show = state.baseDashboardShow
    Box(modifier = Modifier.fillMaxSize().background(NColor.bgColor)) {
        // While the show is null only the spinner is drawn. The back button and notification below
        // still work during that time.
        if (show == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.TraktColorAccent)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
                item {
                    // Unlike the movie page, the year comes only from state.resolvedYear, with no
                    // fallback to the show. The third fact is the first TMDB network's name. A
                    // 2008 show rated "TV-MA" on a network named "AMC" reads "2008 • TV-MA • AMC".
                    // If every part is null the subtitle is empty, and DetailHeader hides it.
                    DetailHeader(
                        backdropUrl = state.backdropUrl ?: show.backdrop_url,
                        posterUrl = state.posterUrl ?: show.poster_url,
                        title = show.title,
                        subtitle = listOfNotNull(
                            state.resolvedYear.takeIf { it > 0 }?.toString(),
                            state.certification,
                            state.tmdbShow?.networks?.firstOrNull()?.name,
                        ).joinToString(" • "),
                        onPosterClick = onOpenPosterViewer,
                    )
                }
                item {
                    TraktShowDetailComposablesKt.ShowQuickActionsRow(
                        state, onAddToSonarr, onOpenTmdb, onLoadImdb, onLoadImdbReviews, onOpenTrakt, currentComposer, 0,
                    )
                }
                // The item is added only when a trailer key exists. The captured key is passed to
                // onOpenYoutube.
                state.trailerKey?.let { key ->
                    item {
                        Button(
                            onClick = { onOpenYoutube(key) },
                            colors = ButtonDefaults.buttonColors(containerColor = NColor.CardColor),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        ) {
                            Icon(Icons.Rounded.PlayArrow, contentDescription = null, tint = Color.White)
                            Spacer(Modifier.width(6.dp))
                            Text("Watch trailer", color = Color.White)
                        }
                    }
                }
                // A blank TMDB overview falls back to the dashboard show's overview. If both are
                // blank the item is skipped.
                val overview = state.tmdbShow?.overview?.takeIf { it.isNotBlank() } ?: show.overview
                if (overview.isNotBlank()) {
                    item {
                        // The overview is plain text rather than a shared section.
                        // combinedClickable needs an onClick, so an empty one is given and only a
                        // long press does anything, copying the overview. That modifier is why the
                        // function opts in to ExperimentalFoundationApi.
                        Text(
                            overview,
                            color = NColor.cardTextColorBright,
                            style = NzB360Typography.bodyMedium.copy(lineHeight = 20.tdp),
                            modifier = Modifier
                                .fillMaxWidth()
                                .combinedClickable(onClick = {}, onLongClick = onCopyOverview)
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
                if (state.streamingList.isNotEmpty() || state.rentBuyList.isNotEmpty()) {
                    // The two lists are joined into one row, streaming first. WatchProvidersRow
                    // then drops repeated provider ids, so a provider that appears in both lists
                    // shows once.
                    item { WatchProvidersRow(state.streamingList + state.rentBuyList, onShowStreaming) }
                }
                // The info grid is added on every pass. Cast, by contrast, is added only when
                // there are cast members.
                item { TraktShowDetailComposablesKt.ShowInfoGridSection(state, currentComposer, 0) }
                if (state.castMembers.isNotEmpty()) {
                    item { TraktShowDetailComposablesKt.ShowCastSection(state.castMembers, onOpenPerson, currentComposer, 0) }
                }
                if (state.similarShows.isNotEmpty()) {
                    item {
                        // A finger on the row locks the side panels' swipe so the row can scroll.
                        Box(modifier = Modifier.pointerInput(Unit) {
                            awaitEachGesture {
                                // requireUnconsumed = false still catches a down event that the
                                // similar-shows row has already consumed for scrolling.
                                awaitFirstDown(requireUnconsumed = false)
                                onUpdateGestureLock(true)
                                // This waits until every pointer is lifted before releasing the
                                // lock, so the side panels can't take a swipe that started on this
                                // row.
                                do { val event = awaitPointerEvent() } while (event.changes.any { it.pressed })
                                onUpdateGestureLock(false)
                            }
                        }) {
                            TraktShowDetailComposablesKt.TraktSimilarShowsSection(
                                "Similar Shows", state.similarShows, onOpenSimilar, onAddSimilarRegion, onRemoveSimilarRegion,
                                currentComposer, 0, 0,
                            )
                        }
                    }
                }
                // Leaves 32dp of space after the last section.
                item { Spacer(Modifier.height(32.dp)) }
            }
        }

        // This goes through onFinish rather than a back callback. It is drawn after the list, so
        // it stays on top.
        IconButton(
            onClick = onFinish,
            modifier = Modifier
                .statusBarsPadding()
                .padding(8.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.4f)),
        ) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = Color.White)
        }

        if (state.posterViewerOpen) {
            // Placed outside the loading branch, so the poster URL falls back through show?. The
            // state's own URL is used first.
            Radarr2PosterViewerOverlay(
                state.isLoadingPosters,
                state.posterImages,
                state.posterStartIndex,
                state.posterUrl ?: show?.poster_url,
                null,
                onClosePosterViewer,
            )
        }

        // Drawn last in the Box and pinned to its bottom, so it sits above everything else on the
        // page.
        Nzb360Notification(Modifier.align(Alignment.BottomCenter), state.notification) { onDismissNotification() }
    }
}

/** Backdrop with a fade into the page, the poster (tap for the poster viewer), title and facts. */
@Composable
internal fun DetailHeader(
    backdropUrl: String?,
    posterUrl: String?,
    title: String,
    subtitle: String,
    onPosterClick: () -> Unit,
) {
    // The box is 300dp tall but the backdrop only fills the top 240dp. The gradient and the poster
    // row use the full height, so the poster overhangs the backdrop's lower edge.
    Box(modifier = Modifier.fillMaxWidth().height(300.dp)) {
        // A null or blank backdrop is skipped entirely, which leaves only the gradient over the
        // page colour.
        if (!backdropUrl.isNullOrBlank()) {
            AsyncImage(
                model = backdropUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(240.dp),
            )
        }
        // Drawn after the backdrop, this fades it from transparent to 70% page colour, then to
        // solid page colour at the bottom. That blends the image into the page behind the title.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color.Transparent, NColor.bgColor.copy(alpha = 0.7f), NColor.bgColor))),
        )
        Row(
            modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The card-coloured background sits behind the image, so a null or still-loading
            // poster shows as a rounded placeholder that can still be tapped.
            AsyncImage(
                model = posterUrl,
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(100.dp)
                    .height(150.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(NColor.CardColor)
                    .clickable(onClick = onPosterClick),
            )
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.padding(bottom = 4.dp)) {
                // Long titles stop at three lines with an ellipsis, so the header's height stays
                // fixed.
                Text(
                    title,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    style = NzB360Typography.titleLarge,
                )
                // Hidden when blank so an empty subtitle leaves no gap under the title.
                if (subtitle.isNotBlank()) {
                    Text(subtitle, color = NColor.cardTextColorBright, style = NzB360Typography.bodySmall)
                }
            }
        }
    }
}

/** The providers' logos; a tap opens the full where-to-watch sheet. */
@Composable
internal fun WatchProvidersRow(providers: List<WatchProvider>, onShowAll: () -> Unit) {
    // The click is on the whole column, before the padding. A tap on the heading, a logo or the
    // space between them all opens the full sheet, and the logos have no clicks of their own.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onShowAll).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("Where to watch", color = Color.White, style = NzB360Typography.titleSmall)
        Spacer(Modifier.height(6.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // distinctBy keeps the first entry for each providerId, so with streaming listed
            // first, a provider's streaming entry wins over its rent/buy entry. The logo URL is
            // TMDB's image host at width w92 followed by logoPath. A null logoPath gives a null
            // model, which leaves just the card-coloured tile.
            items(providers.distinctBy { it.providerId }) { provider ->
                AsyncImage(
                    model = provider.logoPath?.let { "https://image.tmdb.org/t/p/w92$it" },
                    contentDescription = provider.providerName,
                    modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(NColor.CardColor),
                )
            }
        }
    }
}
