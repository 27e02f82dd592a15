package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.lidarr2.albumCountLabel
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import kotlinx.coroutines.delay

@Composable
private fun ArtistBackdrop(artist: Lidarr2Artist) {
    val context = LocalContext.current
    // Fanart is tried before posters, and distinctBy drops a URL that appears twice, so a failing
    // URL is not requested again. The Boolean marks poster entries.
    val candidates = remember(artist) {
        buildList {
            artist.fanartUrl?.let { add(it to false) }
            artist.localFanartUrl?.let { add(it to false) }
            artist.posterUrl?.let { add(it to true) } // poster = last resort
            artist.localPosterUrl?.let { add(it to true) }
        }.distinctBy { it.first }
    }
    // Keyed on candidates, so a different artist restarts from the first URL with the silhouette
    // showing.
    var urlIndex by remember(candidates) { mutableIntStateOf(0) }
    var exhausted by remember(candidates) { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Silhouette default visible during loading + exhaustion
        if (!exhausted) {
            DefaultBackdropArt()
        }
        // Each error moves to the next candidate. Once every one has failed, getOrNull returns
        // null, no image is drawn and the silhouette stays.
        val url = candidates.getOrNull(urlIndex)
        if (url != null) {
            val (urlStr, isPoster) = url
            AsyncImage(
                model = ImageRequest.Builder(context).data(urlStr).crossfade(true).build(),
                contentDescription = null,
                modifier = if (isPoster) {
                    // Posters get a heavy blur and 0.45 alpha, so they only tint the header rather
                    // than show as a sharp image.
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

@Composable
private fun ArtistDetailsSection(artist: Lidarr2Artist, state: Lidarr2ArtistDetailContract.UIState, onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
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
private fun ArtistHeroHeader(artist: Lidarr2Artist) {
    // Saved across recreation, so the intro plays only once.
    val heroIntroPlayed = rememberSaveable { mutableStateOf(false) }
    // These start from the saved flag, so after recreation the poster, content and chip appear at
    // once without re-animating.
    var posterVisible by remember { mutableStateOf(heroIntroPlayed.value) }
    var contentVisible by remember { mutableStateOf(heroIntroPlayed.value) }
    // Starting at 0 keeps the chip hidden until the spring below runs.
    val chipScale = remember { androidx.compose.animation.core.Animatable(if (heroIntroPlayed.value) 1f else 0f) }

    // Staggered intro: poster, then content, then the chip pops in.
    LaunchedEffect(Unit) {
        // Poster appears at 80 ms, content at 180 ms, then the chip springs in.
        if (!heroIntroPlayed.value) {
            delay(80)
            posterVisible = true
            delay(100)
            contentVisible = true
            delay(100)
            chipScale.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow))
            // Set only after the chip animation finishes. If the header leaves composition
            // mid-intro, the effect is cancelled and the intro plays again next time.
            heroIntroPlayed.value = true
        }
    }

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
                ArtistHeroContent(artist, chipScale)
            }
        }
    }
}
