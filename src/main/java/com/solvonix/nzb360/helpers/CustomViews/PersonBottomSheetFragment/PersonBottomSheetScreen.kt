/*
 * Builds a person detail sheet: a hero photo with the person's name, role, age and birthplace,
 * then a biography card and a list of their movie and TV credits that can be filtered and sorted.
 * PersonBottomSheetScreen fetches the person from TMDB, keyed on personCreditId, and stores the
 * result in three state values. From those it derives the credit list in fixed steps: optional job
 * filter, crew de-duplication, media filter, sort, then header and item rows for a LazyColumn. The
 * list's scroll position drives a sticky header that fades in over the list and shares the same
 * filter and sort state. It also tells the host whether the sheet may be dragged. The private
 * helpers at the end read title, date, rating, overview, poster and role from the movie or TV half
 * of a credit, and compute age.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.uwetrottmann.tmdb2.entities.BasePersonCredit
import com.uwetrottmann.tmdb2.entities.CrewMember
import com.uwetrottmann.tmdb2.entities.Person
import com.uwetrottmann.tmdb2.entities.PersonCastCredit
import com.uwetrottmann.tmdb2.entities.PersonCredits
import com.uwetrottmann.tmdb2.entities.PersonCrewCredit
import com.uwetrottmann.tmdb2.enumerations.MediaType
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import kotlinx.coroutines.coroutineScope
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonSheetPalette as PersonSheetColors

/**
 * Sets the hero box height and is also used in the sticky header scroll math. Changing it moves
 * the point where the header fades in.
 */
private val HeroHeight = 500.dp
/**
 * The scroll distance, in dp, over which the sticky header's alpha rises from 0 to 1.
 */
private const val STICKY_FADE_OVER_DP = 48
/**
 * The fade starts this many dp before the hero has fully scrolled away. With a 500dp hero it
 * begins at 428dp of scroll and is complete at 476dp.
 */
private const val STICKY_TRIGGER_MARGIN_DP = 72

/**
 * Text that uses PersonSheetFont gets the medium face for FontWeight.Normal and the bold face for
 * FontWeight.Bold. Other weights resolve through Compose's font matching.
 */
val PersonSheetFont = FontFamily(
    Font(R.font.gilroy_med, FontWeight.Normal),
    Font(R.font.gilroy_bold, FontWeight.Bold),
)

/**
 * castCreditData or crewCreditData supply the name, role and first image shown before the fetch
 * finishes. personCreditId keys the TMDB request. type chooses which credit lists appear.
 * onSheetDraggableChange receives true only while the list is scrolled fully to the top.
 */
@Composable
fun PersonBottomSheetScreen(
    castCreditData: CastMember?,
    crewCreditData: CrewMember?,
    type: PersonBottomSheetFragment.PersonType,
    castCrewMediaType: PersonBottomSheetFragment.CastCrewMediaType,
    personCreditId: Int,
    helper: DashboardDataHelper,
    onCreditClick: (BasePersonCredit) -> Unit,
    onOpenGallery: (List<com.uwetrottmann.tmdb2.entities.Image>, Int) -> Unit,
    onSheetDraggableChange: (Boolean) -> Unit = {},
) {
    // Only used to pick the accent pill's tint in the hero.
    val isTvShow = castCrewMediaType == PersonBottomSheetFragment.CastCrewMediaType.TVShow
    // The cast name wins over the crew name; with neither, the hero shows an empty name.
    val personName = castCreditData?.personName ?: crewCreditData?.name ?: ""
    // The cast character is preferred over the crew job only when it is null. An empty character
    // is not replaced by the job and becomes null, which hides the accent pill.
    val characterRole = (castCreditData?.character ?: crewCreditData?.job)?.takeIf { it.isNotEmpty() }

    // Starts from the first cast image, passed through ImageHelper.GetSearchGlideUrl. Otherwise it
    // uses the crew profile_path: absolute http(s) paths are used as they are, and relative ones
    // get the TMDB original-size image prefix. It is null when neither exists. It is a var so the
    // fetched profile photo can replace it during composition, and the remember keys reset it when
    // the credit data changes.
    var heroModel: Any? = remember(castCreditData, crewCreditData) {
        val castImageUrl = castCreditData?.images?.firstOrNull()?.url
        if (castImageUrl != null) {
            ImageHelper.GetSearchGlideUrl(castImageUrl)
        } else {
            crewCreditData?.profile_path?.takeIf { it.isNotEmpty() }?.let {
                if (it.startsWith("http://") || it.startsWith("https://")) it
                else "https://image.tmdb.org/t/p/original$it"
            }
        }
    }

    // Null means the fetch has not filled this value yet. These three states drive every loading
    // skeleton on the screen.
    var personDetails by remember { mutableStateOf<Person?>(null) }
    var combinedCredits by remember { mutableStateOf<PersonCredits?>(null) }
    var galleryProfiles by remember { mutableStateOf<List<com.uwetrottmann.tmdb2.entities.Image>?>(null) }

    // This reruns whenever personCreditId changes and is cancelled when the screen leaves
    // composition. A null body or a failed request leaves all three values null, so the loading
    // skeletons stay up.
    LaunchedEffect(personCreditId) {
        // The coroutineScope wrapper gives the catch block a label to return to, so an IOException
        // exits without touching any state.
        coroutineScope {
            val resp = try {
                // One request asks TMDB to append combined credits and profile images to the
                // person record. This avoids separate calls for the credit list and the gallery.
                TmdbApi.get().getPersonInfo(personCreditId, "combined_credits,images")
            } catch (e: IOException) {
                return@coroutineScope
            }
            personDetails = resp.body()
            combinedCredits = resp.body()?.combined_credits
            galleryProfiles = resp.body()?.images?.profiles
        }
    }

    // Once the full person details arrive, their TMDB profile photo replaces the initial image
    personDetails?.profile_path?.let { heroModel = "https://image.tmdb.org/t/p/original$it" }

    // Recomputed only when personDetails changes. Not-loaded or a missing birthday yields 0, and
    // the age chip treats 0 as absent.
    val age = remember(personDetails) { personDetails?.let { calculatePersonAge(it) } ?: 0 }
    val isDead = personDetails?.deathday != null
    // Any age of zero or below gives no chip. A loaded person with a deathday gets the "Died (N
    // years old)" form, using the age at death from calculatePersonAge.
    val ageText = when {
        age <= 0 -> null
        isDead -> "Died ($age years old)"
        else -> "$age years old"
    }
    // A missing or empty birthplace gives null, so only the age chip shows.
    val birthString = personDetails?.place_of_birth?.takeIf { it.isNotEmpty() }?.let { "Born: $it" }
    // Null until the details load. After loading it is non-null, because an empty or missing
    // biography falls back to a sentence naming the person.
    val bioText = personDetails?.let { it.biography?.takeIf { b -> b.isNotEmpty() }
        ?: "There is no biography for ${it.name}." }
    // Switches the hero chips and the biography card between shimmer placeholders and real
    // content.
    val isPersonLoading = personDetails == null

    val context = LocalContext.current
    // The filter, job filter and sort mode are local UI state, starting at all media, no job and
    // newest-first. Both the inline filter row and the sticky header write them.
    var filter by remember { mutableStateOf(MediaFilter.ALL) }
    var jobFilter by remember { mutableStateOf<String?>(null) }
    var sortMode by remember { mutableStateOf(PersonBottomSheetFragment.SortMode.Date) }

    // For Both, all cast credits come before all crew credits, so one title can appear once per
    // list. Recomputed only when the fetched credits or the type change.
    val collection: List<BasePersonCredit> = remember(combinedCredits, type) {
        when (type) {
            PersonBottomSheetFragment.PersonType.Cast -> combinedCredits?.cast.orEmpty()
            PersonBottomSheetFragment.PersonType.Crew -> combinedCredits?.crew.orEmpty()
            PersonBottomSheetFragment.PersonType.Both ->
                combinedCredits?.cast.orEmpty() + combinedCredits?.crew.orEmpty()
        }
    }
    // Distinct, non-empty job names in natural string order, built only for the Crew type. For
    // Cast or Both the list is empty, which keeps the job chip row hidden.
    val jobList: List<String> = remember(combinedCredits, type) {
        if (type == PersonBottomSheetFragment.PersonType.Crew) {
            combinedCredits?.crew.orEmpty().mapNotNull { it.job }.filter { it.isNotEmpty() }.distinct().sorted()
        } else emptyList()
    }

    // The steps run in a set order: job filter, crew de-duplication, media filter, sort. Because
    // de-duplication comes after the job filter, choosing a job keeps each title where the person
    // held that job, rather than whichever job was listed first.
    val computedCredits = remember(collection, jobFilter, filter, sortMode, type) {
        var result = collection
        // With a job selected, only crew credits whose job equals it exactly remain. Cast credits
        // are dropped in every case.
        jobFilter?.let { jf ->
            result = result.filter { it is PersonCrewCredit && it.job == jf }
        }
        // Crew members often hold several jobs on the same title; keep one row per title
        if (type == PersonBottomSheetFragment.PersonType.Crew) {
            // seen.add returns false for a title string already added, so the first credit per
            // displayed title survives. The key is the title text, not the media id.
            val seen = HashSet<String>()
            result = result.filter { seen.add(it.titleOf()) }
        }
        // MOVIES and TVSHOWS compare media_type directly, so credits of any other type are kept
        // only under ALL.
        result = when (filter) {
            MediaFilter.ALL -> result
            MediaFilter.MOVIES -> result.filter { it.media.media_type == MediaType.MOVIE }
            MediaFilter.TVSHOWS -> result.filter { it.media.media_type == MediaType.TV }
        }
        // Title sorts ascending by plain string comparison. Date and Rating sort descending.
        // Kotlin orders null as smallest, so undated credits fall to the end of Date order, and
        // missing ratings (read as 0.0) fall to the end of Rating order. The sorts are stable, so
        // ties keep their earlier order.
        when (sortMode) {
            PersonBottomSheetFragment.SortMode.Title ->
                result.sortedBy { it.titleOf() }
            PersonBottomSheetFragment.SortMode.Date ->
                result.sortedByDescending { it.dateOf() }
            PersonBottomSheetFragment.SortMode.Rating ->
                result.sortedByDescending { it.ratingOf() }
        }
    }
    // Stays true if the fetch failed, so the skeleton rows remain rather than the empty message.
    val isCreditsLoading = combinedCredits == null

    // Row building depends on sortMode as well, because only Date mode groups the rows under year
    // headers.
    val rows = remember(computedCredits, sortMode) { buildCreditRows(computedCredits, sortMode) }

    // Remembered only on onOpenGallery, yet it reads galleryProfiles through the state delegate at
    // click time, so it sees the latest fetched list. With no photos the tap does nothing;
    // otherwise the gallery opens at the first photo.
    val onPhotosClick: () -> Unit = remember(onOpenGallery) {
        {
            val photos = galleryProfiles
            if (!photos.isNullOrEmpty()) {
                onOpenGallery(photos, 0)
            }
        }
    }

    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Converted on each composition so the scroll math below works in the same pixel units as the
    // list's scroll offsets.
    val heroHeightPx = with(density) { HeroHeight.toPx() }
    // For example, at density 3 the hero is 1500px, the trigger starts at 1500 - 216 = 1284px, and
    // the fade spans 144px.
    val triggerStartPx = heroHeightPx - with(density) { STICKY_TRIGGER_MARGIN_DP.dp.toPx() }
    val fadeOverPx = with(density) { STICKY_FADE_OVER_DP.dp.toPx() }
    // 0 while the hero is visible, fading up to 1 as it scrolls out of view
    val stickyProgress by remember {
        derivedStateOf {
            // The scroll offset only measures the hero while it is the first visible item. Once a
            // later item is first, the hero is treated as fully scrolled, and (1500 - 1284) / 144
            // ≈ 1.5 is clamped to 1.
            val scrollPx = if (listState.firstVisibleItemIndex == 0) {
                listState.firstVisibleItemScrollOffset.toFloat()
            } else {
                heroHeightPx
            }
            ((scrollPx - triggerStartPx) / fadeOverPx).coerceIn(0f, 1f)
        }
    }
    // True only when the hero is first and has no scroll offset at all; any scroll makes it false.
    val listAtTop by remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
    }
    // Runs on first composition, reporting true, and again each time listAtTop flips. The host
    // learns about the change without a call on every scroll frame.
    LaunchedEffect(listAtTop) { onSheetDraggableChange(listAtTop) }

    // The Box stacks the sticky header above the list. The header is declared after the list, so
    // it draws on top.
    Box(modifier = Modifier.fillMaxSize().background(PersonSheetColors.base)) {
        // Bottom navigation-bar padding keeps the last rows and the bottom spacer clear of the
        // system bar.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
            item(key = "hero") {
                // A tap anywhere on the hero and a tap on the photo-count button both go to the
                // same gallery handler.
                Hero(
                    imageModel = heroModel,
                    accentText = characterRole,
                    isTvShow = isTvShow,
                    name = personName,
                    ageText = ageText,
                    birthText = birthString,
                    isLoading = isPersonLoading,
                    photoCount = galleryProfiles?.size,
                    onClick = onPhotosClick,
                    onPhotosClick = onPhotosClick,
                )
            }

            item(key = "biography") {
                BiographyCard(
                    text = bioText,
                    isLoading = isPersonLoading,
                )
            }

            // This filter row scrolls away with the list. Once the hero is gone, the sticky header
            // shows an equal row bound to the same state, so both stay in sync.
            item(key = "filters") {
                Column {
                    FilterAndSortRow(
                        filter = filter,
                        onFilterChange = { filter = it },
                        sortMode = sortMode,
                        onSortChange = { sortMode = it },
                        modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp),
                    )
                    // The job chips appear only for crew people who have at least one non-empty
                    // job.
                    if (type == PersonBottomSheetFragment.PersonType.Crew && jobList.isNotEmpty()) {
                        JobFilterRow(
                            jobs = jobList,
                            selected = jobFilter,
                            onSelect = { jobFilter = it },
                        )
                    }
                }
            }

            // Three placeholder rows show while credits are missing. The "No credits" text appears
            // only after a load where the filters left nothing.
            if (isCreditsLoading) {
                items(count = 3, key = { idx -> "skeleton_$idx" }) {
                    CreditRowSkeleton()
                }
            } else if (rows.isEmpty()) {
                item(key = "empty") {
                    Text(
                        "No credits",
                        modifier = Modifier.fillMaxWidth().padding(18.dp).alpha(0.7f),
                    )
                }
            } else {
                // LazyColumn requires unique keys. Rows are unique because item keys include the
                // index and, in Date mode, each year header appears once in the date-sorted list.
                items(count = rows.size, key = { idx -> rows[idx].key }) { idx ->
                    when (val row = rows[idx]) {
                        is CreditRow.Header -> Text(
                            row.text,
                            modifier = Modifier
                                .padding(horizontal = 18.dp)
                                .padding(top = 16.dp, bottom = 10.dp),
                            color = PersonSheetColors.label,
                            fontSize = 13.tdp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = PersonSheetFont,
                            letterSpacing = 0.16.em,
                        )
                        is CreditRow.Item -> Box(modifier = Modifier.padding(horizontal = 18.dp)) {
                            // The tap hands back the unmodified credit, including its cast or crew
                            // subtype, to the caller.
                            CreditRowItem(
                                credit = row.credit,
                                context = context,
                                onClick = { onCreditClick(row.credit) },
                            )
                        }
                    }
                }
            }

            item(key = "bottom_space") {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        // The header is not composed at all while progress is 0, so it cannot intercept touches
        // over a visible hero.
        if (stickyProgress > 0f) {
            StickyHeader(
                progress = stickyProgress,
                imageModel = heroModel,
                name = personName,
                character = characterRole,
                creditCount = if (isCreditsLoading) null else computedCredits.size,
                filter = filter,
                onFilterChange = { filter = it },
                sortMode = sortMode,
                onSortChange = { sortMode = it },
            )
        }
    }
}

/**
 * Full-width, fixed-height hero. It stacks the photo or a card-colored fallback, two gradient
 * scrims, a drag handle, an optional photo-count button and a bottom text block. The age and birth
 * chips are replaced by shimmer placeholders while loading.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun Hero(
    imageModel: Any?,
    accentText: String?,
    isTvShow: Boolean,
    name: String,
    ageText: String?,
    birthText: String?,
    isLoading: Boolean,
    photoCount: Int?,
    onClick: () -> Unit,
    onPhotosClick: () -> Unit,
) {
    // The whole hero is tappable with no ripple: a null indication with its own interaction
    // source.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(HeroHeight)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
    ) {
        // TopBiasCrop is applied inside the Glide request. If loading fails, the
        // missing-cast-member drawable is shown instead.
        if (imageModel != null) {
            GlideImage(
                model = imageModel,
                contentDescription = "Profile photo",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                transition = CrossFade,
                requestBuilderTransform = { it.transform(TopBiasCrop()).error(R.drawable.missing_cast_member) },
            )
        } else {
            // With no image model at all, the hero is filled with the plain card color rather than
            // starting a request.
            Box(modifier = Modifier.fillMaxSize().background(PersonSheetColors.card))
        }
        // Top scrim keeps the drag handle readable over bright photos
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .align(Alignment.TopCenter)
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.38f), Color.Transparent))),
        )
        // The bottom scrim fades through a translucent base color to solid base. The white name
        // and chips stay readable, and the hero blends into the list background below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            PersonSheetColors.base.copy(alpha = 0.76f),
                            PersonSheetColors.base,
                        )
                    )
                ),
        )
        // The drag handle is pushed below the status bar, so it stays visible when the sheet
        // reaches the top of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(top = 12.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .background(Color.White.copy(alpha = 0.45f), RoundedCornerShape(3.dp)),
            )
        }
        // photoCount is null until images load. The button appears only when there is more than
        // one photo.
        if (photoCount != null && photoCount > 1) {
            // The clickable modifier comes before the horizontal padding, so the padded area of
            // the pill also responds to taps.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = 24.dp, end = 16.dp)
                    .height(44.dp)
                    .background(Color.Black.copy(alpha = 0.34f), RoundedCornerShape(50))
                    .border(1.dp, Color.White.copy(alpha = 0.16f), RoundedCornerShape(50))
                    .clickable(onClick = onPhotosClick)
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.image_multiple),
                    contentDescription = "View photos",
                    modifier = Modifier.size(15.dp),
                    tint = Color.White,
                )
                Text(
                    photoCount.toString(),
                    color = Color.White,
                    fontSize = 12.5.tdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PersonSheetFont,
                )
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 20.dp, end = 20.dp, bottom = 18.dp),
        ) {
            // The spacer is inside the condition so a missing role does not leave an empty gap
            // above the name.
            if (accentText != null) {
                AccentPill(
                    text = accentText,
                    isSonarr = isTvShow,
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            Text(
                name,
                color = Color.White,
                fontSize = 32.tdp,
                fontWeight = FontWeight.Bold,
                fontFamily = PersonSheetFont,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.5f),
                        offset = Offset(0f, 2f),
                        blurRadius = 14f,
                    ),
                ),
            )
            Spacer(modifier = Modifier.height(13.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                // The two fixed-width shimmer chips stand in for the age and birthplace chips
                // until the person loads.
                if (isLoading) {
                    listOf(104.dp, 132.dp).forEach { chipWidth ->
                        Box(
                            modifier = Modifier
                                .width(chipWidth)
                                .height(28.dp)
                                .clip(RoundedCornerShape(50))
                                .shimmerEffect(),
                        )
                    }
                } else {
                    // Each chip is skipped when its text is null. Only the birthplace chip is
                    // weighted, so a long place name shrinks and ellipsizes rather than pushing
                    // the row past the screen edge.
                    ageText?.let { FactChip(text = it) }
                    birthText?.let { FactChip(text = it, weighted = true) }
                }
            }
        }
    }
}

/**
 * A TV accent uses the TV service color and anything else the movie color, at 16% alpha for the
 * background.
 */
@Composable
private fun AccentPill(text: String, isSonarr: Boolean) {
    val tint = if (isSonarr) NColor.sonarrColor else NColor.radarrColor
    Text(
        text,
        modifier = Modifier
            .background(tint.copy(alpha = 0.16f), RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 5.dp),
        color = tint,
        style = NzB360Typography.titleSmall.copy(fontSize = 12.tdp),
    )
}

/**
 * Declared on RowScope so it can use weight. weight(1f, fill = false) lets the chip take at most
 * the remaining row width without stretching to fill it.
 */
@Composable
private fun RowScope.FactChip(text: String, weighted: Boolean = false) {
    Text(
        text,
        modifier = (if (weighted) Modifier.weight(1f, fill = false) else Modifier)
            .background(Color.White.copy(alpha = 0.14f), RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NzB360Typography.titleSmall.copy(fontSize = 12.tdp),
    )
}

/**
 * Collapsible biography card. It shows three shimmer lines while loading, then the text clipped to
 * three lines, with an Expand or Collapse control only when clipping actually happened.
 */
@Composable
private fun BiographyCard(text: String?, isLoading: Boolean) {
    // Both flags reset when the text changes, such as going from null to the loaded biography, so
    // a new text starts collapsed and is measured again.
    var expanded by remember(text) { mutableStateOf(false) }
    var overflows by remember(text) { mutableStateOf(false) }
    // The chevron animates between 0 and 180 degrees, so the same down arrow points up when
    // expanded.
    val chevronRotation by animateFloatAsState(if (expanded) 180f else 0f, label = "bioChevron")
    // Only a loaded biography that is cut off (or already expanded) toggles on tap
    val canToggle = !isLoading && text != null && (overflows || expanded)
    // The background is set before clickable and the inner padding after it, so the full rounded
    // card is the tap target. animateContentSize animates the height change when the line limit
    // switches.
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .padding(top = 14.dp)
            .fillMaxWidth()
            .background(PersonSheetColors.card, RoundedCornerShape(18.dp))
            .animateContentSize()
            .then(
                if (canToggle) {
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { expanded = !expanded }
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "BIOGRAPHY",
                color = PersonSheetColors.label,
                fontSize = 11.tdp,
                fontWeight = FontWeight.Bold,
                fontFamily = PersonSheetFont,
                letterSpacing = 0.16.em,
            )
        }
        Spacer(modifier = Modifier.height(9.dp))
        if (!isLoading && text != null) {
            // The line limit is three when collapsed and unlimited when expanded. The ellipsis
            // marks the cut in the collapsed state.
            Text(
                text = text,
                color = PersonSheetColors.body,
                fontSize = 13.tdp,
                fontFamily = PersonSheetFont,
                lineHeight = 18.tdp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded) Int.MAX_VALUE else 3,
                onTextLayout = { result ->
                    if (!expanded) overflows = result.hasVisualOverflow
                },
            )
            // The same condition as canToggle without the loading check, which is already
            // guaranteed inside this branch.
            if (overflows || expanded) {
                Spacer(modifier = Modifier.height(9.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        if (expanded) "Collapse" else "Expand",
                        color = NColor.radarrColor,
                        fontSize = 12.5.tdp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PersonSheetFont,
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(start = 2.dp)
                            .rotate(chevronRotation),
                        tint = NColor.radarrColor,
                    )
                }
            }
        } else {
            // Three shimmer bars, the last at 62% width, approximate a short paragraph while
            // loading.
            Column(verticalArrangement = Arrangement.spacedBy(9.dp)) {
                listOf(1f, 1f, 0.62f).forEach { fraction ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction)
                            .height(11.dp)
                            .clip(RoundedCornerShape(7.dp))
                            .shimmerEffect(),
                    )
                }
            }
        }
    }
}

/**
 * A selected pill inverts to a white background with the selected text color. An unselected pill
 * uses the card background with the accent color as text.
 */
@Composable
private fun FilterPill(text: String, selected: Boolean, accent: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(44.dp)
            .background(if (selected) Color.White else PersonSheetColors.card, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = if (selected) PersonSheetColors.selectedPillText else accent,
            style = NzB360Typography.titleSmall.copy(fontSize = 13.5.tdp),
        )
    }
}

/**
 * A selected chip uses the brighter card color. The faint border keeps unselected chips visible
 * against the card-colored background.
 */
@Composable
private fun JobChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(34.dp)
            .background(
                if (selected) NColor.cardColorBright else PersonSheetColors.card,
                RoundedCornerShape(50),
            )
            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = Color.White,
            fontSize = 12.tdp,
            fontFamily = PersonSheetFont,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * A horizontally scrolling chip row. The leading "All Roles" chip passes null to clear the job
 * filter, and it is shown selected whenever no job is chosen.
 */
@Composable
private fun JobFilterRow(
    jobs: List<String>,
    selected: String?,
    onSelect: (String?) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection compares the chosen job to each name by string equality. A stale job that is
        // not in the list leaves no chip highlighted.
        JobChip(text = "All Roles", selected = selected == null) { onSelect(null) }
        for (j in jobs) {
            JobChip(text = j, selected = selected == j) { onSelect(j) }
        }
    }
}

/**
 * Square sort button that opens a dropdown of the three sort modes. The open or closed state is
 * kept locally in this composable.
 */
@Composable
private fun SortButton(sortMode: PersonBottomSheetFragment.SortMode, onSelect: (PersonBottomSheetFragment.SortMode) -> Unit) {
    var showMenu by remember { mutableStateOf(false) }
    Box {
        Box(
            modifier = Modifier
                .size(44.dp)
                .background(PersonSheetColors.card, RoundedCornerShape(14.dp))
                .clickable { showMenu = true },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_sort),
                contentDescription = "Sort",
                modifier = Modifier.size(18.dp),
                tint = PersonSheetColors.sortIconTint,
            )
        }
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
            shape = RoundedCornerShape(12.dp),
            containerColor = NColor.cascadeMenuBgColor,
        ) {
            // Each triple holds the label, the icon and the mode. The currently active mode is
            // tinted in both its text and its icon.
            val items = listOf(
                Triple("Title", R.drawable.sort_alphabetical_ascending, PersonBottomSheetFragment.SortMode.Title),
                Triple("Date", R.drawable.sort_calendar_ascending, PersonBottomSheetFragment.SortMode.Date),
                Triple("Rating", R.drawable.star_circle, PersonBottomSheetFragment.SortMode.Rating),
            )
            // Choosing an entry reports its mode and closes the menu, even when the mode is
            // already active.
            items.forEach { (label, icon, mode) ->
                DropdownMenuItem(
                    text = {
                        Text(
                            label,
                            color = if (sortMode == mode) NColor.radarrColor else Color.White,
                            fontFamily = PersonSheetFont,
                        )
                    },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            tint = if (sortMode == mode) NColor.radarrColor else Color.White,
                        )
                    },
                    onClick = { onSelect(mode); showMenu = false },
                )
            }
        }
    }
}

/**
 * Compact header shown over the list once the hero scrolls away. It carries a drag handle, a small
 * avatar, the name, an optional role, and the same filter and sort row, separated by hairlines.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun StickyHeader(
    progress: Float,
    imageModel: Any?,
    name: String,
    character: String?,
    creditCount: Int?,
    filter: MediaFilter,
    onFilterChange: (MediaFilter) -> Unit,
    sortMode: PersonBottomSheetFragment.SortMode,
    onSortChange: (PersonBottomSheetFragment.SortMode) -> Unit,
) {
    // The alpha in graphicsLayer applies to the whole column, including its solid background, so
    // the header fades in as one layer. The top status-bar inset keeps its content below the
    // system bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer { alpha = progress }
            .background(PersonSheetColors.base)
            .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .background(Color.White.copy(alpha = 0.25f), RoundedCornerShape(3.dp)),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 6.dp, end = 18.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same image model as the hero, circle-cropped by Glide. The missing-cast-member
            // drawable is used on error.
            if (imageModel != null) {
                GlideImage(
                    model = imageModel,
                    contentDescription = null,
                    modifier = Modifier.size(38.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    requestBuilderTransform = { it.circleCrop().error(R.drawable.missing_cast_member) },
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(PersonSheetColors.card),
                )
            }
            // Weight makes the name column take the space between the avatar and the row end, so
            // long names ellipsize.
            Column(modifier = Modifier.weight(1f).padding(start = 11.dp)) {
                Text(
                    name,
                    color = Color.White,
                    fontSize = 16.5.tdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PersonSheetFont,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(2.dp))
                // A null character hides the role line, leaving only the name beside the avatar.
                if (character != null) {
                    Text(
                        character,
                        color = NColor.radarrColor,
                        fontSize = 12.tdp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PersonSheetFont,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(PersonSheetColors.baseHairline),
        )
        // The same callbacks as the inline row, so a change made here also shows in the list's own
        // filter row.
        FilterAndSortRow(
            filter, onFilterChange, sortMode, onSortChange,
            Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(PersonSheetColors.baseHairline),
        )
    }
}

/**
 * The three media filter pills followed by the sort button. The caller's modifier is applied
 * before fillMaxWidth, so its padding sits outside the row.
 */
@Composable
private fun FilterAndSortRow(
    filter: MediaFilter,
    onFilterChange: (MediaFilter) -> Unit,
    sortMode: PersonBottomSheetFragment.SortMode,
    onSortChange: (PersonBottomSheetFragment.SortMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilterPill(text = "All", selected = filter == MediaFilter.ALL, accent = Color.White) {
            onFilterChange(MediaFilter.ALL)
        }
        FilterPill(text = "Movies", selected = filter == MediaFilter.MOVIES, accent = NColor.radarrColor) {
            onFilterChange(MediaFilter.MOVIES)
        }
        FilterPill(text = "TV", selected = filter == MediaFilter.TVSHOWS, accent = NColor.sonarrColor) {
            onFilterChange(MediaFilter.TVSHOWS)
        }
        // The weighted spacer pushes the sort button to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        SortButton(sortMode, onSortChange)
    }
}

/**
 * One credit row: a poster with an in-library frame and badge, the title, then a rating chip, a
 * year and a role on one line, and up to two lines of overview.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun CreditRowItem(
    credit: com.uwetrottmann.tmdb2.entities.BasePersonCredit,
    context: android.content.Context,
    onClick: () -> Unit,
) {
    // Any media type other than MOVIE is treated as TV for the tint, the library lookup and the
    // badge.
    val isMovie = credit.media.media_type == MediaType.MOVIE
    val mediaTint = if (isMovie) NColor.radarrColor else NColor.sonarrColor
    val vote = credit.ratingOf()
    val role = credit.roleOf()
    val overview = credit.overviewOf()
    val posterPath = credit.posterPathOf()
    val yearLabel = yearLabelOf(credit)

    // Checked once per credit through the library mapping cache, keyed by the TMDB id as a string.
    // A missing movie or show object becomes the id "-1".
    val isInLibrary = remember(credit) {
        val cache = ArrLibraryMappingCache.getInstance(context)
        if (isMovie) {
            cache.hasMapping(ArrService.RADARR, IdSource.TMDB,
                (credit.media.movie?.id ?: -1).toString())
        } else {
            cache.hasMapping(ArrService.SONARR, IdSource.TMDB,
                (credit.media.tvShow?.id ?: -1).toString())
        }
    }

    // A relative poster path gets the TMDB original-size prefix. With no path, the model is null
    // and only the placeholder drawable is relevant.
    val posterUrl = if (posterPath != null) "https://image.tmdb.org/t/p/original$posterPath" else null

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .background(PersonSheetColors.card, RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The poster box is 54 by 81 dp, a 2:3 portrait ratio.
        Box(modifier = Modifier.size(54.dp, 81.dp)) {
            GlideImage(
                model = posterUrl, contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp)),
                transition = CrossFade,
                requestBuilderTransform = { it.placeholder(R.drawable.blank_movie_dark) },
            )
            if (isInLibrary) {
                // Tinted frame and badge mark titles already in the user's library
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            Brush.verticalGradient(
                                0.45f to Color.Transparent,
                                1f to mediaTint.copy(alpha = 0.55f),
                            )
                        )
                        .border(2.dp, mediaTint, RoundedCornerShape(12.dp)),
                )
                // The badge is offset 5dp right and down, so it overhangs the poster's
                // bottom-right corner. Its base-colored fill separates it from the artwork.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(5.dp, 5.dp)
                        .size(20.dp)
                        .background(PersonSheetColors.base, CircleShape)
                        .border(2.dp, mediaTint, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(if (isMovie) R.drawable.radarr_logo else R.drawable.nzbdrone_icon),
                        contentDescription = if (isMovie) "In your Radarr library" else "In your Sonarr library",
                        modifier = Modifier.size(11.dp),
                    )
                }
            }
        }

        Column(modifier = Modifier.weight(1f).padding(start = 13.dp)) {
            // Titles already in the library take the media tint instead of white, matching the
            // poster frame.
            Text(
                credit.titleOf(),
                color = if (isInLibrary) mediaTint else Color.White,
                fontSize = 15.5.tdp,
                fontWeight = FontWeight.Bold,
                fontFamily = PersonSheetFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ratingOf returns 0.0 for missing votes, so unrated titles show no rating chip.
                if (vote > 0) {
                    Row(
                        modifier = Modifier
                            .background(mediaTint.copy(alpha = 0.12f), RoundedCornerShape(7.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.star), contentDescription = null,
                            modifier = Modifier.size(10.dp).offset(y = (-1).dp),
                            tint = mediaTint,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            vote.round(1).toString(),
                            color = mediaTint,
                            style = NzB360Typography.titleSmall.copy(fontSize = 11.5.tdp),
                        )
                    }
                    if (role != null) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
                // The year label reads "TBA" for credits without a date, using the same helper as
                // the Date-mode headers.
                Text(
                    yearLabel,
                    color = mediaTint,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall.copy(fontSize = 12.5.tdp),
                )
                // The bullet and role appear only when roleOf finds a non-empty character or job.
                if (role != null) {
                    Text(
                        "\u2022",
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = NColor.cardTextColorBright,
                        style = NzB360Typography.titleSmall.copy(fontSize = 12.5.tdp),
                    )
                    Text(
                        role,
                        modifier = Modifier.offset(y = (-1.2).dp),
                        color = NColor.cardTextColorBright,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodyMedium.copy(fontSize = 12.5.tdp),
                    )
                }
            }
            // overviewOf turns empty strings into null, so titles without an overview leave no
            // blank gap.
            if (overview != null) {
                Text(
                    overview,
                    modifier = Modifier.padding(top = 6.dp),
                    color = PersonSheetColors.overview,
                    fontSize = 11.5.tdp,
                    fontFamily = PersonSheetFont,
                    lineHeight = 16.tdp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        // The trailing chevron is decoration; the tap is handled by the row's clickable.
        Icon(painter = painterResource(R.drawable.chevron_right), contentDescription = null,
            tint = PersonSheetColors.chevron, modifier = Modifier.size(17.dp).padding(start = 2.dp))
    }
}

/**
 * Placeholder shaped like a header line plus one credit row. It has a poster block and four text
 * bars, and is used three times while credits load.
 */
@Composable
private fun CreditRowSkeleton() {
    Column(modifier = Modifier.padding(horizontal = 18.dp)) {
        Box(modifier = Modifier
            .width(54.dp)
            .height(10.dp)
            .padding(top = 16.dp, bottom = 10.dp)
            .clip(RoundedCornerShape(7.dp))
            .shimmerEffect())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .background(PersonSheetColors.card, RoundedCornerShape(18.dp))
                .padding(11.dp),
        ) {
            Box(modifier = Modifier
                .size(54.dp, 81.dp)
                .clip(RoundedCornerShape(12.dp))
                .shimmerEffect())
            Column(modifier = Modifier.weight(1f).padding(start = 13.dp)) {
                Box(modifier = Modifier
                    .fillMaxWidth(0.64f)
                    .height(13.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .shimmerEffect())
                Box(modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(11.dp)
                    .padding(top = 9.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .shimmerEffect())
                Box(modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(10.dp)
                    .padding(top = 11.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .shimmerEffect())
                Box(modifier = Modifier
                    .fillMaxWidth(0.78f)
                    .height(10.dp)
                    .padding(top = 7.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .shimmerEffect())
            }
        }
    }
}

/**
 * Turns the sorted credits into display rows. In Date mode a year header is inserted each time the
 * label differs from the previous credit's, so input in year order yields one header per year. For
 * example, years 2021, 2021, 2019 and an undated credit give: header 2021, item, item, header
 * 2019, item, header TBA, item. Other modes get a single TITLE or RATING header.
 */
private fun buildCreditRows(
    credits: List<com.uwetrottmann.tmdb2.entities.BasePersonCredit>,
    sortMode: PersonBottomSheetFragment.SortMode,
): List<CreditRow> {
    // An empty list returns no rows at all, not a lone header, so the caller shows its "No
    // credits" text.
    if (credits.isEmpty()) return emptyList()
    val out = ArrayList<CreditRow>()
    if (sortMode == PersonBottomSheetFragment.SortMode.Date) {
        var lastYear: String? = null
        credits.forEachIndexed { idx, c ->
            val label = yearLabelOf(c)
            if (label != lastYear) {
                out += CreditRow.Header(label, "header_$label")
                lastYear = label
            }
            // The index is part of the key, so one credit id appearing twice, such as a cast and a
            // crew entry under Both, still yields distinct keys.
            out += CreditRow.Item(c, "item_${idx}_${c.id}")
        }
    } else {
        val header = if (sortMode == PersonBottomSheetFragment.SortMode.Title) "TITLE" else "RATING"
        out += CreditRow.Header(header, "header_sort")
        credits.forEachIndexed { idx, c ->
            out += CreditRow.Item(c, "item_${idx}_${c.id}")
        }
    }
    return out
}

/**
 * A single shared formatter using the default locale and time zone. Year headers follow the device
 * settings.
 */
private val yearFormat = SimpleDateFormat("yyyy")

/**
 * Credits without a release or first-air date are labelled "TBA", both in headers and in rows.
 */
private fun yearLabelOf(c: com.uwetrottmann.tmdb2.entities.BasePersonCredit): String {
    val d = c.dateOf() ?: return "TBA"
    return yearFormat.format(d)
}

// Media-type aware accessors for TMDB person credits

private fun BasePersonCredit.titleOf(): String {
    // MOVIE credits read the movie object; any other type reads the TV show object. Either missing
    // gives "--", which also becomes the de-duplication key for such credits.
    return if (media.media_type == MediaType.MOVIE) {
        media.movie?.title ?: "--"
    } else {
        media.tvShow?.name ?: "--"
    }
}

private fun BasePersonCredit.dateOf(): Date? {
    // Movies use release_date and shows use first_air_date. Null means undated: the credit sorts
    // last in Date order and gets the TBA label.
    return if (media.media_type == MediaType.MOVIE) {
        media.movie?.release_date
    } else {
        media.tvShow?.first_air_date
    }
}

private fun BasePersonCredit.ratingOf(): Double {
    // The elvis applies to both branches, so a missing movie, show or vote average all read as
    // 0.0.
    return if (media.media_type == MediaType.MOVIE) {
        media.movie?.vote_average
    } else {
        media.tvShow?.vote_average
    } ?: 0.0
}

private fun BasePersonCredit.overviewOf(): String? {
    // Reads the overview from the movie or the show according to media type.
    val overview = if (media.media_type == MediaType.MOVIE) {
        media.movie?.overview
    } else {
        media.tvShow?.overview
    }
    // Normalizes empty text to null, so callers only need a null check.
    return if (overview.isNullOrEmpty()) null else overview
}

private fun BasePersonCredit.posterPathOf(): String? {
    // Returns the raw TMDB path, without a base URL; CreditRowItem adds the prefix.
    return if (media.media_type == MediaType.MOVIE) {
        media.movie?.poster_path
    } else {
        media.tvShow?.poster_path
    }
}

private fun BasePersonCredit.roleOf(): String? {
    // Cast credits yield the character and crew credits the job, with empty strings as null. Any
    // other credit subtype has no role.
    return when (this) {
        is PersonCastCredit -> {
            if (this.character.isNullOrEmpty()) null else this.character
        }
        is PersonCrewCredit -> {
            if (this.job.isNullOrEmpty()) null else this.job
        }
        else -> null
    }
}

/**
 * Takes the year difference between the birthday and the deathday, or the current time when there
 * is no deathday. It subtracts one if the end date's month and day come before the birthday's. For
 * example, someone born on the 15th whose end date is the 10th of the same month gets the year
 * difference minus one.
 */
private fun calculatePersonAge(person: Person): Int {
    // Without a birthday it returns 0, which the screen treats as "no age" and hides the chip.
    val birthday = person.birthday ?: return 0
    val birthCal = Calendar.getInstance().apply { time = birthday }
    // Calendar.getInstance starts at the current time, which is kept only when the person has no
    // deathday.
    val endCal = Calendar.getInstance().apply {
        if (person.deathday != null) {
            time = person.deathday!!
        }
    }
    var age = endCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
    // Comparing month first, then day within the same month, gives whether the anniversary has
    // been reached in the end year.
    if (endCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
        (endCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
         endCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
        age--
    }
    return age
}
