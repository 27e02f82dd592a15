/*
 * Shows a search screen for finding movies and shows to request. Only the query text and a focus
 * requester live here; everything else comes from the passed UIState, and every user action leaves
 * as an AddRequestContract event through eventSender. Typing sends debounced Search events. The
 * body then shows one of four views: a shimmer while loading, a list of result cards, a "No
 * results" message, or an empty prompt. Tapping a card sends SelectResult, and once the state
 * holds a selectedResult the request bottom sheet appears and its submit callback becomes a
 * SubmitRequest event. SearchResultItem draws each card, and SearchShimmer draws placeholder cards
 * of the same size.
 */
package com.solvonix.nzb360.overseerr.addrequest

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.overseerr.api.SearchResult
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay

/**
 * The screen owns no search data of its own: results, loading flags, the selected result, server
 * config and notifications all come from state. It must be recomposed with a new state after each
 * event it sends for the UI to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddRequestScreen(
    state: AddRequestContract.UIState,
    eventSender: (AddRequestContract.Event) -> Unit,
    onDismissSheet: () -> Unit,
) {
    // Held with remember rather than rememberSaveable, so the typed text lasts only as long as
    // this composition and starts empty again if it is recreated.
    var query by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // The key Unit never changes, so focus is requested once when the screen first enters
    // composition and not on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Each change of query cancels the running coroutine and starts a new one, so the delay works
    // as a debounce. Typing "ab" and then "abc" within 400 ms sends only Search("abc"), 400 ms
    // after the last keystroke. A one-character query sends nothing, so earlier results stay on
    // screen, while an empty query sends ClearResults at once.
    LaunchedEffect(query) {
        if (query.length >= 2) {
            delay(400) // debounce
            eventSender(AddRequestContract.Event.Search(query))
        } else if (query.isEmpty()) {
            eventSender(AddRequestContract.Event.ClearResults)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TextField(
                        value = query,
                        onValueChange = { query = it },
                        placeholder = { Text("Search") },
                        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                        trailingIcon = {
                            if (query.isNotEmpty()) {
                                // Besides sending ClearResults itself, setting query to ""
                                // restarts the effect above, which sees the empty query and sends
                                // ClearResults again. Handling that event must therefore be
                                // harmless when repeated.
                                IconButton(onClick = { query = ""; eventSender(AddRequestContract.Event.ClearResults) }) {
                                    Icon(Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                        textStyle = NzB360Typography.titleSmall,
                        shape = RoundedCornerShape(50),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedContainerColor = NColor.cardColor,
                            unfocusedContainerColor = NColor.cardColor,
                            focusedIndicatorColor = NColor.overseerrColorBright,
                            unfocusedIndicatorColor = Color.Gray.copy(alpha = 0.4f),
                            cursorColor = NColor.overseerrColorBright,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp)
                            .focusRequester(focusRequester)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onDismissSheet) {
                        // The back arrow calls the caller's onDismissSheet directly rather than
                        // sending an event. Leaving the screen is therefore decided outside the
                        // state and event flow.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = NColor.bgColor),
            )
        },
        containerColor = NColor.bgColor,
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(colorResource(R.color.newBGColor)),
        ) {
            // Drops every entry whose mediaType is "person". All of the visibility checks below
            // use this filtered list, so a search that returns only people counts as empty and
            // shows "No results" once hasSearched is true.
            val visibleResults = state.results.filter { it.mediaType != "person" }
            // The four views below exclude one another. Loading shows the shimmer. Not loading
            // with results shows the list. Not loading, empty and searched shows "No results". Not
            // loading, empty and not yet searched shows the prompt.
            AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SearchShimmer()
            }

            AnimatedVisibility(
                visible = !state.isLoading && visibleResults.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The key joins mediaType and id, so a movie and a show that share id 42
                    // become "movie_42" and "tv_42". LazyColumn throws if two items have the same
                    // key, so the pair must be unique within the filtered list.
                    items(
                        items = visibleResults,
                        key = { "${it.mediaType}_${it.id}" },
                    ) { result ->
                        SearchResultItem(
                            result = result,
                            onClick = { eventSender(AddRequestContract.Event.SelectResult(result)) },
                        )
                    }
                }
            }

            AnimatedVisibility(
                visible = !state.isLoading && visibleResults.isEmpty() && state.hasSearched,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The message sits in the outer Box with no alignment, so it appears at the
                // top-start corner of the content area.
                Text("No results")
            }

            // Unlike the other three views, the prompt uses a plain if rather than
            // AnimatedVisibility. It therefore appears and disappears at once, without a fade.
            if (!state.isLoading && visibleResults.isEmpty() && !state.hasSearched) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 120.dp),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            Icons.Default.Search,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = Color.Gray,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "Search for a movie or show to request",
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            // Show bottom sheet
            state.selectedResult?.let { result ->
                AddRequestBottomSheet(
                    result = result,
                    serverConfig = state.serverConfig,
                    configLoadFailed = state.serverConfigFailed,
                    users = state.users,
                    tvSeasons = state.tvSeasons,
                    isRequesting = state.isSubmitting,
                    onDismiss = { eventSender(AddRequestContract.Event.DismissSheet) },
                    onUnlockRequired = { eventSender(AddRequestContract.Event.ShowRequiresUpgrade) },
                    onRequestWithOptions = { seasons, profileId, rootFolder, userId, tags ->
                        eventSender(
                            AddRequestContract.Event.SubmitRequest(
                                result, seasons, profileId, rootFolder, userId,
                                tags,
                            )
                        )
                    },
                )
            }

            // Notification overlay
            Nzb360Notification(
                modifier = Modifier.align(Alignment.BottomCenter),
                item = state.notificationItem,
                onFinished = { eventSender(AddRequestContract.Event.ClearNotification) },
            )
        }
    }
}

/**
 * Draws one result as a fixed 110 dp card built from layers in a Box: a faded backdrop, a colored
 * strip on the left, then a row with the poster, the text and a status badge. Clicking the card
 * calls onClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchResultItem(
    result: SearchResult,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp)
            .padding(horizontal = 12.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.newCardColor)),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Faded backdrop behind the row
            if (!result.backdropPath.isNullOrEmpty()) {
                // The path is appended to the base URL with no separator, because the base ends in
                // "w500". backdropPath must therefore begin with its own slash. The image is drawn
                // at 20% opacity behind the row.
                GlideImage(
                    model = "https://image.tmdb.org/t/p/w500${result.backdropPath}",
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.2f,
                    transition = CrossFade,
                )
            }

            // Left color strip
            val tint = if (result.mediaType == "tv") NColor.sonarrColor else NColor.radarrColor
            // The strip is 4 dp wide and 60% of the card's height. It uses the sonarr color only
            // when mediaType is exactly "tv"; every other value, including "movie", gets the
            // radarr color.
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterStart)
                    .width(4.dp)
                    .fillMaxHeight(0.6f)
                    .clip(RoundedCornerShape(2.dp))
                    .background(tint)
            )

            // The row's 12 dp start padding plus the 14 dp spacer below start the content 26 dp
            // in. This clears the strip, which spans 12 dp to 16 dp from the card's edge.
            Row(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(14.dp))
                if (!result.posterPath.isNullOrEmpty()) {
                    // Only the width is fixed, so the poster's height follows the loaded image.
                    // RoundedCorners(8) rounds the bitmap itself in pixels, while clip rounds the
                    // drawn area by 8 dp. blank_movie is shown until loading finishes.
                    GlideImage(
                        model = "https://image.tmdb.org/t/p/w300${result.posterPath}",
                        contentDescription = null,
                        modifier = Modifier
                            .width(55.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        loading = placeholder(R.drawable.blank_movie),
                        transition = CrossFade,
                        requestBuilderTransform = { it.transform(RoundedCorners(8)) },
                    )
                } else {
                    // With no poster path, a gray box stands in. Its 2:3 aspect ratio gives it 55
                    // dp × about 82.5 dp, close to the space a poster takes.
                    Box(
                        modifier = Modifier
                            .width(55.dp)
                            .aspectRatio(2f / 3f)
                            .background(Color.Gray.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the text column all width left after the fixed parts. A long
                // title is then cut with an ellipsis on one line instead of pushing the trailing
                // spacer off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        result.displayTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.titleSmall
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The year is shown as the string it arrives in, with no formatting here.
                        // If it is empty, only the TV suffix, if any, appears on this line.
                        Text(
                            result.year,
                            style = NzB360Typography.bodySmall.copy(
                                color = colorResource(R.color.newCardTextColorBright),
                                fontSize = 13.tdp,
                            )
                        )
                        // The "TV Series" suffix uses the same exact "tv" test as the strip color,
                        // so the two always agree.
                        if (result.mediaType == "tv") {
                            Text(
                                "  •  TV Series",
                                style = NzB360Typography.bodySmall.copy(
                                    color = colorResource(R.color.newCardTextColorBright),
                                    fontSize = 13.tdp,
                                )
                            )
                        }
                    }
                    // Only one badge is shown. When a result is both available and already
                    // requested, only "Available" appears, because that check comes first. When
                    // neither is true, no badge or spacer is added.
                    if (result.isAvailable) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(NColor.overseerrGreen)
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                        ) {
                            Text(
                                "Available",
                                style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 11.tdp)
                            )
                        }
                    } else if (result.isAlreadyRequested) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(NColor.overseerrColorBright)
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                        ) {
                            Text(
                                "Requested",
                                style = NzB360Typography.bodySmall.copy(color = Color.White, fontSize = 11.tdp)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

/**
 * Uses the same card height, horizontal padding, corner radius, color and 8 dp spacing as the
 * result list. The placeholders therefore take the same space as the cards that replace them.
 */
@Composable
fun SearchShimmer() {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Always draws six empty cards, whatever number of results the search later returns.
        repeat(6) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .padding(horizontal = 12.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.newCardColor)),
            ) {
            }
        }
    }
}
