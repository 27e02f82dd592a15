/*
 * Builds the Compose screen for searching Lidarr for artists and albums to add. Lidarr2AddScreen
 * keeps only the text field, keyboard and pending-selection state itself; everything else comes in
 * through Lidarr2AddContract.UIState, and every change goes back out as an event through
 * eventSender. Typing is debounced into Search events, and the screen shows a placeholder list,
 * the filtered results, an empty message or an initial prompt, with the add sheet and a
 * notification layered on top. Tapped results already in the library (positive id) go to the
 * navigation callbacks; other results become an AddTarget whose Select event waits until the soft
 * keyboard has closed. Artist and album rows share ResultCard for their layout.
 */
package com.solvonix.nzb360.lidarr2.add

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.albumCountLabel
import com.solvonix.nzb360.lidarr2.releaseYear
import com.solvonix.nzb360.lidarr2.typeLabel
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.lidarr2.api.Lidarr2SearchResult
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay

/**
 * Draws one pill per AddResultFilter entry, in declaration order. Each count comes from the
 * unfiltered state.results, so the numbers stay the same whichever filter is active. A tap only
 * reports the filter; the highlight changes once state.filter comes back updated.
 */
@Composable
private fun FilterChipsRow(
    state: Lidarr2AddContract.UIState,
    onFilterClick: (AddResultFilter) -> Unit
) {
    // Both counts are worked out once, before the loop. A result carrying both an artist and an
    // album is counted in both. For example, 3 artist results and 2 album results give ALL 5,
    // ARTISTS 3, ALBUMS 2.
    val artistCount = state.results.count { it.artist != null }
    val albumCount = state.results.count { it.album != null }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (filter in AddResultFilter.entries) {
            val selected = state.filter == filter
            // This is a `when` used as an expression, so it must cover every AddResultFilter
            // entry. A new entry will not compile until it gets a count branch here.
            val count = when (filter) {
                AddResultFilter.ALL -> state.results.size
                AddResultFilter.ARTISTS -> artistCount
                AddResultFilter.ALBUMS -> albumCount
            }
            // Clip comes before background and clickable so the fill and the ripple follow the
            // pill shape. Padding comes after clickable so the whole padded pill takes taps.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(
                        if (selected) NColor.LidarrColorAccent.copy(alpha = 0.2f) else NColor.CardColor
                    )
                    .clickable { onFilterClick(filter) }
                    .padding(horizontal = 14.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = filter.label,
                    color = if (selected) NColor.LidarrColorAccent else Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = NzB360Typography.bodyMedium
                )
                Text(
                    text = count.toString(),
                    color = if (selected) NColor.LidarrColorAccent else NColor.CardTextColorBright,
                    style = NzB360Typography.bodySmall
                )
            }
        }
    }
}

/**
 * Shown on artist and album rows whose id is positive, the same test onResultClick uses to treat a
 * result as already in the library.
 */
@Composable
private fun InLibraryPill() {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(NColor.LidarrColorAccent.copy(alpha = 0.18f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.Check,
            contentDescription = null,
            tint = NColor.LidarrColorAccent,
            modifier = Modifier.size(10.dp)
        )
        Text(
            text = "In Library",
            color = NColor.LidarrColorAccent,
            fontWeight = FontWeight.SemiBold,
            style = NzB360Typography.bodySmall.copy(fontSize = 10.sp)
        )
    }
}

/**
 * Lays out a fixed 84dp card in three stacked layers: optional fanart at 30% alpha, a gradient
 * over it, then the caller's row content. The content runs in RowScope so callers can use weight
 * to share the width.
 */
@Composable
private fun ResultCard(
    fanartUrl: String?,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val context = LocalContext.current
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // With no fanart URL the image layer is skipped, but the gradient is still drawn over
            // the plain card colour.
            if (fanartUrl != null) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(fanartUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.3f
                )
            }
            // Fades the artwork out behind the text
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.horizontalGradient(
                            0f to NColor.CardColor,
                            0.65f to NColor.CardColor.copy(alpha = 0.6f),
                            1f to Color.Transparent
                        )
                    )
            )
            // Declared last in the Box, so it sits above both the image and the gradient.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }
}

/**
 * Gives each result its LazyColumn key, trying in order the result's foreignId, then the artist's
 * foreignArtistId, then the album's foreignAlbumId. For example, a result with a null foreignId
 * and an artist id "a1" is keyed "a1".
 */
private fun resultKey(result: Lidarr2SearchResult): Any {
    return result.foreignId
        ?: result.artist?.foreignArtistId
        ?: result.album?.foreignAlbumId
        ?: ""
}

/**
 * Shows six fixed boxes while loading, using the same padding, spacing, height and corner radius
 * as the real list, so the fade between them lines up.
 */
@Composable
private fun AddShimmer() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        items(6) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(NColor.CardColor)
            )
        }
    }
}

/**
 * Holds no search results of its own: the screen draws from state and reports through eventSender.
 * onArtistClick and onAlbumClick receive library ids, and initialQuery only pre-fills the field.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun Lidarr2AddScreen(
    state: Lidarr2AddContract.UIState,
    eventSender: (Lidarr2AddContract.Event) -> Unit,
    onBack: () -> Unit,
    onArtistClick: (Int) -> Unit = {},
    onAlbumClick: (Int) -> Unit = {},
    initialQuery: String = ""
) {
    // The selection set at the text length puts the cursor after any pre-filled text. Because of
    // remember, initialQuery is read only on first composition.
    var query by remember {
        mutableStateOf(TextFieldValue(initialQuery, TextRange(initialQuery.length)))
    }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A selection made while the keyboard is open is sent once the keyboard has closed
    var pendingSelection by remember { mutableStateOf<AddTarget?>(null) }
    // Reading the IME insets recomposes the screen when the keyboard shows or hides, which
    // restarts the effect below.
    val imeVisible = WindowInsets.isImeVisible

    // When the keyboard has just closed and a target is waiting, this sends the deferred Select
    // and clears the slot. Clearing it stops a later keyboard close from sending the same Select
    // again.
    LaunchedEffect(imeVisible) {
        if (!imeVisible && pendingSelection != null) {
            eventSender(Lidarr2AddContract.Event.Select(pendingSelection!!))
            pendingSelection = null
        }
    }

    val view = LocalView.current
    // Runs after every successful composition and asks for light status-bar icons over the dark
    // background. It is skipped when the view's context is not directly an Activity.
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    // Keyed on Unit, so focus is requested only once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Keyed on the text alone, so cursor or selection moves do not restart the search. Each new
    // text cancels the running effect, including its delay, so only a 400ms pause sends Search.
    // Typing "ab" then "abc" within 400ms sends only Search("abc"). Empty text sends ClearResults;
    // a single character sends nothing and leaves earlier results on screen.
    LaunchedEffect(query.text) {
        if (query.text.length < 2) {
            if (query.text.isEmpty()) {
                eventSender(Lidarr2AddContract.Event.ClearResults)
            }
            return@LaunchedEffect
        }
        // Debounce typing before searching
        delay(400)
        eventSender(Lidarr2AddContract.Event.Search(query.text))
    }

    // Works in priority order: an artist already in the library, then an album already in the
    // library, then a new add target. An artist wins over an album when a result holds both.
    // album!! counts on the result having one of the two, which the list guarantees because it
    // renders only results with an artist or an album.
    fun onResultClick(result: Lidarr2SearchResult) {
        val artist = result.artist
        val album = result.album
        if (artist != null && artist.id > 0) {
            onArtistClick(artist.id)
            return
        }
        if (album != null && album.id > 0) {
            onAlbumClick(album.id)
            return
        }
        val target = if (artist != null) AddTarget.Artist(artist) else AddTarget.Album(album!!)
        // Hides the keyboard and parks the target; the imeVisible effect sends Select once the
        // keyboard is gone.
        if (imeVisible) {
            keyboardController?.hide()
            pendingSelection = target
            return
        }
        eventSender(Lidarr2AddContract.Event.Select(target))
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp)
                            .focusRequester(focusRequester),
                        textStyle = NzB360Typography.titleSmall,
                        placeholder = { Text("Search") },
                        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
                        trailingIcon = {
                            if (query.text.isNotEmpty()) {
                                // Resets the text and clears the results straight away, rather
                                // than waiting for the query effect.
                                IconButton(onClick = {
                                    query = TextFieldValue("")
                                    eventSender(Lidarr2AddContract.Event.ClearResults)
                                }) {
                                    Icon(Icons.Rounded.Close, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(50),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedContainerColor = NColor.CardColor,
                            unfocusedContainerColor = NColor.CardColor,
                            cursorColor = NColor.LidarrColorAccent,
                            focusedBorderColor = NColor.LidarrColorAccent,
                            unfocusedBorderColor = Color.Gray.copy(alpha = 0.4f)
                        )
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = NColor.BgColor)
            )
        },
        containerColor = NColor.BgColor
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Shown whenever there are raw results, even if the active filter hides all of them,
            // so the user can still switch filters.
            if (state.results.isNotEmpty()) {
                FilterChipsRow(state) { filter ->
                    eventSender(Lidarr2AddContract.Event.SetFilter(filter))
                }
            }
            // Overlapping states share this Box. The loading, list and no-match views depend on
            // isLoading, visibleResults and hasSearched in ways that never let two show at once.
            Box(modifier = Modifier.fillMaxSize()) {
                // The package-qualified name picks the top-level AnimatedVisibility instead of the
                // ColumnScope extension offered by the enclosing Column.
                androidx.compose.animation.AnimatedVisibility(
                    visible = state.isLoading,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    AddShimmer()
                }
                androidx.compose.animation.AnimatedVisibility(
                    visible = !state.isLoading && state.visibleResults.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                        verticalArrangement = Arrangement.spacedBy(7.dp)
                    ) {
                        // Stable keys from resultKey let the list keep item identity when the
                        // filter or the results change.
                        items(state.visibleResults, key = { resultKey(it) }) { result ->
                            val artist = result.artist
                            val album = result.album
                            if (artist != null) {
                                ArtistResultItem(artist) { onResultClick(result) }
                            } else if (album != null) {
                                AlbumResultItem(album) { onResultClick(result) }
                            }
                        }
                    }
                }
                // Shown only after a search. If the raw results are empty it says nothing was
                // found; otherwise the filter hid every result, and the message uses the filter's
                // label in lower case.
                androidx.compose.animation.AnimatedVisibility(
                    visible = !state.isLoading && state.visibleResults.isEmpty() && state.hasSearched,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 120.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Text(
                            text = if (state.results.isEmpty()) {
                                "Nothing found"
                            } else {
                                "No ${state.filter.label.lowercase()} found"
                            },
                            color = Color.Gray,
                            style = NzB360Typography.bodyLarge
                        )
                    }
                }
                // Prompt shown before any search has run; it appears without an animation.
                if (!state.isLoading && state.results.isEmpty() && !state.hasSearched) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 120.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                imageVector = Icons.Rounded.Search,
                                contentDescription = null,
                                tint = NColor.CardTextColor,
                                modifier = Modifier.size(64.dp)
                            )
                            Spacer(Modifier.height(12.dp))
                            Text(
                                text = "Search for an artist or album to add to Lidarr",
                                color = NColor.CardTextColor,
                                style = NzB360Typography.bodyMedium.copy(fontSize = 16.tdp)
                            )
                        }
                    }
                }
                // Whenever state.selected is set, the sheet is shown. Its dismiss callback sends
                // DismissSheet normally, but DismissSuccess while the success or already-added
                // state is showing.
                state.selected?.let { selected ->
                    Lidarr2AddSheet(
                        selected,
                        state,
                        {
                            if (!state.showSuccess && !state.showAlreadyAdded) {
                                eventSender(Lidarr2AddContract.Event.DismissSheet)
                            } else {
                                eventSender(Lidarr2AddContract.Event.DismissSuccess)
                            }
                        },
                        onArtistClick,
                        onAlbumClick,
                        { folder: Lidarr2RootFolder ->
                            eventSender(Lidarr2AddContract.Event.SetDefaultRootFolder(folder))
                        },
                        { add: Lidarr2AddContract.Event.Add -> eventSender(add) }
                    )
                }
                // Drawn last and aligned to the bottom so it sits above the list. Dismissing it
                // sends ClearNotification.
                Nzb360Notification(
                    Modifier.align(Alignment.BottomCenter),
                    state.notificationItem
                ) {
                    eventSender(Lidarr2AddContract.Event.ClearNotification)
                }
            }
        }
    }
}

/**
 * Fills a ResultCard with the artist poster, name, type line, an in-library marker and a details
 * line.
 */
@Composable
private fun ArtistResultItem(artist: Lidarr2Artist, onClick: () -> Unit) {
    ResultCard(fanartUrl = artist.fanartUrl, onClick = onClick) {
        ArrPoster(
            artist.posterUrl,
            artist.artistName,
            Modifier
                .fillMaxHeight()
                .width(68.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = artist.artistName,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.titleSmall
            )
            Spacer(Modifier.height(5.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.Person,
                    contentDescription = null,
                    tint = NColor.CardTextColorBright,
                    modifier = Modifier.size(14.dp)
                )
                // Copied into a local val so the smart cast to non-null works in the check below.
                val disambiguation = artist.disambiguation
                // Joins the artist type, or "Artist" when the type is null, with the
                // disambiguation when it is not blank. A null type with disambiguation "UK band"
                // gives "Artist · UK band"; a blank disambiguation leaves just the type.
                val subtitle = listOfNotNull(
                    artist.artistType ?: "Artist",
                    if (disambiguation == null || disambiguation.isBlank()) null else disambiguation
                ).joinToString(" · ")
                Text(
                    text = subtitle,
                    modifier = Modifier.weight(1f, fill = false),
                    color = NColor.CardTextColorBright,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp)
                )
                if (artist.id > 0) {
                    InLibraryPill()
                }
            }
            // Library artists show their album count, others their first genres
            val details = if (artist.id > 0) {
                albumCountLabel(artist.albumCount)
            } else {
                // Keeps at most two genres; [Rock, Pop, Indie] becomes "Rock · Pop". An empty list
                // gives blank text, which hides the line.
                artist.genres.take(2).joinToString(" · ")
            }
            // A blank details value also skips the spacer, so no empty gap is left under the
            // subtitle.
            if (!details.isBlank()) {
                Spacer(Modifier.height(5.dp))
                Text(
                    text = details,
                    color = NColor.CardTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp)
                )
            }
        }
    }
}

/**
 * Fills a ResultCard with the album cover, title, artist name, in-library marker and a type/year
 * line. The fanart comes from the album's artist and is absent when there is no artist.
 */
@Composable
private fun AlbumResultItem(album: Lidarr2Album, onClick: () -> Unit) {
    ResultCard(fanartUrl = album.artist?.fanartUrl, onClick = onClick) {
        ArrPoster(
            album.coverUrl,
            album.title,
            Modifier
                .fillMaxHeight()
                .width(68.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = album.title,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.titleSmall
            )
            Spacer(Modifier.height(5.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.Album,
                    contentDescription = null,
                    tint = NColor.LidarrColorAccent,
                    modifier = Modifier.size(14.dp)
                )
                // Falls back to "Unknown artist" when the album carries no artist.
                Text(
                    text = album.artist?.artistName ?: "Unknown artist",
                    modifier = Modifier.weight(1f, fill = false),
                    color = NColor.LidarrColorAccent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall.copy(fontSize = 14.tdp)
                )
                if (album.id > 0) {
                    InLibraryPill()
                }
            }
            Spacer(Modifier.height(5.dp))
            // Drops whichever of the type label and release year is null before joining. A type
            // label with no year shows only the label. When both are null the line is empty but
            // still takes up its spacer and row.
            Text(
                text = listOfNotNull(typeLabel(album), releaseYear(album)?.toString()).joinToString(" · "),
                color = NColor.CardTextColor,
                maxLines = 1,
                style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp)
            )
        }
    }
}
