/*
 * Draws the movie page from one UiState snapshot and passes every tap back through the callbacks,
 * so the screen keeps no state of its own. Until state.baseDashboardMovie is set it shows only a
 * spinner. After that a LazyColumn stacks the header and sections, adding the trailer, overview,
 * where-to-watch, collection and recommendation items only when their data is present. The back
 * button, poster viewer and notification are later children of the same Box, so they draw over the
 * list. The reviews sheet is composed after the Box whenever state.isReviewsSheetOpen is true.
 */
package com.solvonix.nzb360.trakt

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerOverlay
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.CrewMember

/**
 * The Trakt movie page: backdrop and poster header, the quick actions and ratings (add to Radarr
 * or open it there, TMDB, IMDb, Rotten Tomatoes, Metacritic, Trakt, reviews), trailer, overview,
 * where to watch, the info grid, cast and crew, the collection, recommendations, the reviews
 * sheet, the poster viewer and notifications. The sections drawn by the compiled
 * TraktMovieDetailComposablesKt get the composer and changed bits 0 (every argument compared).
 */
@Composable
fun TraktMovieDetailScreen(
    state: TraktMovieDetailContract.UiState,
    onBack: () -> Unit,
    onPrimaryClick: () -> Unit,
    onTmdbClick: () -> Unit,
    onImdbClick: () -> Unit,
    onRatingsLongClick: () -> Unit,
    onOpenReviews: () -> Unit,
    onRottenTomatoesClick: () -> Unit,
    onMetacriticClick: () -> Unit,
    onTraktClick: () -> Unit,
    onCloseReviews: () -> Unit,
    onPlayTrailer: (String) -> Unit,
    onCastClick: (CastMember) -> Unit,
    onCrewClick: (CrewMember) -> Unit,
    onCollectionClick: (MovieCollection) -> Unit,
    onShowStreaming: () -> Unit,
    onCopyOverview: () -> Unit,
    onOpenPosterViewer: () -> Unit,
    onClosePosterViewer: () -> Unit,
    onUpdateGestureLock: (Boolean) -> Unit,
    onRecommendedClick: (BaseMovie) -> Unit,
    onRecommendedBounds: (Rect) -> Unit,
    onRecommendedRemoved: () -> Unit,
    onDismissNotification: () -> Unit,
) {
    val movie = state.baseDashboardMovie
    Box(modifier = Modifier.fillMaxSize().background(NColor.bgColor)) {
        // A null movie means the page has no movie to show yet. The back button and notification
        // further down sit outside this branch, so the user can still leave while it loads.
        if (movie == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.TraktColorAccent)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
                item {
                    // The subtitle keeps only the non-null parts. The year is state.resolvedYear
                    // if positive, else movie.year if positive, else dropped. The runtime in
                    // minutes is split into hours and minutes, so 135 becomes "2h 15m". A 2010
                    // movie rated "PG-13" that runs 148 minutes reads "2010 • PG-13 • 2h 28m".
                    DetailHeader(
                        backdropUrl = state.backdropUrl ?: movie.backdrop_url,
                        posterUrl = state.posterUrl ?: movie.poster_url,
                        title = movie.title,
                        subtitle = listOfNotNull(
                            state.resolvedYear.takeIf { it > 0 }?.toString() ?: movie.year.takeIf { it > 0 }?.toString(),
                            state.certification,
                            state.tmdbMovie?.runtime?.takeIf { it > 0 }?.let { "${it / 60}h ${it % 60}m" },
                        ).joinToString(" • "),
                        onPosterClick = onOpenPosterViewer,
                    )
                }
                item {
                    TraktMovieDetailComposablesKt.QuickActionsRow(
                        state, onPrimaryClick, onTmdbClick, onImdbClick, onRatingsLongClick, onOpenReviews,
                        onRottenTomatoesClick, onMetacriticClick, onTraktClick, currentComposer, 0,
                    )
                }
                // The trailer item exists only when a key is known, and the key captured here is
                // the one onPlayTrailer receives.
                state.trailerKey?.let { key ->
                    item {
                        Button(
                            onClick = { onPlayTrailer(key) },
                            colors = ButtonDefaults.buttonColors(containerColor = NColor.CardColor),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        ) {
                            Icon(Icons.Rounded.PlayArrow, contentDescription = null, tint = Color.White)
                            Spacer(Modifier.width(6.dp))
                            Text("Watch trailer", color = Color.White)
                        }
                    }
                }
                // A blank TMDB overview counts as missing, so the dashboard movie's overview is
                // used. The section is skipped when both are blank.
                val overview = state.tmdbMovie?.overview?.takeIf { it.isNotBlank() } ?: movie.overview
                if (overview.isNotBlank()) {
                    item {
                        TraktMovieDetailComposablesKt.OverviewSection_FNF3uiM(
                            overview, onCopyOverview, NColor.RadarrColor.value.toLong(), currentComposer, 0, 0,
                        )
                    }
                }
                // Either list alone is enough to show the section; both lists go to it unchanged.
                if (state.streamingList.isNotEmpty() || state.rentBuyList.isNotEmpty()) {
                    item {
                        TraktMovieDetailComposablesKt.StreamingSection(
                            state.streamingList, state.rentBuyList, onShowStreaming, currentComposer, 0,
                        )
                    }
                }
                // The info grid and cast/crew items are added on every pass, unlike the
                // conditional sections around them.
                item { TraktMovieDetailComposablesKt.InfoGridSection(state, currentComposer, 0) }
                item { TraktMovieDetailComposablesKt.CastCrewSection(state, onCastClick, onCrewClick, currentComposer, 0) }
                state.movieCollection?.let { collection ->
                    item {
                        // The modifier order matters here. The clip comes before the background
                        // and the click, so the card colour and ripple follow the rounded corners.
                        // The inner padding comes after clickable, so the padded area is also
                        // tappable.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(NColor.CardColor)
                                .clickable { onCollectionClick(collection) }
                                .padding(14.dp),
                        ) {
                            Text("Part of", color = NColor.cardTextColor, style = NzB360Typography.bodySmall)
                            // A collection without a name still shows as "Collection".
                            Text(collection.name ?: "Collection", color = Color.White, style = NzB360Typography.titleSmall)
                        }
                    }
                }
                if (state.recommendedMovies.isNotEmpty()) {
                    item {
                        // A finger on the row locks the side panels' swipe so the row can scroll.
                        Box(modifier = Modifier.pointerInput(Unit) {
                            awaitEachGesture {
                                // requireUnconsumed = false lets the lock start even when the
                                // row's own scrolling has already consumed the down event.
                                awaitFirstDown(requireUnconsumed = false)
                                onUpdateGestureLock(true)
                                // This waits until no pointer is pressed any more, so the lock
                                // lasts for the whole touch, multi-finger ones included.
                                do { val event = awaitPointerEvent() } while (event.changes.any { it.pressed })
                                onUpdateGestureLock(false)
                            }
                        }) {
                            TraktMovieDetailComposablesKt.TraktRecommendedMoviesSection(
                                "Recommended", state.recommendedMovies, onRecommendedClick, onRecommendedBounds,
                                onRecommendedRemoved, currentComposer, 0, 0,
                            )
                        }
                    }
                }
                // Leaves 32dp of space after the last section so it doesn't end flush against the
                // navigation bar padding.
                item { Spacer(Modifier.height(32.dp)) }
            }
        }

        // This is drawn after the list, so it stays above the scrolling content. statusBarsPadding
        // keeps it below the status bar.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .statusBarsPadding()
                .padding(8.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.4f)),
        ) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = Color.White)
        }

        if (state.isPosterViewerOpen) {
            // This sits outside the loading branch, which is why the poster URL falls back through
            // movie?. The state's poster URL takes precedence when set.
            Radarr2PosterViewerOverlay(
                state.isLoadingPosterImages,
                state.posterImages,
                state.posterViewerStartIndex,
                state.posterUrl ?: movie?.poster_url,
                null,
                onClosePosterViewer,
            )
        }

        // Aligned to the bottom of the full-screen Box and drawn last inside it, so a notification
        // covers the list and the poster viewer.
        Nzb360Notification(Modifier.align(Alignment.BottomCenter), state.notificationItem) { onDismissNotification() }
    }

    // The sheet is composed outside the Box, so it doesn't depend on the Box's layout or drawing
    // order.
    if (state.isReviewsSheetOpen) {
        TraktMovieDetailComposablesKt.ReviewsSheet(state, onCloseReviews, currentComposer, 0)
    }
}
