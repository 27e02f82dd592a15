/*
 * Builds Radarr's add-movie search screen in Compose. The screen keeps only the query text, its
 * cursor and the field's focus locally. Results, loading flags, the selected movie and the add
 * options with their starting positions all come in through UIState, and every user action goes
 * out as an Event. Typed text reaches the view model as Search after a debounce, and the result
 * list picks one movie. Whenever the state holds a selected movie, an AddMovieSheet is drawn over
 * the list; it copies the state's selections into local state until Add sends them back together.
 */
package com.solvonix.nzb360.radarr2.addmovie

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.delay

/**
 * Radarr's add-movie screen: a search field (debounced), the lookup results, and for the chosen
 * movie a sheet with the add options the view model loaded. Movies already in the library open
 * their detail screen instead of the sheet. Every change goes to the view model as an [Event].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2AddMovieScreen(
    state: Radarr2AddMovieContract.UIState,
    eventSender: (Radarr2AddMovieContract.Event) -> Unit,
    onBack: () -> Unit,
    onOpenMovie: (Int, Boolean) -> Unit,
    initialQuery: String = "",
) {
    // TextFieldValue rather than a plain String puts the cursor under this screen's control.
    // TextRange(initialQuery.length) places it after any prefilled text, so for an initialQuery of
    // "dune" the cursor sits at 4 and typing appends instead of inserting in front.
    var query by remember { mutableStateOf(TextFieldValue(initialQuery, TextRange(initialQuery.length))) }
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, this runs once when the screen enters composition, after the first frame has
    // attached the requester. The field gets focus on open, and later recompositions never pull
    // focus back.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Only text left unchanged for 400 ms is searched; empty text clears the results and a single
    // character leaves them as they are.
    LaunchedEffect(query.text) {
        // Keyed on query.text alone, so moving the cursor or changing the selection doesn't
        // restart it. Texts of length 0 or 1 return before the delay, which makes clearing
        // immediate rather than debounced.
        if (query.text.length < 2) {
            if (query.text.isEmpty()) eventSender(Radarr2AddMovieContract.Event.ClearResults)
            return@LaunchedEffect
        }
        // A new text cancels the running effect while it waits here, and that cancellation is the
        // debounce. Typing "ma" then "mat" within 400 ms cancels the "ma" effect during its delay,
        // so only Search("mat") is sent.
        delay(400)
        eventSender(Radarr2AddMovieContract.Event.Search(query.text))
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
                        textStyle = nzB360Typography.titleSmall,
                        placeholder = { Text("Search") },
                        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
                        trailingIcon = {
                            if (query.text.isNotEmpty()) {
                                // Shown only while there is text. Replacing query with an empty
                                // TextFieldValue also moves the cursor to 0. ClearResults is sent
                                // here directly, and the text-keyed effect sends it again when it
                                // sees the empty text.
                                IconButton(onClick = {
                                    query = TextFieldValue("")
                                    eventSender(Radarr2AddMovieContract.Event.ClearResults)
                                }) { Icon(Icons.Rounded.Close, contentDescription = null) }
                            }
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(50),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedContainerColor = NColor.CardColor,
                            unfocusedContainerColor = NColor.CardColor,
                            cursorColor = NColor.RadarrColor,
                            focusedBorderColor = NColor.RadarrColor,
                            unfocusedBorderColor = Color.Gray.copy(alpha = 0.4f),
                        ),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = NColor.BgColor),
            )
        },
        containerColor = NColor.BgColor,
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Branch order sets precedence: a running search shows the spinner even when older
            // results exist, and results beat the empty message. With isSearching true and five
            // old results, only the spinner shows; with nothing searched yet, the idle prompt
            // shows.
            when {
                state.isSearching -> Box(Modifier.fillMaxWidth().padding(top = 120.dp), contentAlignment = Alignment.TopCenter) {
                    CircularProgressIndicator(color = NColor.RadarrColor)
                }
                state.searchResults.isNotEmpty() -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                    verticalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    // Rows are keyed by tmdbId, so each row's composition follows its movie when a
                    // new result list arrives. LazyColumn rejects duplicate keys, so the ids
                    // within one result list must be distinct.
                    items(state.searchResults, key = { it.tmdbId }) { movie ->
                        MovieResultItem(movie) {
                            // A movie Radarr already has (positive id) opens its detail screen.
                            if (movie.id > 0) onOpenMovie(movie.id, false)
                            else eventSender(Radarr2AddMovieContract.Event.SelectMovie(movie))
                        }
                    }
                }
                state.hasSearched -> Box(Modifier.fillMaxWidth().padding(top = 120.dp), contentAlignment = Alignment.TopCenter) {
                    Text("Nothing found", color = Color.Gray, style = nzB360Typography.bodyLarge)
                }
                else -> Box(Modifier.fillMaxWidth().padding(top = 120.dp), contentAlignment = Alignment.TopCenter) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Rounded.Search, contentDescription = null, tint = NColor.CardTextColor, modifier = Modifier.size(64.dp))
                        Spacer(Modifier.height(12.dp))
                        Text("Search for a movie to add to Radarr", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium)
                    }
                }
            }
            // Drawn after the when block, so the sheet covers whichever branch is showing rather
            // than replacing it. It stays for as long as state.selectedMovie is non-null.
            state.selectedMovie?.let { movie ->
                AddMovieSheet(movie, state, eventSender, onOpenMovie)
            }
            // Shows state.error at the bottom centre. Its dismiss callback sends ClearNotification
            // instead of clearing anything locally, because the error lives in the view model's
            // state.
            Nzb360Notification(Modifier.align(Alignment.BottomCenter), state.error) {
                eventSender(Radarr2AddMovieContract.Event.ClearNotification)
            }
        }
    }
}

/**
 * One result row. Its "In library" label uses the same positive-id test as the tap handler in the
 * screen, so a labelled row is exactly one that opens the detail screen instead of the add sheet.
 */
@Composable
private fun MovieResultItem(movie: Radarr2Movie, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
    ) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            ArrPoster(movie.getPosterUrl(), movie.title, Modifier.width(60.dp).height(90.dp).clip(RoundedCornerShape(8.dp)))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(movie.title, color = Color.White, maxLines = 2, overflow = TextOverflow.Ellipsis, style = nzB360Typography.titleSmall)
                if (movie.year > 0) Text(movie.year.toString(), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                movie.overview?.takeIf { it.isNotBlank() }?.let {
                    Text(it, color = NColor.CardTextColor, maxLines = 2, overflow = TextOverflow.Ellipsis, style = nzB360Typography.bodySmall)
                }
            }
            if (movie.id > 0) {
                Text("In library", color = NColor.RadarrColor, style = nzB360Typography.labelSmall)
            }
        }
    }
}

/**
 * The add options for [movie] from the view model's state (its saved defaults as starting
 * positions); Add sends them as one [Radarr2AddMovieContract.Event.AddMovie].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddMovieSheet(
    movie: Radarr2Movie,
    state: Radarr2AddMovieContract.UIState,
    eventSender: (Radarr2AddMovieContract.Event) -> Unit,
    onOpenMovie: (Int, Boolean) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Either result flag ends the form: it switches the body to the result message and changes
    // what dismissing sends.
    val finished = state.addSuccess || state.showAlreadyAdded
    // One lambda serves the swipe or outside tap, the Close button and View movie, so every path
    // reports the same event: DismissSuccess once finished, DismissSheet otherwise.
    val dismiss = {
        eventSender(if (finished) Radarr2AddMovieContract.Event.DismissSuccess else Radarr2AddMovieContract.Event.DismissSheet)
    }
    // Each picker works on a local copy keyed on the movie and on the state value it starts from.
    // The copy resets when another movie is chosen or when that default changes, for example
    // qualitySelection going from 0 to 2. Picks made in between stay local until Add reads them.
    val qualityIndex = remember(movie, state.qualitySelection) { mutableStateOf(state.qualitySelection) }
    val folderIndex = remember(movie, state.pathSelection) { mutableStateOf(state.pathSelection) }
    val availabilityIndex = remember(movie, state.availabilitySelection) { mutableStateOf(state.availabilitySelection) }
    var monitored by remember(movie, state.isMonitored) { mutableStateOf(state.isMonitored) }
    var searchOnAdd by remember(movie, state.searchForMovie) { mutableStateOf(state.searchForMovie) }
    // Keyed on the movie only, so the collection switch starts off and the tag set starts empty
    // for every movie; the state carries no default for either.
    var restOfCollection by remember(movie) { mutableStateOf(false) }
    val tagIds = remember(movie) { mutableStateOf<Set<Int>>(emptySet()) }

    ModalBottomSheet(onDismissRequest = dismiss, sheetState = sheetState, containerColor = NColor.CardColor) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SheetTitle(movie)
            when {
                finished -> {
                    val text = if (state.showAlreadyAdded) "${movie.title} is already in Radarr." else "${movie.title} was added to Radarr."
                    SheetMessage(text) {
                        TextButton(onClick = dismiss) { Text("Close", color = NColor.cardTextColorBright) }
                        // View movie appears only when the state carries the added movie's id. It
                        // opens the detail screen first and then dismisses, which sends
                        // DismissSuccess because finished is true here.
                        state.addedMovieId?.let { id ->
                            Button(
                                onClick = { onOpenMovie(id, false); dismiss() },
                                colors = ButtonDefaults.buttonColors(containerColor = NColor.RadarrColor),
                            ) { Text("View movie", color = Color.Black) }
                        }
                    }
                }
                state.sheetLoading -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.RadarrColor)
                }
                else -> {
                    val profiles = state.qualityProfiles
                    val folders = state.rootFolders
                    val availability = getMinAvailabilityOptions()
                    OptionPicker("Quality profile", profiles.map { it.name }, qualityIndex)
                    OptionPicker("Root folder", folders.map { it.path }, folderIndex)
                    OptionPicker("Minimum availability", availability.map { it.second }, availabilityIndex)
                    SwitchRow("Monitored", monitored) { monitored = it }
                    SwitchRow("Start search for movie", searchOnAdd) { searchOnAdd = it }
                    // The collection switch is offered only when the state holds a collection;
                    // otherwise restOfCollection stays false and AddMovie carries false.
                    if (state.movieCollection != null) {
                        SwitchRow("Add the rest of the collection", restOfCollection) { restOfCollection = it }
                    }
                    TagChips(state.tags, tagIds)
                    // The click clamps each stored index with coerceIn(0, size - 1), so a stale
                    // folder index of 3 against two folders picks index 1. For an empty list that
                    // range would be 0..-1 and coerceIn would throw, which is why enabled also
                    // requires profiles and folders. SetDefaultRootFolder carries the same folder
                    // that AddMovie gets.
                    Button(
                        onClick = {
                            val folder = folders[folderIndex.value.coerceIn(0, folders.size - 1)]
                            // The chosen folder becomes the default for the next add.
                            eventSender(Radarr2AddMovieContract.Event.SetDefaultRootFolder(folder))
                            eventSender(
                                Radarr2AddMovieContract.Event.AddMovie(
                                    movie = movie,
                                    qualityProfileId = profiles[qualityIndex.value.coerceIn(0, profiles.size - 1)].id,
                                    rootFolderPath = folder.path,
                                    monitored = monitored,
                                    searchOnAdd = searchOnAdd,
                                    minimumAvailability = availability[availabilityIndex.value.coerceIn(0, availability.size - 1)].first,
                                    tagIds = tagIds.value.toList(),
                                    addRestOfCollection = restOfCollection,
                                )
                            )
                        },
                        enabled = !state.addingMovie && profiles.isNotEmpty() && folders.isNotEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.RadarrColor),
                    ) {
                        // While addingMovie is set, the button is disabled and shows a spinner in
                        // place of its label, which blocks a second AddMovie from this sheet.
                        if (state.addingMovie) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = Color.Black, strokeWidth = 2.dp)
                        } else {
                            Text("Add movie", color = Color.Black, fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
            }
        }
    }
}
