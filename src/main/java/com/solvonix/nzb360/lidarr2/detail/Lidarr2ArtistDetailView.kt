/*
 * Renders the Lidarr artist detail screen. An activity refreshes settings, picks the Lidarr host,
 * reloads the API client and hands an artist id to its view model as a Load event. Compose then
 * draws the view model's state. The composables below build parts of that screen: a hero header
 * with a fallback-chain backdrop and a one-time staggered intro, a details card, a discography
 * card with collapsible album sections and track progress, a monitoring bottom sheet and a release
 * countdown badge. User input goes back to the view model only as contract events. Navigation
 * requests arrive on the parentEvent flow, and one-shot messages arrive on the effect flow.
 */
@file:JvmName("Lidarr2ArtistDetailViewKt")
@file:JvmMultifileClass

package com.solvonix.nzb360.lidarr2.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Lidarr2ArtistDetailViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.lidarr2.Lidarr2ProfileOverride
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.launch
import unnamed.ActivityStartup
import androidx.compose.material3.MaterialTheme
import unnamed.CustomTabOpener
import androidx.compose.material3.darkColorScheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import java.util.Locale
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.lidarr2.albumCountLabel
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.AlbumSection
import com.solvonix.nzb360.lidarr2.isReleased
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlin.math.roundToInt

/**
 * Bridges the view model to the platform. It turns parentEvent requests into activity starts,
 * effects into toasts and a deleted state into finish(), while all screen content is drawn by
 * Lidarr2ArtistDetailScreen.
 */
class Lidarr2ArtistDetailView : NZB360Activity() {

    /**
     * Assigned in onCreate before setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: Lidarr2ArtistDetailViewBinding
    /**
     * The viewModels() delegate scopes the view model to this activity, so its state survives
     * configuration changes such as rotation instead of being rebuilt by a new Load.
     */
    val viewModel: Lidarr2ArtistDetailViewModel by viewModels()

    // The first resume follows onCreate, which already triggers the initial load
    private var isFirstResume = true

    /**
     * Window colors and the transparent status bar are set before super.onCreate. Settings are
     * refreshed and the Lidarr host chosen before the API client is reloaded, so the reload sees
     * the current settings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newCardColor)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setTransparentStatusBarPlus(this)
        ActivityStartup.prepare()
        super.onCreate(savedInstanceState)

        binding = Lidarr2ArtistDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels

        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        Lidarr2ProfileOverride.reapplyIfActive(this)

        // When the extra is missing, -1 is used. It is passed to Load unchanged, with no check
        // here.
        val artistId = intent.getIntExtra("artistId", -1)

        // Runs in lifecycleScope, so it collects until the activity is destroyed. Every received
        // event is cleared afterwards, including events that are not StartActivity.
        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    // Only String, Int and Boolean extras are copied. Values of any other type
                    // fall through the when and are dropped without notice.
                    val intent = Intent(this@Lidarr2ArtistDetailView, event.activityClass).apply {
                        event.extras?.forEach { (key, value) ->
                            when (value) {
                                is String -> putExtra(key, value)
                                is Int -> putExtra(key, value)
                                is Boolean -> putExtra(key, value)
                            }
                        }
                    }
                    startActivity(intent)
                }
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            renderThemed()
        }

        // The initial load is requested here, once per onCreate. That is why the first onResume,
        // which follows right after, skips its reload.
        viewModel.setEvent(Lidarr2ArtistDetailContract.Event.Load(artistId))
    }

    /**
     * Later resumes, for example on coming back from the album detail screen, send ReloadSilently
     * so the data is refreshed without the full Load path. The first resume after onCreate is
     * skipped through isFirstResume.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume) { isFirstResume = false; return }
        viewModel.setEvent(Lidarr2ArtistDetailContract.Event.ReloadSilently)
    }

    // ── Navigation callbacks (passed to screen) ──

    private fun openCustomTab(url: String) {
        // Uri.parse does not validate the string. Whatever the screen passes goes straight to the
        // custom tab opener with this activity as context.
        CustomTabOpener.getInstance().open(this, Uri.parse(url))
    }

    // ── Compose rendering ──

    @Composable
    private fun renderThemed() {
        // darkColorScheme() forces dark Material colors whatever the system theme is.
        MaterialTheme(colorScheme = darkColorScheme()) {
            renderScreen()
        }
    }

    /**
     * Reading viewState through the delegate makes this composable recompose whenever the view
     * model publishes a new state.
     */
    @Composable
    private fun renderScreen() {
        val state by viewModel.viewState

        // Keyed on isDeleted, so the effect reruns only when the flag changes. The activity
        // finishes once the state reports the artist deleted.
        LaunchedEffect(state.isDeleted) {
            if (state.isDeleted) finish()
        }

        // Keyed on Unit, so collection starts once and lasts while renderScreen stays in
        // composition. Each ShowMessage effect becomes a short toast.
        LaunchedEffect(Unit) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is Lidarr2ArtistDetailContract.Effect.ShowMessage -> {
                        Toast.makeText(this@Lidarr2ArtistDetailView, effect.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Album taps open the album detail activity with albumId and fromArtistDetail=true. Every
        // other screen action is either an event forwarded to the view model or a
        // finish()/custom-tab/menu callback.
        Lidarr2ArtistDetailScreen(
            state = state,
            onEvent = { viewModel.setEvent(it) },
            onBack = { finish() },
            onOpenCustomTab = ::openCustomTab,
            onAlbumClick = { albumId ->
                startActivity(
                    Intent(this, Lidarr2AlbumDetailView::class.java)
                        .putExtra("albumId", albumId)
                        .putExtra("fromArtistDetail", true)
                )
            },
            onMenuClick = { OpenEndPaneForProtocol(it) },
        )
    }

}

/**
 * Tiles per discography row. With 7 albums in an open section, chunked(3) gives rows of 3, 3 and
 * 1, and the last row is padded with 2 spacers.
 */
private const val GridColumns = 3

@Composable
internal fun AlbumCountdownBadge(releaseDate: String) {
    // The countdown text from formatReleaseCountdown gets its first character title-cased with
    // Locale.ROOT. Casing therefore does not change with the device language.
    val text = com.solvonix.nzb360.lidarr2.formatReleaseCountdown(releaseDate).replaceFirstChar { it.titlecase(Locale.ROOT) }
    // RoundedCornerShape(50) is a 50 percent corner radius, which gives a full pill shape whatever
    // the text length.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(
                color = com.solvonix.nzb360.commoncomposeviews.NColor.overseerrColorBright.copy(alpha = 0.75f),
            )
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Schedule,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(12.dp),
        )
        androidx.compose.material3.Text(
            text = text,
            color = Color.White,
            fontSize = 10.tdp,
            maxLines = 1,
            style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyMedium,
        )
    }
}

/**
 * Bottom sheet for setting album monitoring in one tap. For every option it precomputes the album
 * ids that option would leave monitored, and marks as current the option whose result equals the
 * albums monitored now. The New Releases segmented control reflects artist.monitorNewItems.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AlbumMonitorSheet(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    onDismiss: () -> Unit,
    onSelectAlbums: (String) -> Unit,
    onSelectNewItems: (String) -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully rather than stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Recomputed only when albums changes. For example, 10 albums with 3 monitored give a
    // 3-element set.
    val monitoredIds = remember(albums) {
        albums.filter { it.monitored }.map { it.id }.toSet()
    }
    // Album ids each option would leave monitored, keyed by option key
    val idsByOption = remember(albums) {
        // For each option, holds the ids that albumIdsToMonitor returns for that key. These are
        // compared against monitoredIds to find the current option, and their size is shown in
        // each row.
        albumMonitorOptions.associate { option ->
            option.key to albumIdsToMonitor(albums, option.key)
        }
    }
    // Picks the first option whose id collection equals the monitored set. If two options give the
    // same result, the earlier one in albumMonitorOptions wins. If none matches, no row is
    // checked.
    val selectedOption = albumMonitorOptions.firstOrNull { option ->
        idsByOption[option.key] == monitoredIds
    }

    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = com.solvonix.nzb360.commoncomposeviews.NColor.cardColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(bottom = 32.dp),
        ) {
            androidx.compose.material3.Text(
                text = "Monitor Albums",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.titleMedium,
            )
            Spacer(Modifier.height(4.dp))
            androidx.compose.material3.Text(
                text = "Quickly set monitoring for all albums... ${monitoredIds.size} of ${albums.size} monitored now",
                color = com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodySmall.copy(fontSize = 14.tdp),
            )

            Spacer(Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                albumMonitorOptions.forEach { option ->
                    val count = idsByOption[option.key]?.size ?: 0
                    val isSelected = option == selectedOption
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                color = if (isSelected) {
                                    lidarrAccent.copy(alpha = 0.14f)
                                } else {
                                    NColor.cardColorBright.copy(alpha = 0.4f)
                                },
                            )
                            .clickable { onSelectAlbums(option.key) }
                            .padding(horizontal = 16.dp, vertical = 11.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            androidx.compose.material3.Text(
                                text = option.label,
                                color = if (option.key == "none") NoneLabelTint else Color.White,
                                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyLarge.copy(fontSize = 15.tdp),
                            )
                            androidx.compose.material3.Text(
                                text = "${option.description} · ${count} of ${albums.size}",
                                color = com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                            )
                        }
                        Icon(
                            imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                            contentDescription = if (isSelected) "Current" else null,
                            tint = lidarrAccent,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
            }

            Spacer(Modifier.height(20.dp))
            androidx.compose.material3.Text(
                text = "New Releases",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyLarge.copy(fontSize = 15.tdp),
            )
            Spacer(Modifier.height(2.dp))
            androidx.compose.material3.Text(
                text = "What to do with albums Lidarr finds later",
                color = com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodySmall.copy(fontSize = 13.tdp),
            )
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(NColor.bgColor)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Segmented control over NewItemsOptions. The selected segment is disabled, so
                // tapping it again sends nothing. If monitorNewItems matches none of the keys, no
                // segment is highlighted and all three stay clickable.
                NewItemsOptions.forEach { (key, label) ->
                    val isSelected = artist.monitorNewItems == key
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(
                                if (isSelected) lidarrAccent.copy(alpha = 0.18f) else androidx.compose.ui.graphics.Color.Transparent,
                            )
                            .clickable(enabled = !isSelected) { onSelectNewItems(key) },
                        contentAlignment = Alignment.Center,
                    ) {
                        androidx.compose.material3.Text(
                            text = label,
                            color = if (isSelected) lidarrAccent else com.solvonix.nzb360.commoncomposeviews.NColor.cardTextColorBright,
                            fontWeight = FontWeight.SemiBold,
                            style = com.solvonix.nzb360.ui.theme.NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
                        )
                    }
                }
            }
        }
    }
}

internal val MissingTint = Color(0xFFF87171)

private val NoneLabelTint = Color(0xFFFCA5A5)

/**
 * Pairs of the value compared with artist.monitorNewItems and its label. List order sets the
 * left-to-right order of the segments.
 */
private val NewItemsOptions = listOf(
    "all" to "All",
    "new" to "New only",
    "none" to "None",
)

private const val SectionCollapsedCount = 9

/**
 * Tries image URLs in priority order and falls back to the next one when a load fails. A
 * silhouette shows until one image succeeds.
 */
@Composable
private fun ArtistBackdrop(artist: Lidarr2Artist) {
    val context = LocalContext.current
    // Pairs of (url, isPoster) in the order fanart, local fanart, poster, local poster. distinctBy
    // keeps the first of any duplicate URL. For example, a null fanart with local fanart "a" and
    // poster "a" leaves only ("a", false).
    val candidates = remember(artist) {
        buildList {
            artist.fanartUrl?.let { add(it to false) }
            artist.localFanartUrl?.let { add(it to false) }
            artist.posterUrl?.let { add(it to true) } // poster = last resort
            artist.localPosterUrl?.let { add(it to true) }
        }.distinctBy { it.first }
    }
    // Both values are reset whenever the candidate list changes, so a new artist starts again from
    // the first URL.
    var urlIndex by remember(candidates) { mutableIntStateOf(0) }
    var exhausted by remember(candidates) { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Silhouette default visible during loading + exhaustion
        if (!exhausted) {
            DefaultBackdropArt()
        }
        val url = candidates.getOrNull(urlIndex)
        if (url != null) {
            val (urlStr, isPoster) = url
            // Poster fallbacks are blurred by 40dp and drawn at 45 percent alpha, so a poster can
            // fill the wide backdrop. Fanart is drawn sharp and fully opaque.
            AsyncImage(
                model = ImageRequest.Builder(context).data(urlStr).crossfade(true).build(),
                contentDescription = null,
                modifier = if (isPoster) {
                    Modifier.fillMaxSize().blur(40.dp, 40.dp, BlurredEdgeTreatment.Rectangle)
                } else {
                    Modifier.fillMaxSize()
                },
                alpha = if (isPoster) 0.45f else 1f,
                onSuccess = { exhausted = true },
                onError = { urlIndex++ }
            )
        }
    }
}

/**
 * Read-only rows for status, album count and added date, plus three interactive rows. The metadata
 * profile picker sends SetMetadataProfile with the chosen id, the tags row sends ShowTagsEditor,
 * and the path row shows artist.path.
 */
@Composable
internal fun ArtistDetailsSection(artist: Lidarr2Artist, state: Lidarr2ArtistDetailContract.UIState, onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
    SectionCard("Details") {
        // Status
        DetailRow(
            icon = artistStatusIcon(artist),
            label = "Status",
            value = artistStatusLabel(artist)
        )
        HorizontalDivider(color = NColor.BgColor)
        // Albums
        DetailRow(
            icon = Icons.Default.Album,
            label = "Albums",
            value = artist.albumCount.albumCountLabel()
        )
        HorizontalDivider(color = NColor.BgColor)
        // Added
        DetailRow(
            icon = Icons.Default.CalendarToday,
            label = "Added",
            value = formattedDate(artist.added)
        )
        HorizontalDivider(color = NColor.BgColor)
        // Metadata Profile — picker
        PickerDetailRow(
            icon = Icons.Default.Tune,
            label = "Metadata Profile",
            selectedId = artist.metadataProfileId,
            options = state.metadataProfiles.map { it.id to it.name },
            onSelect = { onEvent(Lidarr2ArtistDetailContract.Event.SetMetadataProfile(it)) }
        )
        HorizontalDivider(color = NColor.BgColor)
        // Tags
        TagsDetailRow(
            tagIds = artist.tags,
            allTags = state.tags,
            onClick = { onEvent(Lidarr2ArtistDetailContract.Event.ShowTagsEditor) }
        )
        HorizontalDivider(color = NColor.BgColor)
        // Path
        PathDetailRow(
            icon = Icons.Default.Folder,
            label = "Path",
            value = artist.path
        )
    }
}

@Composable
internal fun ArtistHeroHeader(artist: Lidarr2Artist) {
    // Saved across recreation, so the intro plays only once.
    val heroIntroPlayed = rememberSaveable { mutableStateOf(false) }
    // Both flags start from the saved value. After recreation, poster and content therefore appear
    // at once instead of animating again.
    var posterVisible by remember { mutableStateOf(heroIntroPlayed.value) }
    var contentVisible by remember { mutableStateOf(heroIntroPlayed.value) }
    // The chip starts at scale 0 for a first intro, or at full size if the intro already played.
    val chipScale = remember { androidx.compose.animation.core.Animatable(if (heroIntroPlayed.value) 1f else 0f) }

    // Staggered intro: poster, then content, then the chip pops in.
    LaunchedEffect(Unit) {
        // Timing: the poster appears at 80ms, the content at 180ms, and the chip spring starts at
        // 280ms. The saved flag is set only after the spring finishes. If the header leaves
        // composition mid-intro, the effect is cancelled, the flag stays false and the intro plays
        // again next time.
        if (!heroIntroPlayed.value) {
            delay(80)
            posterVisible = true
            delay(100)
            contentVisible = true
            delay(100)
            chipScale.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow))
            heroIntroPlayed.value = true
        }
    }

    // Three layers stack in the 340dp box: backdrop, gradient, then the poster and text row pinned
    // to the bottom.
    Box(modifier = Modifier.fillMaxWidth().height(340.dp)) {
        ArtistBackdrop(artist)
        // Gradient fading into the background color
        Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(colorStops = *arrayOf(0f to Color.Transparent, 0.75f to NColor.BgColor.copy(alpha = 0.65f), 1f to NColor.BgColor))))
        Row(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Poster fades and scales in
            AnimatedVisibility(
                visible = posterVisible,
                enter = fadeIn(tween(350)) + scaleIn(tween(350), initialScale = 0.85f)
            ) {
                ArtistHeroPoster(artist)
            }
            Spacer(modifier = Modifier.size(14.dp))
            // Content fades in and expands from the start
            AnimatedVisibility(
                visible = contentVisible,
                modifier = Modifier.weight(1f),
                enter = fadeIn(tween(400)) + expandHorizontally(tween(450), expandFrom = Alignment.Start)
            ) {
                // The shared Animatable is passed down so the chip inside the content uses the
                // spring scale driven above.
                ArtistHeroContent(artist, chipScale)
            }
        }
    }
}

/**
 * Discography summary: title with the monitoring chip, the share of monitored
 * tracks on disk, a progress bar, the size on disk and, when monitored released
 * albums are missing tracks, a search chip with a confirmation dialog.
 */
@Composable
private fun DiscographyHeader(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    artistRefreshing: Boolean,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
) {
    // Counts monitored, released albums that have no known tracks or fewer files than tracks. An
    // album with 10 of 12 tracks counts, as does one with trackCount 0. Unreleased or unmonitored
    // albums never count.
    val missingCount = albums.count {
        it.monitored && it.isReleased && (it.trackCount == 0 || it.trackFileCount < it.trackCount)
    }
    val monitoredAlbums = albums.filter { it.monitored }
    val onDiskTrackCount = monitoredAlbums.sumOf { it.trackFileCount }
    val totalTrackCount = monitoredAlbums.sumOf { it.trackCount }
    // Progress covers only monitored albums. With 45 of 60 tracks it is 0.75, shown as "75%". A
    // zero total gives 0 rather than dividing by zero, and coerceIn caps extra files: 13 of 12
    // shows 100%.
    val progress = if (totalTrackCount > 0) {
        (onDiskTrackCount.toFloat() / totalTrackCount).coerceIn(0f, 1f)
    } else {
        0f
    }

    var showSearchConfirm by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "DISCOGRAPHY",
            modifier = Modifier.weight(1f),
            color = NColor.cardTextColorBright,
            fontWeight = FontWeight.Bold,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp, letterSpacing = 1.2.sp),
        )
        // The monitoring chip is hidden when the artist has no albums.
        if (albums.isNotEmpty()) {
            MonitoringChip(artist, albums, onEvent)
        }
    }
    Spacer(Modifier.height(4.dp))

    // alignByBaseline lines up the large percentage and the smaller caption on the same text
    // baseline.
    Row {
        Text(
            "${(100f * progress).roundToInt()}%",
            modifier = Modifier.alignByBaseline(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = NzB360Typography.titleLarge.copy(fontSize = 36.tdp, letterSpacing = (-0.5).sp),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            "$onDiskTrackCount of $totalTrackCount tracks",
            modifier = Modifier.alignByBaseline(),
            color = NColor.cardTextColorBright,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
        )
    }
    Spacer(Modifier.height(12.dp))

    // Progress bar: full-width track with the accent-colored filled part on top
    Box(
        Modifier.fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(NColor.cardColorBright)
    ) {
        // fillMaxWidth takes the progress fraction, so 0.75 fills three quarters of the track. A
        // progress of 0 draws a zero-width fill.
        Box(
            Modifier.fillMaxWidth(progress)
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LidarrAccent)
        )
    }
    Spacer(Modifier.height(14.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.height(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(NColor.bgColor)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Default.Storage, null, Modifier.size(14.dp), tint = LidarrAccent)
            Text(
                formatFileSize(artist.sizeOnDisk, true),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
            )
        }
        if (missingCount > 0) {
            // weight(1f) lets the search chip take all width left over after the size-on-disk
            // pill.
            MissingSearchChip(missingCount, artistRefreshing, Modifier.weight(1f)) {
                showSearchConfirm = true
            }
        }
    }

    // SearchArtist is sent only after confirmation. Both dismissal and confirmation reset the flag
    // so the dialog closes.
    if (showSearchConfirm) {
        ConfirmDialog(
            "Search Missing Albums?",
            "This will search for every monitored album by ${artist.artistName} that's missing tracks.",
            "Search",
            false,
            onDismiss = { showSearchConfirm = false },
            onConfirm = {
                showSearchConfirm = false
                onEvent(Lidarr2ArtistDetailContract.Event.SearchArtist)
            },
        )
    }
}

@Composable
internal fun DiscographySection(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    expandedSections: Set<AlbumSection>,
    albumSearchStates: Map<Int, AlbumSearchState>,
    artistRefreshing: Boolean,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
    onNavigateToAlbum: (Int) -> Unit,
) {
    // Grouping and sorting only run again when the album list changes;
    // sections follow their declaration order, albums are newest first.
    val sections = remember(albums) {
        // Sections sort by their enum ordinal. Release dates compare as plain strings, and a
        // missing date becomes an empty string, which lands last in descending order.
        albums
            .groupBy { AlbumSection.of(it) }
            .toSortedMap(compareBy { it.ordinal })
            .mapValues { (_, list) -> list.sortedByDescending { it.releaseDate.orEmpty() } }
    }
    // The card has no title, so the discography header inside it serves as one.
    SectionCard(null) {
        DiscographyHeader(artist, albums, artistRefreshing, onEvent)
        // Each section: its heading (a tap opens or closes it) and, while open, its albums in rows of GridColumns.
        sections.forEach { (section, list) ->
            Text(
                "${section.label} (${list.size})",
                modifier = Modifier.fillMaxWidth()
                    .clickable { onEvent(Lidarr2ArtistDetailContract.Event.ToggleSectionExpanded(section)) }
                    .padding(vertical = 8.dp),
                color = NColor.cardTextColorBright,
                fontWeight = FontWeight.Bold,
                style = NzB360Typography.bodyMedium,
            )
            // Sections missing from expandedSections show only their heading. Expansion lives in
            // UI state and changes only through ToggleSectionExpanded.
            if (section in expandedSections) list.chunked(GridColumns).forEach { row ->
                Row(Modifier.fillMaxWidth().padding(bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Each tile gets its album's entry from albumSearchStates, which is null when
                    // that album has none. Its callbacks send events carrying the album id.
                    row.forEach { album ->
                        AlbumTile(
                            album,
                            albumSearchStates[album.id],
                            { onNavigateToAlbum(album.id) },
                            { onEvent(Lidarr2ArtistDetailContract.Event.ToggleAlbumMonitored(album.id)) },
                            { onEvent(Lidarr2ArtistDetailContract.Event.SearchAlbum(album.id)) },
                            { onEvent(Lidarr2ArtistDetailContract.Event.OpenReleaseSheet(album.id)) },
                            Modifier.weight(1f),
                        )
                    }
                    // Pads a short last row with weighted spacers so its tiles keep the same width
                    // as full rows. With 4 albums, the second row holds 1 tile and 2 spacers.
                    repeat(GridColumns - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}
