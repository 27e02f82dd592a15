package com.solvonix.nzb360.popularmusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** A chart row's album art loaded from [imageUrl], cropped to fill [modifier]'s box. */
@Composable
fun PopularMusicAlbumArt(imageUrl: String?, modifier: Modifier) {
    AsyncImage(model = imageUrl, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
