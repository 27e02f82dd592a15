/*
 * Shows upcoming media for four media types in one dashboard card, either as a month calendar with
 * a list for the selected day or as an agenda grouped by date. CalendarCard reads the card's data
 * and custom config, holds the selected date and calendar scroll state, and picks the view. The
 * calendar path draws each cell through Day and lists the selected date's items through
 * SelectedDayItemsList. The agenda path runs AgendaView, which calls AgendaDateHeader and
 * SelectedDayItemsList for each date. SelectedDayItemsList folds items with the same title into
 * GroupedShowCard and shows the rest with MediaCalendarItemRow, and both pass clicks up to
 * onItemClicked.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.DownloadDone
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.dashboard.calendar.MediaItem
import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import com.solvonix.nzb360.dashboard2.composables.DashCardContainer
import com.solvonix.nzb360.dashboard2.composables.calendarWatchAudience
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.tracearr.composables.TracearrPalette as TracearrColors
import com.solvonix.nzb360.tracearr.composables.badgeColor
import com.solvonix.nzb360.tracearr.composables.isWatched
import com.solvonix.nzb360.tracearr.composables.longLabel
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Chooses between a Row and a Column from the width that BoxWithConstraints measures, so the
 * choice follows the space given to this layout, not the screen. breakpoint is in dp: with the
 * default 600, a 640dp box puts first and second side by side, and a 400dp box stacks them with
 * 8dp between. Neither branch gives the children weights, so each child sizes itself.
 */
@Composable
fun AdaptiveLayout(
    modifier: Modifier = Modifier,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    breakpoint: Int = 600,
) {
    // Side by side when wide enough, stacked otherwise
    BoxWithConstraints(modifier = modifier) {
        if (maxWidth >= breakpoint.dp) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                first()
                // The gap here is a Spacer, while SpaceBetween pushes the two children to the far
                // edges when they are narrower than the row.
                Spacer(Modifier.width(8.dp))
                second()
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                first()
                second()
            }
        }
    }
}

/**
 * Builds count placeholder cells that each emit an empty Spacer, used to pad a short grid row. A
 * count of 0 gives an empty list, and a negative count would make List throw, so callers must pass
 * zero or more.
 */
private fun listOfSpacers(count: Int): List<@Composable () -> Unit> =
    List<@Composable () -> Unit>(count) { { Spacer(Modifier) } }

/**
 * Builds the headline and subline for one agenda date relative to anchor. If anchor is day D, then
 * D gives "Today", D+1 gives "Tomorrow", D+4 gives the full weekday name, and D+9 gives "9 days
 * away". Past dates have a negative daysAway, so they never count as far away and show the weekday
 * name. Weekday names use the device locale.
 */
@Composable
fun AgendaDateHeader(
    date: LocalDate,
    anchor: LocalDate,
    accent: Color,
) {
    val isToday = date == anchor
    val isTomorrow = date == anchor.plusDays(1)
    val isNear = isToday || isTomorrow
    // DAYS.between counts whole days from anchor to date and is negative when date is earlier.
    val daysAway = ChronoUnit.DAYS.between(anchor, date)
    val isFarAway = daysAway > 7

    val headline =
        when {
            isToday -> "Today"
            isTomorrow -> "Tomorrow"
            isFarAway -> "$daysAway days away"
            else -> date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }

    // Near and far dates get the weekday in the subline because their headline does not name it.
    // Ordinary dates already show the weekday in the headline, so only the month and day follow.
    val subline =
        if (!isNear && !isFarAway) {
            date.format(DateTimeFormatter.ofPattern("MMM d"))
        } else {
            date.format(DateTimeFormatter.ofPattern("EEE, MMM d"))
        }

    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, top = 8.dp, end = 18.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only today and tomorrow take the accent color; every other headline is white.
        Text(
            text = headline,
            color = if (isNear) accent else Color.White,
            style = NzB360Typography.titleSmall.copy(fontSize = 15.tdp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = subline,
            color = NColor.CardTextColorBright,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
        )
    }
}

/**
 * Lists every date that has at least one item and falls in the inclusive window from today minus
 * lookBackDays to today plus lookForwardDays. Dates come in ascending order, each under an
 * AgendaDateHeader and followed by its items. With lookBackDays 0 and lookForwardDays 7 on day D,
 * dates D through D+7 qualify. A date key with an empty list is dropped, just like one outside the
 * window.
 */
@Composable
fun AgendaView(
    items: Map<LocalDate, List<MediaItem>>,
    isLoading: Boolean,
    accent: Color,
    lookBackDays: Int,
    lookForwardDays: Int,
    onItemClicked: (MediaCalendarItem) -> Unit,
) {
    // today is remembered without keys, so the window stays anchored to the date on which this
    // view first composed.
    val today = remember { LocalDate.now() }
    val windowStart = remember(today, lookBackDays) { today.minusDays(lookBackDays.toLong()) }
    val windowEnd = remember(today, lookForwardDays) { today.plusDays(lookForwardDays.toLong()) }

    // Recomputed only when the item map or a window bound changes. The negated isBefore and
    // isAfter checks keep both window edges inclusive.
    val orderedDates = remember(items, windowStart, windowEnd) {
        items.keys
            .filter { d -> items[d].orEmpty().isNotEmpty() && !d.isBefore(windowStart) && !d.isAfter(windowEnd) }
            .sorted()
    }

    // When no date qualifies, one message replaces the whole list: a loading text while isLoading
    // is true, otherwise an empty-range text. The return skips the Column entirely.
    if (orderedDates.isEmpty()) {
        Text(
            text =
                if (isLoading) {
                    "Loading calendar\u2026"
                } else {
                    "Nothing on your calendar in this range."
                },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            color = NColor.CardTextColor,
            textAlign = TextAlign.Center,
            style = NzB360Typography.bodyLarge.copy(fontSize = 16.tdp),
        )
        return
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 6.dp),
    ) {
        for (date in orderedDates) {
            val dayList = items[date].orEmpty()
            AgendaDateHeader(date, today, accent)
            // Each date's items are converted into MediaCalendarItem by position, so the argument
            // order must follow that type's constructor. SelectedDayItemsList then groups them by
            // title. verticalPadding of 2dp keeps the agenda tighter than the 12dp default.
            SelectedDayItemsList(
                items = dayList.map {
                    MediaCalendarItem(
                        it.id,
                        it.mediaType,
                        it.title,
                        it.summary,
                        it.time,
                        it.image,
                        it.helperObject,
                        it.downloaded,
                        it.newSeason,
                        it.episodeId,
                        it.tmdbId,
                        it.tvdbId,
                    )
                },
                verticalPadding = 2.dp,
                onItemClicked = onItemClicked,
            )
        }
    }
}

/**
 * Top-level card. selectedDate, calendarState and the coroutine scope are shared by the header,
 * the Today button, the day cells and the day list, so a day tap or a Today press updates all of
 * them on the next recomposition. The custom config keys read are theme, startOfWeek, viewMode,
 * lookBackDays and lookForwardDays, each with a fallback when missing. The four loading flags only
 * drive the header indicators.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarCard(
    card: DashboardCard? = null,
    isEditMode: Boolean,
    onCalendarBoundsChanged: (Rect) -> Unit,
    onEditAction: (Any) -> Unit,
    onItemClicked: (MediaCalendarItem) -> Unit,
    onLongClick: () -> Unit,
    refreshTrigger: Int,
    isRadarrLoading: Boolean,
    isSonarrLoading: Boolean,
    isLidarrLoading: Boolean,
    isReadarrLoading: Boolean,
) {
    // This is the width of the whole screen, not the card, and it alone sets the column count
    // further down.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Default to today
    var selectedDate by remember { mutableStateOf(LocalDate.now()) }
    // Compared with the current date on every recomposition, so it also turns false once the day
    // changes, even without a tap.
    val isTodaySelected = selectedDate == LocalDate.now()
    val scope = rememberCoroutineScope()
    val accent = remember { Color(0xFF95D87B) }

    // With no card, or with card data of another DashboardCardData kind, this is null. The empty
    // HashMap then makes every later lookup return null instead of failing.
    val mediaData = card?.cardData as? DashboardCardData.Calendar
    val calendarItems = mediaData?.items ?: HashMap()

    val theme = card?.config?.customConfig?.get("theme") ?: "default"

    // The combinedClickable has an empty onClick, so only a long press does anything, and it is
    // passed up through onLongClick.
    DashCardContainer(
        theme,
        Modifier.combinedClickable(onLongClick = { onLongClick() }, onClick = {}),
        NColor.TMDBColor.copy(alpha = 0.1f),
        isEditMode = isEditMode,
        onEditAction = onEditAction,
    ) {
        // The calendar spans 13 months, from three months before the current month to nine after.
        // These bounds are remembered without keys, so they stay fixed while the card stays
        // composed.
        val currentMonth = remember { YearMonth.now() }
        val startMonth = remember { currentMonth.minusMonths(3) }
        val endMonth = remember { currentMonth.plusMonths(9) }

        // Only the exact strings "sunday" and "monday" pick a day. A missing key or any other
        // value uses the locale's first day of the week.
        val startOfWeek = card?.config?.customConfig?.get("startOfWeek")
        val firstDayOfWeek =
            when (startOfWeek) {
                null -> firstDayOfWeekFromLocale()
                "sunday" -> DayOfWeek.SUNDAY
                "monday" -> DayOfWeek.MONDAY
                else -> firstDayOfWeekFromLocale()
            }
        // Rotate the week so it begins on the configured day
        val pivot = 7 - firstDayOfWeek.ordinal
        // DayOfWeek ordinals run from MONDAY 0 to SUNDAY 6. For SUNDAY, pivot is 1: takeLast(1)
        // gives Sunday and dropLast(1) gives Monday to Saturday. For MONDAY, pivot is 7: the whole
        // list followed by an empty one. This list only feeds the header labels; the grid follows
        // the firstDayOfWeek given to the state.
        val daysOfWeek = DayOfWeek.entries.takeLast(pivot) + DayOfWeek.entries.dropLast(pivot)

        val calendarState = rememberCalendarState(
            startMonth = startMonth,
            endMonth = endMonth,
            firstVisibleMonth = currentMonth,
            firstDayOfWeek = firstDayOfWeek,
        )
        // True only when the first visible month is the current one. Together with
        // isTodaySelected, it decides whether the Today button shows.
        val isCurrentMonthVisible = calendarState.firstVisibleMonth.yearMonth == currentMonth

        // Runs on first composition and again each time refreshTrigger changes. It moves the
        // selection back to today and jumps, without animation, to the current month.
        LaunchedEffect(refreshTrigger) {
            selectedDate = LocalDate.now()
            calendarState.scrollToMonth(currentMonth)
        }

        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .offset(y = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.CalendarMonth,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(0xFF95D87B),
            )
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.height(48.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = "Universal Calendar",
                    color = Color(0xFF95D87B),
                    fontSize = 12.tdp,
                    textAlign = TextAlign.Center,
                    style = NzB360Typography.bodySmall,
                )
                Spacer(Modifier.height(4.dp))
                // The month's enum name is lowercased and its first letter capitalised in
                // Locale.ROOT, so MARCH becomes March. The title is therefore the English month
                // name whatever the device language. The year comes from the same visible month,
                // so the header follows swipes.
                val monthName = calendarState.firstVisibleMonth.yearMonth.month.toString()
                    .lowercase(Locale.ROOT)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                val year = calendarState.firstVisibleMonth.yearMonth.year
                Text(
                    text = "$monthName $year",
                    color = Color.White,
                    fontSize = 17.tdp,
                    textAlign = TextAlign.Center,
                    style = NzB360Typography.titleSmall,
                )
            }
            Spacer(Modifier.width(24.dp))
            // Each indicator appears only when its service is enabled in GlobalSettings. The 3dp
            // spacer sits inside every block after the first, so a disabled service leaves no gap.
            // isLoaded is the inverse of the matching loading flag.
            if (GlobalSettings.RADARR_ENABLED) {
                LoadingServiceIndicator(tint = NColor.RadarrColor, isLoaded = !isRadarrLoading)
            }
            if (GlobalSettings.NZBDRONE_ENABLED) {
                Spacer(Modifier.width(3.dp))
                LoadingServiceIndicator(tint = NColor.SonarrColor, isLoaded = !isSonarrLoading)
            }
            if (GlobalSettings.LIDARR_ENABLED) {
                Spacer(Modifier.width(3.dp))
                LoadingServiceIndicator(tint = NColor.LidarrColorAccent, isLoaded = !isLidarrLoading)
            }
            if (GlobalSettings.READARR_ENABLED) {
                Spacer(Modifier.width(3.dp))
                LoadingServiceIndicator(tint = NColor.ReadarrColorAccent, isLoaded = !isReadarrLoading)
            }
            // Takes the leftover width and pushes the Today button to the right edge.
            Spacer(Modifier.weight(1f))
            // Shown when the selection is not today or the visible month is not the current one.
            // It springs in with a bouncy scale and scales and fades out.
            AnimatedVisibility(
                visible = !isTodaySelected || !isCurrentMonthVisible,
                enter = scaleIn(spring(dampingRatio = 0.5f, stiffness = 200f)),
                exit = scaleOut() + fadeOut(),
            ) {
                Button(
                    onClick = {
                        selectedDate = LocalDate.now()
                        if (calendarState.firstVisibleMonth.yearMonth != LocalDate.now().yearMonth) {
                            scope.launch {
                                calendarState.animateScrollToMonth(YearMonth.now())
                            }
                        }
                    },
                    modifier = Modifier.padding(start = 8.dp),
                    colors = ButtonDefaults.buttonColors().copy(containerColor = accent.copy(alpha = 0.5f)),
                    contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),
                ) {
                    Text("Today")
                }
            }
        }

        val viewMode = card?.config?.customConfig?.get("viewMode") ?: "calendar"

        // Values that are missing or not integers fall back to 0 days back and 7 days forward.
        val lookBackDays = card?.config?.customConfig?.get("lookBackDays")?.toIntOrNull() ?: 0
        val lookForwardDays = card?.config?.customConfig?.get("lookForwardDays")?.toIntOrNull() ?: 7

        // Only the exact value "list" selects the agenda; any other viewMode shows the month
        // calendar.
        if (viewMode == "list") {
            AgendaView(
                items = calendarItems.filterKeys { it != null }.mapKeys { it.key!! },
                isLoading = mediaData?.isLoading ?: false,
                accent = accent,
                lookBackDays = lookBackDays,
                lookForwardDays = lookForwardDays,
                onItemClicked = onItemClicked,
            )
        } else {
            // Screens wider than 700dp place the calendar and the day list side by side in two
            // columns; narrower ones stack them.
            val columns = if (screenWidthDp > 700) 2 else 1
            VerticalGrid(items = listOf<@Composable () -> Unit>(
                {
                    // On each layout pass, the calendar reports its bounds in root coordinates to
                    // the caller, with the float edges truncated to Int for an android Rect. For
                    // each day cell, a media flag is true when at least one of that date's items
                    // has that type, and hasNewSeason is true when any item is marked newSeason. A
                    // date with no entry yields false for all of them. A tap only changes
                    // selectedDate.
                    HorizontalCalendar(
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 8.dp)
                            .onGloballyPositioned { coordinates ->
                                onCalendarBoundsChanged(
                                    Rect(
                                        coordinates.boundsInRoot().left.toInt(),
                                        coordinates.boundsInRoot().top.toInt(),
                                        coordinates.boundsInRoot().right.toInt(),
                                        coordinates.boundsInRoot().bottom.toInt(),
                                    )
                                )
                            },
                        state = calendarState,
                        dayContent = { day ->
                            val isSelected = selectedDate == day.date
                            val hasRadarrItems =
                                calendarItems[day.date]?.firstOrNull { it.mediaType == MediaTypes.Radarr } != null
                            val hasSonarrItems =
                                calendarItems[day.date]?.firstOrNull { it.mediaType == MediaTypes.Sonarr } != null
                            val hasLidarrItems =
                                calendarItems[day.date]?.firstOrNull { it.mediaType == MediaTypes.Lidarr } != null
                            val hasReadarrItems =
                                calendarItems[day.date]?.firstOrNull { it.mediaType == MediaTypes.Readarr } != null
                            val hasNewSeason = calendarItems[day.date]?.any { it.newSeason } ?: false
                            Day(
                                day = day,
                                accent = accent,
                                isSelected = isSelected,
                                hasRadarrItems = hasRadarrItems,
                                hasSonarrItems = hasSonarrItems,
                                hasLidarrItems = hasLidarrItems,
                                hasReadarrItems = hasReadarrItems,
                                hasNewSeason = hasNewSeason,
                                onClick = { clicked -> selectedDate = clicked.date },
                            )
                        },
                        monthHeader = {
                            DaysOfWeekTitle(accent, daysOfWeek)
                        },
                    )
                },
                {
                    Box {
                        // A thin rounded divider at 10% of the accent, separating the calendar
                        // from the day list.
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                                .clip(CircleShape),
                            thickness = 4.dp,
                            color = accent.copy(alpha = 0.1f),
                        )
                        // Shows the items stored under selectedDate. A date with no entry gives an
                        // empty list, and so the no-items message.
                        val dayItems = calendarItems[selectedDate].orEmpty()
                        SelectedDayItemsList(
                            items = dayItems.map {
                                MediaCalendarItem(
                                    it.id,
                                    it.mediaType,
                                    it.title,
                                    it.summary,
                                    it.time,
                                    it.image,
                                    it.helperObject,
                                    it.downloaded,
                                    it.newSeason,
                                    it.episodeId,
                                    it.tmdbId,
                                    it.tvdbId,
                                )
                            },
                            onItemClicked = onItemClicked,
                        )
                    }
                }
            ), columns = columns, modifier = Modifier.fillMaxWidth())
        }
    }

}

/**
 * One calendar cell, kept square by aspectRatio(1f). Today gets a stronger accent fill. Other days
 * get one tint when they belong to the shown month and another when they are leading or trailing
 * days from neighbouring months. Selection adds a white 1dp border over whichever fill applies. A
 * tap passes the whole CalendarDay to onClick.
 */
@Composable
fun Day(
    day: CalendarDay,
    accent: Color,
    isSelected: Boolean = false,
    hasRadarrItems: Boolean = false,
    hasSonarrItems: Boolean = false,
    hasLidarrItems: Boolean = false,
    hasReadarrItems: Boolean = false,
    hasNewSeason: Boolean = false,
    onClick: (CalendarDay) -> Unit = {},
) {
    // Computed once when the cell first composes, by comparing only the day-of-year numbers of the
    // cell's date and the current Joda DateTime.
    val isToday = remember { day.date.dayOfYear == DateTime().dayOfYear }

    Box(
        modifier = Modifier
            .padding(2.dp)
            .then(
                if (isToday) {
                    Modifier.background(accent.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
                } else {
                    Modifier.background(
                        if (day.position == DayPosition.MonthDate) {
                            Color(0xFFD2EEE9).copy(alpha = 0.15f)
                        } else {
                            NColor.CardColorBright.copy(alpha = 0.2f)
                        },
                        RoundedCornerShape(8.dp),
                    )
                }
            )
            .then(if (isSelected) Modifier.border(1.dp, Color.White, RoundedCornerShape(8.dp)) else Modifier)
            .aspectRatio(1f)
            .clickable { onClick(day) },
        contentAlignment = Alignment.Center,
    ) {
        // The text color follows the same order as the fill: today first, then days of the shown
        // month, then days from neighbouring months.
        val textColor =
            if (isToday) {
                Color.White
            } else if (day.position == DayPosition.MonthDate) {
                NColor.CardTextColorBright
            } else {
                NColor.CardTextColor
            }
        Text(
            text = day.date.dayOfMonth.toString(),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 5.dp, end = 5.dp),
            color = textColor,
            style = NzB360Typography.bodyMedium.copy(
                fontSize = 12.tdp,
                fontWeight = if (isToday) FontWeight.Bold else FontWeight.Normal,
            ),
        )
        // The label sits top-left, limited to 40dp, so it wraps inside the cell.
        if (hasNewSeason) {
            Text(
                text = "New Season",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 5.dp, top = 8.dp)
                    .width(40.dp),
                color = NColor.SonarrColor,
                style = NzB360Typography.titleSmall.copy(fontSize = 10.tdp),
            )
        }
        // Dots
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 2.dp, vertical = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Each media type gets a 6dp dot in a fixed order. The 0.9dp spacers are emitted
            // whether or not the dots beside them are, so the centred row keeps small fixed gaps.
            if (hasRadarrItems) Box(Modifier
                .size(6.dp)
                .background(NColor.RadarrColor, CircleShape))
            Spacer(Modifier.width(0.9.dp))
            if (hasSonarrItems) Box(Modifier
                .size(6.dp)
                .background(NColor.SonarrColor, CircleShape))
            Spacer(Modifier.width(0.9.dp))
            if (hasLidarrItems) Box(Modifier
                .size(6.dp)
                .background(NColor.LidarrColorAccent, CircleShape))
            Spacer(Modifier.width(0.9.dp))
            if (hasReadarrItems) Box(Modifier
                .size(6.dp)
                .background(NColor.ReadarrColorAccent, CircleShape))
        }
    }
}

/**
 * Draws one equal-weight label per entry in the given order, so the caller's rotated list decides
 * which day comes first. Short names follow the device locale.
 */
@Composable
fun DaysOfWeekTitle(accent: Color, daysOfWeek: List<DayOfWeek>) {
    Row(modifier = Modifier.fillMaxWidth()) {
        for (dayOfWeek in daysOfWeek) {
            Text(
                modifier = Modifier
                    .weight(1f),
                text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodySmall.copy(color = accent.copy(alpha = 0.4f), fontSize = 11.tdp),
            )
        }
    }
}

/**
 * A circular badge with episodeCount in the middle and a ring filled to downloadedCount over
 * episodeCount. For 3 of 4 downloaded, progress is 0.75 and the ring sweeps 270 degrees clockwise
 * from the top. When every episode is downloaded, the number turns white instead of the accent.
 */
@Composable
fun EpisodeProgressBadge(episodeCount: Int, downloadedCount: Int, accent: Color) {
    val isDone = downloadedCount == episodeCount
    val progress = downloadedCount.toFloat() / episodeCount
    val progressAnim = remember { Animatable(0f) }

    // Restarts from an empty ring each time either count changes, then eases to the new fraction
    // over 600ms. drawBehind reads progressAnim.value, so every animation frame redraws the ring.
    LaunchedEffect(episodeCount, downloadedCount) {
        progressAnim.snapTo(0f)
        progressAnim.animateTo(
            progress,
            animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing),
        )
    }

    // The arcs are drawn by drawBehind before the clip and background in the chain, so the 4dp
    // strokes centred on the box edge are not cut by the circular clip. The translucent fill is
    // painted after them.
    Box(
        modifier = Modifier
            .size(28.dp)
            .aspectRatio(1f)
            .drawBehind {
                // Background track
                drawArc(
                    color = accent.copy(alpha = 0.15f),
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round),
                )
                // The progress arc is drawn over the full background track, starting at -90
                // degrees, the top of the circle.
                drawArc(
                    color = accent,
                    startAngle = -90f,
                    sweepAngle = progressAnim.value * 360f,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round),
                )
            }
            .clip(CircleShape)
            .background(accent.copy(alpha = 0.18f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = episodeCount.toString(),
            style = NzB360Typography.titleSmall.copy(
                color = if (isDone) Color.White else accent,
                fontSize = 12.tdp,
            ),
        )
    }
}

/**
 * Groups items by exact title, keeping the order in which each title first appears. A title with
 * one item shows as a plain row; a title with several shows as one collapsible GroupedShowCard.
 * With no items at all, only the empty-day message shows.
 */
@Composable
fun SelectedDayItemsList(
    modifier: Modifier = Modifier,
    items: List<MediaCalendarItem>,
    verticalPadding: Dp = 12.dp,
    onItemClicked: (MediaCalendarItem) -> Unit,
) {
    // Group items by Title
    val itemsByGroup = items.groupBy { it.title }
    // Keep track of which show groups are expanded
    val expandedGroups = remember { mutableStateMapOf<String, Boolean>() }

    Column(
        modifier = modifier.padding(vertical = verticalPadding),
    ) {
        if (itemsByGroup.isEmpty()) {
            Text(
                text = "No items for this day.",
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth(),
                color = NColor.CardTextColor,
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodyLarge.copy(fontSize = 16.tdp),
            )
        }

        itemsByGroup.forEach { (title, groupItems) ->
            if (groupItems.size == 1) {
                val singleItem = groupItems.first()
                MediaCalendarItemRow(
                    entry = singleItem,
                    isGrouped = false,
                    onClick = onItemClicked,
                )
            } else {
                // Expansion state lives in a remembered map keyed only by title. It lasts while
                // this list stays composed and applies to any later group with the same title. A
                // missing key means collapsed, and onToggle flips the value seen in this
                // composition.
                val isExpanded = expandedGroups[title] ?: false
                GroupedShowCard(
                    title = title,
                    list = groupItems,
                    isExpanded = isExpanded,
                    onToggle = { expandedGroups[title] = !isExpanded },
                    onItemClicked = onItemClicked,
                )
            }
        }
    }
}

/**
 * A collapsible summary for several items that share a title. The stripe, poster and New Season
 * flag come from the first item. The range joins the text before the first bullet of the first and
 * last descriptions, with spaces removed from the first part: "S01E01•Pilot" and "S01E03•Finale"
 * give "S01E01 - S01E03". The date shown is the earliest item's. Tapping the header calls
 * onToggle.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GroupedShowCard(
    title: String,
    list: List<MediaCalendarItem>,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onItemClicked: (MediaCalendarItem) -> Unit,
) {
    val first = list.first()
    val stripeColor =
        when (first.mediaType) {
            MediaTypes.Radarr -> NColor.RadarrColor
            MediaTypes.Sonarr -> NColor.SonarrColor
            MediaTypes.Lidarr -> NColor.LidarrColorAccent
            MediaTypes.Readarr -> NColor.ReadarrColorAccent
        }
    val firstEpisode = list.first().description.split("\u2022")[0].replace(" ", "")
    val lastEpisode = list.last().description.split("\u2022")[0]
    val episodeRange = "$firstEpisode - $lastEpisode"
    // SelectedDayItemsList passes only groups of two or more items, so the list is never empty
    // here. An empty list would already fail at list.first().
    val earliest = list.minByOrNull { it.date }!!
    val earliestDate = earliest.date.format(DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mma"))

    val downloadedCount = list.count { it.downloaded }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .animateContentSize(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(stripeColor.copy(alpha = 0.1f))
                .clickable { onToggle() }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .width(5.dp)
                    .height(56.dp)
                    .background(stripeColor, CircleShape)
            )
            Spacer(Modifier.width(8.dp))
            // Without a poster no image is shown, unlike single rows, which fall back to an icon.
            if (first.posterImage.isNotEmpty()) {
                GlideImage(
                    model = first.posterImage,
                    contentDescription = null,
                    modifier = Modifier.size(60.dp),
                    transition = CrossFade,
                    requestBuilderTransform = { it.transform(RoundedCorners(15)) },
                )
            }
            Spacer(Modifier.width(8.dp))
            // Leaves room after the text column for the progress badge, which the weighted spacer
            // pushes to the right.
            Column(Modifier.fillMaxWidth(0.85f)) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NzB360Typography.titleSmall.copy(fontSize = 16.tdp),
                )

                Spacer(Modifier.height(6.dp))

                // Only the first item's newSeason flag decides between the New Season line and the
                // count line, for example "3 episodes: S01E01 - S01E03".
                if (list.first().newSeason) {
                    Row {
                        Text(
                            text = "New Season",
                            modifier = Modifier.alignByBaseline(),
                            style = NzB360Typography.titleSmall.copy(color = NColor.SonarrColor, fontSize = 13.tdp),
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = episodeRange,
                            modifier = Modifier
                                .alignByBaseline()
                                .padding(end = 6.dp),
                            style = NzB360Typography.bodySmall.copy(
                                color = NColor.CardTextColorBright,
                                fontSize = 13.tdp,
                            ),
                        )
                    }
                } else {
                    Text(
                        text = "${list.size} episodes: $episodeRange",
                        modifier = Modifier.padding(end = 6.dp),
                        style = NzB360Typography.bodySmall.copy(
                            color = NColor.CardTextColorBright,
                            fontSize = 13.tdp,
                        ),
                    )
                }

                Spacer(Modifier.height(6.dp))

                Text(
                    text = earliestDate,
                    style = NzB360Typography.bodySmall.copy(
                        color = NColor.CardTextColorBright,
                        fontSize = 13.tdp,
                    ),
                )
            }
            Spacer(Modifier.weight(1f))
            EpisodeProgressBadge(episodeCount = list.size, downloadedCount = downloadedCount, accent = stripeColor)
        }

        // Tab peeking out under the collapsed group
        if (!isExpanded) {
            // zIndex(-1f) draws this narrower strip behind the header row so it looks tucked
            // beneath it. It disappears once the group expands.
            Box(
                Modifier
                    .fillMaxWidth(0.93f)
                    .height(8.dp)
                    .zIndex(-1f)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
                    .background(stripeColor.copy(alpha = 0.05f))
            )
        }

        // Expanded rows use isGrouped = true, which indents them and hides their own New Season
        // line.
        AnimatedVisibility(visible = isExpanded) {
            Column(Modifier.padding(top = 2.dp)) {
                list.forEach {
                    MediaCalendarItemRow(entry = it, isGrouped = true, onClick = onItemClicked)
                }
            }
        }
    }
}

/**
 * Crossfades over 900ms between a thin spinner while loading and a solid dot once isLoaded is
 * true. Both are sized by size and drawn at 70% opacity, so the indicator keeps the same footprint
 * in either state. The transparent track leaves only the spinning arc visible.
 */
@Composable
fun LoadingServiceIndicator(
    size: Dp = 8.dp,
    tint: Color = NColor.CardTextColor,
    isLoaded: Boolean = false,
) {
    Crossfade(targetState = isLoaded, animationSpec = tween(900)) { loaded ->
        if (loaded) {
            Box(
                Modifier
                    .size(size)
                    .alpha(0.7f)
                    .background(tint, CircleShape)
            )
        } else {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(size)
                        .alpha(0.7f),
                color = tint,
                strokeWidth = 1.dp,
                trackColor = Color.Transparent,
            )
        }
    }
}

/**
 * One tappable row for an item: a stripe colored by media type, the poster or a movie icon, then
 * title, description and date. Up to two round badges follow on the right, watched and downloaded.
 * The watched state and badge color come from calendarWatchAudience for the item's type and ids,
 * and a null badgeColor falls back to the palette's watched color.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun MediaCalendarItemRow(
    entry: MediaCalendarItem,
    isGrouped: Boolean,
    onClick: (MediaCalendarItem) -> Unit,
) {
    val stripeColor =
        when (entry.mediaType) {
            MediaTypes.Radarr -> NColor.RadarrColor
            MediaTypes.Sonarr -> NColor.SonarrColor
            MediaTypes.Lidarr -> NColor.LidarrColorAccent
            MediaTypes.Readarr -> NColor.ReadarrColorAccent
        }
    val watchAudience =
        calendarWatchAudience(entry.mediaType, entry.tmdbId, entry.tvdbId)
    val watched = watchAudience.isWatched
    val watchedColor = watchAudience.badgeColor ?: TracearrColors.WatchedGreen
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(
                    if (!isGrouped) {
                        Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                    } else {
                        Modifier.padding(start = 12.dp, top = 6.dp, bottom = 2.dp)
                    }
                )
                .clip(RoundedCornerShape(12.dp))
                .background(stripeColor.copy(alpha = 0.1f))
                .clickable { onClick(entry) }
                .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .height(56.dp)
                .width(5.dp)
                .background(stripeColor, CircleShape)
        )
        Spacer(Modifier.width(4.dp))
        if (entry.posterImage.isNotEmpty()) {
            GlideImage(
                model = entry.posterImage,
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                transition = CrossFade,
                requestBuilderTransform = { it.transform(RoundedCorners(15)) },
            )
        } else {
            Icon(
                imageVector = Icons.Outlined.Movie,
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .padding(12.dp),
                tint = NColor.CardTextColor,
            )
        }
        // The text column's width fraction leaves room for the badges: 0.8 with both badges, 1.0
        // with none, and 0.9 with one.
        Column(
            Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(
                    if (entry.downloaded && watched) {
                        0.8f
                    } else if (!entry.downloaded && !watched) {
                        1.0f
                    } else {
                        0.9f
                    }
                )
        ) {
            Text(
                text = entry.title,
                modifier = Modifier.padding(bottom = 6.dp),
                style = NzB360Typography.titleSmall.copy(fontSize = 16.tdp),
            )

            // Grouped rows skip this line because the group header already shows New Season.
            // Standalone new-season items put the label before the description on one line,
            // ellipsized.
            if (!isGrouped && entry.newSeason) {
                Row(Modifier.padding(bottom = 4.dp)) {
                    Text(
                        text = "New Season",
                        modifier = Modifier.alignByBaseline(),
                        style = NzB360Typography.titleSmall.copy(color = NColor.SonarrColor, fontSize = 13.tdp),
                    )
                    Text(
                        text = "  \u2022  " + entry.description,
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(end = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall.copy(
                            color = NColor.CardTextColorBright,
                            fontSize = 13.tdp,
                        ),
                    )
                }
            } else {
                Text(
                    text = entry.description,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = NzB360Typography.bodySmall.copy(
                        color = NColor.CardTextColorBright,
                        fontSize = 13.tdp,
                    ),
                )
            }

            Spacer(Modifier.height(3.dp))

            // The pattern gives the short weekday, short month, day of month, and 12-hour time
            // with an AM/PM marker, in the default locale.
            Text(
                text = entry.date.format(DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mma")),
                style = NzB360Typography.bodySmall.copy(
                    color = NColor.CardTextColorBright,
                    fontSize = 13.tdp,
                ),
            )
        }
        // The badge row appears only when at least one badge applies, and the 12dp spacer only
        // when both do.
        if (watched || entry.downloaded) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (watched) {
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .aspectRatio(1f)
                            .background(watchedColor.copy(alpha = 0.15f), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Visibility,
                            contentDescription = watchAudience.longLabel,
                            modifier = Modifier.size(18.dp),
                            tint = watchedColor,
                        )
                    }
                }
                if (watched && entry.downloaded) {
                    Spacer(Modifier.width(12.dp))
                }
                if (entry.downloaded) {
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .aspectRatio(1f)
                            .background(stripeColor.copy(alpha = 0.15f), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.DownloadDone,
                            contentDescription = "Downloaded",
                            modifier = Modifier.size(20.dp),
                            tint = stripeColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays items out row by row, with columns cells per row, each cell a Box of equal weight. With 2
 * items and 2 columns, both share one row; with 1 column, each gets its own row. columns must be
 * at least 1, because chunked rejects smaller sizes.
 */
@Composable
fun VerticalGrid(
    items: List<@Composable () -> Unit>,
    columns: Int,
    modifier: Modifier = Modifier
) {
    // With 3 items and 2 columns, the chunks are [a, b] and [c]. The second row gets one spacer,
    // so c takes half the width instead of all of it.
    Column(modifier = modifier.fillMaxWidth()) {
        // Pad the last row with spacers so every cell keeps the same width
        items.chunked(columns).map { it + listOfSpacers(columns - it.size) }.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                rowItems.forEach { item ->
                    Box(modifier = Modifier.weight(1f)) {
                        item()
                    }
                }
            }
        }
    }
}
