/*
 * Builds the pieces of the Sonarr series detail screen: cast tiles, crew chip rows, a backdrop and
 * poster placeholder, stat chips, section cards with detail rows, and similar-show posters. Data
 * comes in as Sonarr2Series, the screen's UIState and TMDB entities, and these composables only
 * read it. User actions leave through the callbacks (onClick, onSeriesTypeChange, onTagsClick,
 * onAdd and the rest), so the caller owns every change to the series. SectionCard is the shared
 * container. InfoGridSection, OverviewSection and SimilarShowsSection put their content inside it,
 * and InfoGridSection stacks rows with dividers between them. Local state is limited to the
 * dropdown's open flag in SeriesTypeRow and a remembered library lookup in SimilarShowItem.
 */
@file:JvmName("Sonarr2SeriesDetailComposablesKt")
@file:JvmMultifileClass

package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.nzB360Typography
import com.uwetrottmann.tmdb2.entities.CastMember
import com.uwetrottmann.tmdb2.entities.CrewMember
import unnamed.BlurTransformation
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import coil3.request.crossfade
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import java.util.Locale
import android.graphics.Rect
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.Image
import androidx.compose.material.icons.outlined.Edit

// ── Cast Row ────────────────────────────────────────────────────────────────

@Composable
internal fun CastMemberItem(
    member: CastMember,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tile for one TMDB cast member: a fixed 72×100 dp photo box, then the name and, when present,
    // the character. The whole column is clickable and calls onClick. The context is read here
    // because ImageRequest.Builder needs it.
    val context = LocalContext.current
    Column(
        modifier = modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .width(72.dp)
                .height(100.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(NColor.bgColor),
            contentAlignment = Alignment.Center,
        ) {
            // url comes from tmdbProfileUrl with the member's profile path. When it is null, the
            // box shows a single-character text placeholder instead of an image.
            val url = tmdbProfileUrl(member.profile_path)
            if (url != null) {
                // Crossfade eases the change from the empty box to the loaded photo. Crop fills
                // the fixed 72×100 frame, trimming the edges of photos with a different aspect
                // ratio.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(url)
                        .crossfade(true)
                        .build(),
                    contentDescription = member.name,
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Initial of the name when no profile picture is available
                Text(
                    text = member.name?.take(1) ?: "?",
                    color = NColor.cardTextColorBright,
                    style = nzB360Typography.h,
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        // A null name gives an empty label here, not the "?" used in the photo box. Long names
        // wrap to two lines and then end in an ellipsis.
        Text(
            text = member.name ?: "",
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = nzB360Typography.o.copy(fontSize = 11.tdp, fontWeight = FontWeight.SemiBold),
        )
        // The character line appears only for a non-null, non-blank role. For example, a character
        // of "  " is dropped instead of leaving an empty line under the name.
        member.character?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 1.dp),
                color = NColor.cardTextColorBright,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = nzB360Typography.o.copy(fontSize = 11.tdp),
            )
        }
    }
}

// ── Crew Row ────────────────────────────────────────────────────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CrewRow(
    title: String,
    icon: ImageVector,
    members: List<CrewMember>,
    onClick: (CrewMember) -> Unit,
) {
    // Returns before emitting anything, so an empty crew list adds no header, icon or spacing to
    // the parent layout.
    if (members.isEmpty()) return

    Column(modifier = Modifier.fillMaxWidth()) {
        // Header row with the caller's icon, tinted in the Sonarr colour, followed by the title.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = NColor.sonarrColor,
                modifier = Modifier.size(15.dp).offset(y = (-1).dp),
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = title,
                color = NColor.cardTextColorBright,
                fontWeight = FontWeight.SemiBold,
                style = nzB360Typography.k.copy(fontSize = 12.tdp),
            )
        }

        Spacer(Modifier.height(8.dp))

        // FlowRow wraps the name chips onto further lines when they exceed the available width,
        // with 8 dp gaps both across and down.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip passes its own member to onClick, so the caller learns which crew member
            // was tapped. clip comes before background so the fill is rounded. clickable comes
            // before padding so the padded area is also touchable. A null name gives an empty chip
            // that can still be clicked.
            members.forEach { member ->
                Text(
                    text = member.name ?: "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(NColor.bgColor)
                        .clickable { onClick(member) }
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    color = Color.White,
                    style = nzB360Typography.k.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
                )
            }
        }
    }
}

// ── Backdrop / Poster Art ───────────────────────────────────────────────────

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DefaultBackdropArt(
    modifier: Modifier = Modifier,
    posterUrl: String? = null,
    seriesColor: Color = NColor.sonarrColor,
) {
    // Two modes. With a poster URL, the poster itself becomes a blurred, dimmed backdrop. Without
    // one, the box shows a gradient from the series colour into the card and background colours,
    // with a faint image icon.
    if (posterUrl != null) {
        Box(modifier = modifier.fillMaxSize()) {
            // Small, heavily blurred poster used as backdrop
            GlideImage(
                model = posterUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = {
                    it.downsample(DownsampleStrategy.AT_MOST)
                        .override(120, 180)
                        .transform(BlurTransformation(125, 4))
                },
            )
            // Later children of a Box paint on top, so this translucent layer of the background
            // colour at 40% alpha dims the blurred poster beneath it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(NColor.bgColor.copy(alpha = 0.4f))
            )
        }
    } else {
        // Gradient stops run top to bottom: seriesColor at 26% alpha, then the card colour, then
        // the background colour.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            seriesColor.copy(alpha = 0.26f),
                            NColor.cardColor,
                            NColor.bgColor,
                        ),
                    ),
                ),
        ) {
            // Faint placeholder icon, centred and then lifted 10 dp above the centre.
            Icon(
                imageVector = Icons.Filled.Image,
                contentDescription = null,
                tint = Color.White.copy(alpha = 0.18f),
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (-10).dp)
                    .size(90.dp),
            )
        }
    }
}

/**
 * Fallback poster: a card-coloured box filling the bounds given by the modifier, with a faint
 * centred image icon. It takes no image source at all.
 */
@Composable
fun DefaultPosterArt(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NColor.cardColor),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Image,
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.25f),
            modifier = Modifier.size(36.dp),
        )
    }
}

/**
 * One label/value line of the Details card. The label sits at the start and the value at the end.
 * The value is right-aligned, capped at two lines with an ellipsis, and padded 16 dp from the
 * label so a long value does not touch it.
 */
@Composable
private fun DetailRow(
    icon: ImageVector,
    label: String,
    value: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon, contentDescription = null,
            tint = NColor.SonarrColor, modifier = Modifier.size(17.dp)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            label,
            color = NColor.CardTextColorBright,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.tdp)
        )
        // weight(1f) takes all leftover width in the row, which is what pushes the value to the
        // far end.
        Spacer(Modifier.weight(1f))
        Text(
            value, Modifier.padding(start = 16.dp),
            color = Color.White,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Pill-shaped chip whose background is the given colour at 55% alpha, with an optional white icon
 * before single-line text. includeFontPadding = false removes the extra top and bottom font
 * padding, so the small text fits the 4 dp vertical padding more tightly.
 */
@Composable
fun DetailStatChip(
    text: String,
    color: Color,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.55f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon leaves it out entirely. spacedBy only adds gaps between children that exist,
        // so no leading 4 dp gap is left behind.
        if (icon != null) {
            Icon(
                icon, contentDescription = null,
                tint = Color.White, modifier = Modifier.size(12.dp)
            )
        }
        Text(
            text,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(
                fontSize = 12.tdp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * Details card with a fixed row order: status, network, air time, original language, added date,
 * series type, season folders, tags and root path. Dividers in the background colour separate the
 * rows. Only the last four rows receive callbacks, and this section passes them through without
 * acting on them itself.
 */
@Composable
fun InfoGridSection(
    series: Sonarr2Series,
    state: Sonarr2SeriesDetailContract.UIState,
    onTagsClick: () -> Unit,
    onRootPathClick: () -> Unit,
    onSeriesTypeChange: (String) -> Unit,
    onSeasonFoldersChange: (Boolean) -> Unit,
) {
    SectionCard("Details") {
        // seriesStatusIcon may return null. In that case the generic TV icon is used, while the
        // label still comes from seriesStatusLabel.
        DetailRow(seriesStatusIcon(series) ?: Icons.Default.Tv, "Status", seriesStatusLabel(series))
        HorizontalDivider(color = NColor.BgColor)
        // Blank or missing values fall back to "Unknown"
        DetailRow(Icons.Default.Tv, "Network", series.network?.takeIf { !it.isBlank() } ?: "Unknown")
        HorizontalDivider(color = NColor.BgColor)
        DetailRow(Icons.Default.Schedule, "Air Time", formattedAirTime(series.airTime))
        HorizontalDivider(color = NColor.BgColor)
        // Reads the language's name field. A null language, a null name or a blank name all end up
        // as "Unknown".
        DetailRow(
            Icons.Default.Language,
            "Original Language",
            series.originalLanguage?.name?.takeIf { !it.isBlank() } ?: "Unknown"
        )
        HorizontalDivider(color = NColor.BgColor)
        DetailRow(Icons.Default.Event, "Added", formattedDate(series.added))
        HorizontalDivider(color = NColor.BgColor)
        SeriesTypeRow(series, onSeriesTypeChange)
        HorizontalDivider(color = NColor.BgColor)
        SeasonFoldersRow(series, onSeasonFoldersChange)
        HorizontalDivider(color = NColor.BgColor)
        TagsRow(series, state, onTagsClick)
        HorizontalDivider(color = NColor.BgColor)
        RootPathRow(series, onRootPathClick)
    }
}

@Composable
fun OverviewSection(series: Sonarr2Series) {
    // The text starts collapsed at four lines, with show-more and show-less links styled in the
    // Sonarr colour. A null or blank overview shows a fixed placeholder sentence instead of
    // leaving the card empty.
    SectionCard("Overview") {
        val overview = series.overview?.takeIf { !it.isBlank() } ?: "No overview available."
        ExpandableTextView(
            text = overview,
            collapsedMaxLine = 4,
            style = NzB360Typography.bodyMedium.copy(
                color = NColor.CardTextColorBright,
                lineHeight = 20.tdp
            ),
            showMoreStyle = SpanStyle(color = NColor.SonarrColor, fontWeight = FontWeight.SemiBold),
            showLessStyle = SpanStyle(color = NColor.SonarrColor, fontWeight = FontWeight.SemiBold),
            fontSize = 14.tdp
        )
    }
}

/**
 * Width of each similar-show tile. The poster height follows from the 2:3 aspect ratio, so 120 dp
 * wide gives 180 dp tall.
 */
private val SimilarShowPosterWidth = 120.dp
private val SimilarShowRatingYellow = Color(0xFFFFD700)

/**
 * Card container shared by the sections. The first padding comes before clip, so it acts as a
 * margin outside the rounded card. The padding after background insets the content by 16 dp inside
 * it. The title is drawn first, then a 10 dp gap, then the caller's content in ColumnScope.
 */
@Composable
fun SectionCard(title: String, content: @Composable ColumnScope.() -> Unit) {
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
    // The menu's open flag is kept by remember across recompositions and resets when the row
    // leaves composition. Label example: a seriesType of "custom" that is not in seriesTypeOptions
    // shows "Custom", while null or "" falls through to "Unknown".
    val expanded = remember { mutableStateOf(false) }
    // Known option title, else the raw type capitalized, else "Unknown"
    val label = seriesTypeOptions.firstOrNull { (value, _) -> value.equals(series.seriesType, ignoreCase = true) }?.second
        ?: series.seriesType?.replaceFirstChar { it.uppercase(Locale.ROOT) }?.takeIf { it.isNotBlank() }
        ?: "Unknown"
    // The whole row is the tap target that opens the menu, not only the edit icon.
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
        Spacer(Modifier.weight(1f))
        // The Box wraps the value and icon so the DropdownMenu anchors to that group at the end of
        // the row.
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
                // An option is tinted in the Sonarr colour when it matches the current type,
                // ignoring case. A tap closes the menu first and then passes the option's raw
                // value to onSelected. Choosing the already-current type still calls onSelected.
                // The label changes only once the caller supplies an updated series.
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

/**
 * Poster tile for one TMDB show, 120 dp wide. It shows a badge and a Sonarr-coloured title when
 * the show is already mapped in the library, and a star rating row when the vote average is above
 * zero. The whole column calls onClick.
 */
@Composable
fun SimilarShowItem(show: BaseTvShow, onClick: () -> Unit) {
    val context = LocalContext.current
    // The lookup is keyed on show.id, so it runs again only when the id changes, not on every
    // recomposition. The id is passed as a string under the Sonarr service and TMDB id source, and
    // a null id counts as not in the library.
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
            // With no poster_path, the box stays an empty background-coloured 2:3 frame. Otherwise
            // the path is appended to the TMDB w342 poster base.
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
                // Modifier order matters here. The first padding moves the badge 4 dp in from the
                // corner, size fixes it at 17 dp, background fills that square with a rounded dark
                // fill, and the second padding shrinks the icon inside it.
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
        Text(
            text = show.name ?: "",
            color = if (isInLibrary) NColor.SonarrColor else Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NzB360Typography.i.copy(fontSize = 12.tdp, lineHeight = 16.tdp)
        )
        // Zero or negative averages hide the whole row, including its spacer. The rating prints
        // with one decimal, so 7.456 becomes "7.5". String.format uses the default locale, so the
        // decimal separator may be a comma.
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
                Text(
                    text = "%.1f".format(rating.toDouble()),
                    color = NColor.RadarrColor,
                    style = NzB360Typography.k.copy(fontSize = 11.tdp)
                )
            }
        }
    }
}

/**
 * Section of similar shows in a horizontal row. An empty list returns before anything is emitted,
 * including the dispose effect and the bounds reporting.
 */
@Composable
fun SimilarShowsSection(
    series: Sonarr2Series,
    similarShows: List<BaseTvShow>,
    onAdd: (BaseTvShow) -> Unit,
    onBoundsChanged: (Rect) -> Unit = {},
    onDisposed: () -> Unit = {},
) {
    if (similarShows.isEmpty()) return
    // Keyed on Unit, the effect is set up once per entry into composition. onDisposed runs when
    // the section leaves composition. That also happens if similarShows later becomes empty and
    // the early return skips this call.
    DisposableEffect(Unit) {
        onDispose { onDisposed() }
    }
    SectionCard("Similar to ${series.title}") {
        LazyRow(
            // Reports the row's position in root coordinates
            modifier = Modifier.onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInRoot()
                // Float bounds are truncated to Int for android.graphics.Rect, so a left of 15.8
                // becomes 15. This callback runs whenever the row's global position changes, so
                // onBoundsChanged can be called many times, for example while scrolling.
                onBoundsChanged(
                    Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                )
            },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Items are keyed by TMDB id, falling back to the object's hash code when the id is
            // null. Two shows with the same id would produce duplicate keys, which LazyRow does
            // not allow. Each card's onAdd captures its own show.
            items(similarShows, key = { it.id ?: it.hashCode() }) { show ->
                SimilarShowCard(show = show, onAdd = { onAdd(show) })
            }
        }
    }
}

/**
 * Vertical stat with an icon, a label and then the bold value in valueColor. Both texts are
 * single-line with no overflow setting, so long text is clipped, not ellipsized.
 */
@Composable
internal fun SummaryStat(icon: ImageVector, value: String, label: String, valueColor: Color = Color.White) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = NColor.sonarrColor,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = label,
            style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
            color = NColor.cardTextColorBright,
            maxLines = 1,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = value,
            style = NzB360Typography.bodyMedium.copy(fontSize = 12.tdp, fontWeight = FontWeight.Bold),
            color = valueColor,
            maxLines = 1,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagsRow(
    series: Sonarr2Series,
    state: Sonarr2SeriesDetailContract.UIState,
    onEditTags: () -> Unit,
) {
    // The entire row opens the tag editor through onEditTags. The labels sit in a weighted column,
    // so the edit icon stays pinned at the end however many chips wrap.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onEditTags).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.LocalOffer,
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            tint = NColor.sonarrColor,
        )
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "Tags",
                color = NColor.cardTextColorBright,
                style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)
            )
            Spacer(Modifier.height(6.dp))
            // Tag ids are resolved against state.tags in series order, and ids with no match are
            // dropped. For example, tags [1, 3] with only id 1 loaded give one chip. If no tags
            // are loaded at all, the row shows "No tags" even though the series has ids.
            val tagLabels = series.tags
                .mapNotNull { tagId -> state.tags.firstOrNull { it.id == tagId }?.label }
            if (tagLabels.isEmpty()) {
                Text(
                    "No tags",
                    color = NColor.cardTextColor,
                    style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)
                )
            } else {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    tagLabels.forEach { label: String ->
                        Text(
                            label,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(NColor.bgColor)
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            color = Color.White,
                            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp, fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.width(10.dp))
        Icon(
            imageVector = Icons.Outlined.Edit,
            contentDescription = "Edit Tags",
            modifier = Modifier.size(17.dp),
            tint = NColor.sonarrColor,
        )
    }
}
