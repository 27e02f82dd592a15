package com.solvonix.nzb360.popularmusic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One chart row (rank, album art, title and artist), as PopularMusicComposablesKt draws it; the
 * Kotlin name of its PopularMusicRow-_jt2gSs.
 */
@Composable
fun PopularMusicRow(item: PopularMusicItem, onClick: () -> Unit, modifier: Modifier = Modifier, albumArtSize: Dp = 52.dp) {
    PopularMusicComposablesKt.PopularMusicRow__jt2gSs(item, onClick, modifier, albumArtSize.value, currentComposer, 0, 0)
}

/** The accent of the popular-music screens (Lidarr's accent colour). */
val PopularMusicAccent: Color
    get() = Color(PopularMusicComposablesKt.getPopularMusicAccent().toULong())
