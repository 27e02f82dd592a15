/*
 * Shows a Last.fm popular-songs chart for one country as a full-screen Compose view. The screen
 * starts from whatever chart the repository has cached for that country. It asks the repository to
 * load the chart, with a library refresh, only when nothing is cached or the user taps Retry.
 * Three pieces of remembered state drive it: the chart, an error flag and a reload counter that
 * keys the loading effect. The body then shows one of four states, checked in order: an error with
 * Retry, a spinner, an empty-chart message, or a scrolling list whose rows open the song through
 * the navigation helper.
 */
@file:JvmName("PopularMusicChartViewKt")

package com.solvonix.nzb360.popularmusic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.ui.theme.NzB360Typography

@Composable
fun PopularMusicChartScreen(country: ChartCountry, onBack: () -> Unit) {
    val context = LocalContext.current
    // Seeded synchronously from the cache, so a chart loaded earlier appears on the first frame
    // with no spinner. Null means nothing is cached yet.
    var charts by remember { mutableStateOf(PopularMusicRepository.cached(country)) }
    var isError by remember { mutableStateOf(false) }
    // Used only as the effect key. It is 0 on first composition, and each Retry increments it so
    // the load runs again.
    var reloadKey by remember { mutableIntStateOf(0) }

    LaunchedEffect(reloadKey) {
        // Cached charts are shown as-is until the user asks for a reload
        if (charts != null && reloadKey == 0) return@LaunchedEffect
        // Clearing the flag before loading turns the error view back into the spinner while a
        // retry is in flight. This works because the body checks charts == null && isError before
        // it checks charts == null alone.
        isError = false
        // A failure sets isError only when there is no chart to show. If a chart is already
        // present, the old list stays on screen and no error appears. A success replaces the
        // chart, which recomposes the body into the list branch or the empty-chart branch.
        when (val result = PopularMusicRepository.load(
            context.applicationContext,
            country,
            refreshLibrary = true,
        )) {
            is Result.Success -> charts = result.data
            is Result.Error -> isError = charts == null
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(NColor.bgColor)
            .statusBarsPadding(),
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }
            Column(modifier = Modifier.padding(start = 4.dp)) {
                Text(
                    text = "Last.fm · ${country.name}",
                    color = PopularMusicAccent,
                    style = NzB360Typography.bodySmall,
                    fontSize = 12.tdp,
                )
                Text(
                    text = "Popular Songs",
                    color = Color.White,
                    style = NzB360Typography.titleSmall,
                    fontSize = 18.tdp,
                )
            }
        }

        // Falls back to an empty list while charts is null. The when below tests charts == null
        // before songs.isEmpty(), so this fallback never reaches the empty-chart message.
        val songs = charts?.songs ?: emptyList()
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                charts == null && isError -> {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "Couldn’t reach Last.fm.",
                            color = NColor.cardTextColorBright,
                            style = NzB360Typography.bodyLarge,
                            fontSize = 15.tdp,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Incrementing reloadKey restarts the LaunchedEffect. A nonzero key also
                        // skips the cached-chart early return, so the load is attempted again.
                        Button(
                            onClick = { reloadKey += 1 },
                            modifier = Modifier.height(44.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White.copy(alpha = 0.12f),
                                contentColor = Color.White,
                            ),
                        ) { Text("Retry") }
                    }
                }
                charts == null -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = PopularMusicAccent,
                    )
                }
                // Reached only with a loaded chart whose song list is empty, for example a
                // successful load that returned zero songs.
                songs.isEmpty() -> {
                    Text(
                        text = "Last.fm has no song chart for " +
                            "${country.name} right now.",
                        color = NColor.cardTextColorBright,
                        style = NzB360Typography.bodyLarge,
                        fontSize = 15.tdp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(24.dp),
                    )
                }
                else -> {
                    // The bottom content padding is the navigation bar inset, read in pixels and
                    // converted to dp, plus 16.dp, so the last row can scroll clear of the system
                    // bar. The top edge is already handled by statusBarsPadding on the outer
                    // Column.
                    val navigationBars = WindowInsets.navigationBars
                    val density = LocalDensity.current
                    LazyColumn(
                        contentPadding = PaddingValues(
                            top = 4.dp,
                            bottom = with(density) { navigationBars.getBottom(density).toDp() } + 16.dp,
                        ),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Rank is the lazy-list key, and Compose requires keys to be unique, so no
                        // two songs in one chart may share a rank. Each row's click passes the
                        // context and the song to PopularMusicNavigation. The value 52.dp is
                        // passed positionally to PopularMusicRow.
                        items(songs, key = { it.rank }) { item ->
                            PopularMusicRow(
                                item = item,
                                onClick = {
                                    PopularMusicNavigation.INSTANCE.open(context, item)
                                },
                                Modifier,
                                52.dp,
                            )
                        }
                    }
                }
            }
        }
    }
}
