/*
 * Runs the dashboard's search panel as local UI state on top of screen events. The typed query is
 * remembered here and mirrored to the caller through onQueryChange. Every search, whether from the
 * keyboard, a history row or a pending query, goes through the local search helper, which records
 * history and sends the fetch events; results come back in as searchResults and keywordResults.
 * History is collected from SearchHistoryStore.INSTANCE, and entries marked for removal are hidden
 * at once through a local list while the launched helpers run. Both effects sit before the early
 * return, so they keep running while the panel draws nothing.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.NorthWest
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry
import com.solvonix.nzb360.dashboard2.data.SearchHistoryStore
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.entities.Media
import com.uwetrottmann.tmdb2.enumerations.SortBy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The dashboard's search field under the top bar, shown in search mode ([isInSearchMode]): typing
 * reports the text to [onQueryChange]; the keyboard's search action (or a pending query handed in
 * from elsewhere, [pendingSearch]) records the query in the search history and asks for the TMDB
 * multi search and its keywords. With an empty field the recent searches are listed (put one back
 * in the field, remove one, clear all); otherwise the keyword chips (a chip searches movies by that
 * keyword) and the results ([searchResults]: a movie or show opens its TMDB page), with "Searching…"
 * while [isFetching]. The back key clears the field first, then stops the search.
 */
@Composable
fun Dashboard2SearchBar(
    onQueryChange: (String) -> Unit,
    isInSearchMode: Boolean,
    isFetching: Boolean,
    onSearchModeChange: (Boolean) -> Unit,
    onEvent: (Contract.Event) -> Unit,
    modifier: Modifier,
    searchResults: List<Media>,
    focusRequester: FocusRequester? = null,
    keywordResults: List<BaseKeyword>,
    pendingSearch: Contract.PendingSearchQuery?,
) {
    // The query is remembered here, not hoisted: it survives recomposition, and the caller only
    // learns it through onQueryChange.
    val query = remember { mutableStateOf("") }
    // A caller-supplied FocusRequester lets outside code share control of the field's focus;
    // without one, a requester is remembered locally.
    val requester = focusRequester ?: remember { FocusRequester() }
    // Queries the user asked to remove, filtered out of the list at once; the same list is handed
    // to the launched removal and clear helpers.
    val removing = remember { mutableStateListOf<String>() }
    // True from a Clear all tap onward. It disables that button, so repeated taps cannot launch
    // more clears while the flag stays set.
    val clearing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Casting entries to StateFlow lets collectAsState start from the flow's current value, so the
    // history shows on the first frame without waiting for an emission.
    @Suppress("UNCHECKED_CAST")
    val history by (SearchHistoryStore.INSTANCE.entries as StateFlow<List<SearchHistoryEntry>>).collectAsState()

    // Blank text is ignored, so searching a field of spaces does nothing. History records the
    // untrimmed text, while both fetch events get the trimmed text: " dune " is recorded as " dune
    // " and searched as "dune". The fetching flag is sent before the searches.
    fun search(text: String) {
        if (text.isBlank()) return
        SearchHistoryStore.INSTANCE.record(text, "multi")
        onEvent(Contract.Event.SetIsFetchingMultiSearch(true))
        onEvent(Contract.Event.PerformMultiSearch(text.trim()))
        onEvent(Contract.Event.GetKeywords(text.trim()))
    }

    // Keyed on pendingSearch. Each new non-null pending query is copied into the field and
    // reported, turns search mode on and is searched, and then ConsumePendingSearchQuery is sent.
    // A null pending query returns at once, and a value equal to the previous key does not rerun
    // the effect.
    LaunchedEffect(pendingSearch) {
        val pending = pendingSearch ?: return@LaunchedEffect
        query.value = pending.query
        onQueryChange(pending.query)
        onSearchModeChange(true)
        search(pending.query)
        onEvent(Contract.Event.ConsumePendingSearchQuery)
    }
    // Entering search mode requests focus for the field; leaving it empties the local query. The
    // effect also runs on first composition, so a bar created outside search mode starts empty.
    LaunchedEffect(isInSearchMode) {
        if (isInSearchMode) requester.requestFocus() else query.value = ""
    }
    // Outside search mode nothing is drawn, but the effects above stay active because they come
    // before this return.
    if (!isInSearchMode) return

    Column(modifier = modifier.fillMaxWidth().background(NColor.bgColor).padding(horizontal = 12.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each keystroke updates the local query and reports it, but a search only starts from
            // the keyboard's search action. onPreviewKeyEvent hands every key to
            // Dashboard2SearchKeyHandler, together with onEvent and the query state itself, before
            // the text field handles the key.
            TextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    onQueryChange(it)
                },
                modifier = Modifier.weight(1f).focusRequester(requester)
                    .onPreviewKeyEvent(Dashboard2SearchKeyHandler(onEvent, query)),
                textStyle = nzB360Typography.bodyLarge,
                placeholder = { Text("Search movies, tv shows, people...", color = Color.White.copy(alpha = 0.5f)) },
                leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = "Search", tint = Color.White) },
                trailingIcon = {
                    if (query.value.isNotEmpty()) {
                        // Clearing empties the field and reports an empty query, which also
                        // switches the panel back to the history list.
                        IconButton(onClick = { query.value = ""; onQueryChange("") }) {
                            Icon(Icons.Rounded.Clear, contentDescription = "Clear", tint = Color.White)
                        }
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search(query.value) }),
                shape = RoundedCornerShape(26.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White.copy(alpha = 0.1f),
                    unfocusedContainerColor = Color.White.copy(alpha = 0.1f),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                ),
            )
        }
        // Only a truly empty field shows history; a field holding just spaces takes the results
        // branch.
        if (query.value.isEmpty()) {
            // Filters out queries already marked as removing, so a removed row disappears on tap,
            // whatever the store's flow holds at that moment.
            val entries = history.filter { it.query !in removing }
            if (entries.isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("Recent searches", color = Color.White, style = nzB360Typography.titleSmall, modifier = Modifier.weight(1f))
                    // Clear all marks every visible query as removing and sets clearing, so the
                    // list empties and the button disables in the same frame. clearRecentSearches
                    // then gets both states.
                    TextButton(enabled = !clearing.value, onClick = {
                        clearing.value = true
                        removing.addAll(entries.map { it.query })
                        scope.launch { clearRecentSearches(removing, clearing) }
                    }) { Text("Clear all", color = NColor.nzb360GreenColor) }
                }
            }
            LazyColumn {
                // The key joins query and timestamp, so the same query recorded at two different
                // times still gets distinct keys.
                items(entries, key = { it.query + it.timestamp }) { entry ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Tapping a row fills the field and searches at once; search records
                            // the query in history again.
                            query.value = entry.query
                            onQueryChange(entry.query)
                            search(entry.query)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(entry.query, color = Color.White, style = nzB360Typography.bodyMedium, modifier = Modifier.weight(1f).padding(vertical = 10.dp))
                        // This button only fills the field, without searching, so the query can be
                        // edited before it is sent.
                        IconButton(onClick = { query.value = entry.query; onQueryChange(entry.query) }) {
                            Icon(Icons.Rounded.NorthWest, contentDescription = "Put in search box", tint = Color.White.copy(alpha = 0.6f))
                        }
                        // The query is marked as removing first, so its row vanishes before
                        // removeRecentSearchEntry is launched.
                        IconButton(onClick = {
                            removing.add(entry.query)
                            scope.launch { removeRecentSearchEntry(entry, removing) }
                        }) {
                            Icon(Icons.Rounded.Close, contentDescription = "Remove from history", tint = Color.White.copy(alpha = 0.6f))
                        }
                    }
                }
            }
        } else {
            // Each chip starts a movie keyword search with just that keyword, sorted by popularity
            // in descending order. The chip leaves the field's text as it is.
            if (keywordResults.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(keywordResults) { keyword ->
                        AssistChip(
                            onClick = {
                                onEvent(Contract.Event.PerformKeywordSearch(SearchType.MOVIE, listOf(keyword), SortBy.POPULARITY_DESC))
                            },
                            label = { Text(keyword.name.orEmpty(), color = Color.White) },
                        )
                    }
                }
            }
            // "Searching…" appears only while a fetch runs and nothing is listed yet; results that
            // arrive mid-fetch replace it.
            if (isFetching && searchResults.isEmpty()) {
                Text("Searching…", color = Color.White.copy(alpha = 0.6f), style = nzB360Typography.bodyMedium, modifier = Modifier.padding(vertical = 12.dp))
            }
            LazyColumn {
                items(searchResults) { media -> SearchResultRow(media, onEvent) }
            }
        }
    }
}

/** One multi-search result: title (or name), then its kind and year; a movie or show opens its TMDB page. */
@Composable
private fun SearchResultRow(media: Media, onEvent: (Contract.Event) -> Unit) {
    val movie = media.movie
    val show = media.tvShow
    val person = media.person
    // The title comes from the movie, then the show, then the person; a Media with none of them
    // returns before any layout, so it adds no row.
    val title = movie?.title ?: show?.name ?: person?.name ?: return
    val detail = when {
        // The year is formatted from the date with the pattern yyyy; a 2021 release gives "Movie ·
        // 2021". Without a date, listOfNotNull drops the null and only "Movie" remains.
        movie != null -> listOfNotNull("Movie", movie.release_date?.let { android.text.format.DateFormat.format("yyyy", it).toString() })
        show != null -> listOfNotNull("TV Show", show.first_air_date?.let { android.text.format.DateFormat.format("yyyy", it).toString() })
        else -> listOf("Person")
    }.joinToString(" · ")
    Column(
        modifier = Modifier.fillMaxWidth().clickable(enabled = movie != null || show != null) {
            onEvent(Contract.Event.NavigateToTMDBItem(baseMovie = movie, baseTVShow = show))
        }.padding(vertical = 8.dp),
    ) {
        Text(title, color = Color.White, style = nzB360Typography.bodyLarge)
        Text(detail, color = Color.White.copy(alpha = 0.6f), style = nzB360Typography.bodySmall)
    }
}
