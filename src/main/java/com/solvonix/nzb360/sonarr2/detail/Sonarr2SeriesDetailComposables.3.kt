package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import java.util.Locale

private val SimilarShowPosterWidth = 120.dp
private val SimilarShowRatingYellow = Color(0xFFFFD700)

@Composable
fun SectionCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The first padding is the gap outside the card. The clip and background then paint the
    // rounded card, and the second padding insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(NColor.CardColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = NzB360Typography.i.copy(fontSize = 12.tdp)
        )
        Spacer(Modifier.height(10.dp))
        content()
    }
}


@Composable
private fun SeriesTypeRow(series: Sonarr2Series, onSelected: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // Known option title, else the raw type capitalized, else "Unknown"
    val label = seriesTypeOptions.firstOrNull { (value, _) -> value.equals(series.seriesType, ignoreCase = true) }?.second
        ?: series.seriesType?.replaceFirstChar { it.uppercase(Locale.ROOT) }?.takeIf { it.isNotBlank() }
        ?: "Unknown"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded.value = true }
            .padding(vertical = 10.dp, horizontal = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Category,
            contentDescription = null,
            tint = NColor.SonarrColor,
            modifier = Modifier.size(17.dp)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = "Series Type",
            color = NColor.CardTextColorBright,
            style = NzB360Typography.k.copy(fontSize = 13.tdp)
        )
        // The weighted spacer pushes the current value and edit icon to the row's right edge.
        Spacer(Modifier.weight(1f))
        // The Box anchors the dropdown to the value label at the right, not to the whole row.
        Box {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = label,
                    color = Color.White,
                    style = NzB360Typography.k.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium)
                )
                Spacer(Modifier.width(10.dp))
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = "Edit Series Type",
                    tint = NColor.SonarrColor,
                    modifier = Modifier.size(17.dp)
                )
            }

            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.CascadeMenuBgColor
            ) {
                // The current type is matched case-insensitively, the same way the label is
                // chosen, so the highlighted entry agrees with the shown label.
                seriesTypeOptions.forEach { (value, title) ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = title,
                                color = if (value.equals(series.seriesType, ignoreCase = true)) NColor.SonarrColor else Color.White,
                                style = NzB360Typography.k
                            )
                        },
                        onClick = {
                            expanded.value = false
                            onSelected(value)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun SimilarShowItem(show: BaseTvShow, onClick: () -> Unit) {
    val context = LocalContext.current
    // The library lookup runs once per show id and again only when this item is reused for a
    // different id. A null id counts as not in the library.
    val isInLibrary = remember(show.id) {
        show.id?.let {
            ArrLibraryMappingCache.getInstance(context).hasMapping(
                ArrService.SONARR, IdSource.TMDB, it.toString()
            )
        } ?: false
    }
    Column(
        modifier = Modifier
            .width(SimilarShowPosterWidth)
            .clickable(onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(12.dp))
                .background(NColor.BgColor)
        ) {
            // With no poster path only the background colour shows. The path is appended directly
            // to the image base URL, so it must carry its own leading slash.
            show.poster_path?.let {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data("https://image.tmdb.org/t/p/w342$it")
                        .crossfade(true)
                        .build(),
                    contentDescription = show.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // Badge for shows already in the Sonarr library
            if (isInLibrary) {
                // Modifier order sets the badge geometry: the outer 4dp padding offsets it from
                // the poster corner, the 17dp size includes the dark backing, and the inner
                // padding shrinks the icon to about 13dp wide by 11dp tall.
                Image(
                    painter = painterResource(R.drawable.sonarr_icon_large),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(horizontal = 4.dp, vertical = 4.dp)
                        .size(17.dp)
                        .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 2.dp, vertical = 3.dp)
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        // A missing name renders as empty text, so the item keeps its layout. Long names stop at
        // two lines with an ellipsis.
        Text(
            text = show.name ?: "",
            color = if (isInLibrary) NColor.SonarrColor else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NzB360Typography.i.copy(fontSize = 12.tdp, lineHeight = 16.tdp)
        )
        // A null or zero vote average hides the whole rating row, spacer included, so unrated
        // shows get no "0.0".
        show.vote_average?.takeIf { it.toDouble() > 0 }?.let { rating ->
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    tint = SimilarShowRatingYellow,
                    modifier = Modifier.size(11.dp)
                )
                // This formats with the default locale and rounds to one decimal, so 7.46 shows as
                // "7.5", and some locales use a comma separator.
                Text(
                    text = "%.1f".format(rating.toDouble()),
                    color = NColor.RadarrColor,
                    style = NzB360Typography.k.copy(fontSize = 11.tdp)
                )
            }
        }
    }
}
