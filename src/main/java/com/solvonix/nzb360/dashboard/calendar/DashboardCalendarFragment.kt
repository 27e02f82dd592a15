/*
 * Builds the dashboard calendar screen, merging upcoming Sonarr episodes, Radarr movies, Lidarr
 * albums and Readarr books into one month calendar with a list of items for the selected day. Each
 * Load method first removes the entries of its own media type from the shared calendarItems list,
 * then adds new ones after shifting their UTC timestamps to local time. It then calls
 * regroupCalendarItems, which rebuilds the per-date map that both the day cells and the list
 * adapter read. Tapping a list item either opens the matching detail screen or hands the item to
 * the system calendar. The lifecycle callbacks trigger the first data load, pin the calendar
 * height, and jump back to today on resume.
 */
package com.solvonix.nzb360.dashboard.calendar

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardView
import com.solvonix.nzb360.databinding.CalendarDayLayoutBinding
import com.solvonix.nzb360.databinding.DashboardCalendarHeaderBinding
import com.solvonix.nzb360.databinding.FragmentDashboardCalendarBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.helpers.daysOfWeekFromSettings
import com.solvonix.nzb360.helpers.getDp
import com.solvonix.nzb360.helpers.setTextColorRes
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView
import com.solvonix.nzb360.lidarrapi.CalendarItem
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView
import com.solvonix.nzb360.readarr.ReadarrBookDetailView
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.DaySize
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

class DashboardCalendarFragment : Fragment() {
    /**
     * Captured in onPause and compared in onResume to detect a start-of-week change made while the
     * fragment was paused; the calendar is only set up with a first day of week in onViewCreated,
     * so a change cannot be applied live.
     */
    var previousStartOfDaySetting = GlobalSettings.DASHBOARD_CALENDAR_STARTDAYOFWEEK

    /**
     * "MMMM" gives the full month name; the year is appended separately wherever the title is
     * built.
     */
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")
    /**
     * The adapter calls back into calendarAdapterAction for each tapped item, passing a boolean
     * that picks between opening details and adding to the system calendar.
     */
    private val calendarAdapter = DashboardCalendarAdapter(::calendarAdapterAction)
    /**
     * Flat list of items from all four services; each loader replaces only the entries of its own
     * MediaTypes value, so the services can report in any order.
     */
    private val calendarItems: MutableList<MediaItem> = mutableListOf()
    /**
     * Derived from calendarItems by regroupCalendarItems, keyed by local date; dayBinder reads it
     * for the dots and updateAdapterForDate reads it for the list.
     */
    private var calendarItemsHashmap: Map<LocalDate, List<MediaItem>> = HashMap()
    private var selectedDate: LocalDate? = null
    /**
     * Read by dayBinder to draw the today highlight; onResume refreshes it so the highlight moves
     * after midnight.
     */
    var today = LocalDate.now()
    var currentMonth = YearMonth.now()
    /**
     * Set when a detail screen is opened, so the next onResume keeps the user's position instead
     * of jumping back to today.
     */
    var viewedCalendarItem: Boolean = false
    /**
     * Guards the one-time initial load in onHiddenChanged and enables the reset-to-today in
     * onResume.
     */
    var hasLoadedEverythingOnce = false
    private lateinit var binding: FragmentDashboardCalendarBinding
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * A true flag opens the detail screen for the item's service; a false flag creates a system
     * calendar event spanning the item's time plus its duration in minutes.
     */
    private fun calendarAdapterAction(
        mediaItem: MediaItem,
        ignoredTrueFalse: Boolean
    ) {
        if (ignoredTrueFalse) {
            viewedCalendarItem = true
            // Sonarr summaries look like "3x05  •  Title": splitting on "x" gives "3" for the
            // season position, and splitting the rest on a space gives "05", which parses to 5 for
            // the episode to highlight.
            if (mediaItem.mediaType == MediaTypes.Sonarr) {
                val seasonDetail = Intent(
                    context,
                    NzbDroneShowSeasonDetailView::class.java
                )
                // The series object is handed over through ActivitiesBridge rather than the
                // intent, so it is set before the activity starts.
                ActivitiesBridge.setObject(mediaItem.helperObject)
                seasonDetail.putExtra(
                    "position",
                    Integer.parseInt(mediaItem.summary.split("x").toTypedArray()[0])
                )
                // The episode number is optional for the detail screen, so a summary that does not
                // parse this way still opens the season without a highlight.
                try {
                    seasonDetail.putExtra(
                        "episodeNumberToHighlight",
                        Integer.parseInt(
                            mediaItem.summary.split("x").toTypedArray()[1]
                                .split(" ").toTypedArray()[0]
                        )
                    )
                } catch (e: Exception) {
                }
                seasonDetail.putExtra("enableTouchbarButton", true)
                startActivity(seasonDetail)
                context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("DBCalendarView_SonarrItemTapped", null)
                }
            } else if (mediaItem.mediaType == MediaTypes.Radarr) {
                val movieDetail = Intent(context, RadarrMovieDetailView::class.java)
                ActivitiesBridge.setObject(mediaItem.id)
                startActivity(movieDetail)
                context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("DBCalendarView_RadarrItemTapped", null)
                }
            } else if (mediaItem.mediaType == MediaTypes.Lidarr) {
                // The Lidarr 2 screen takes the artist id as an intent extra, while the older
                // screen reads it from ActivitiesBridge.
                if (GlobalSettings.LIDARR2_ENABLED) {
                    startActivity(
                        Intent(context, Lidarr2ArtistDetailView::class.java)
                            .putExtra("artistId", mediaItem.id)
                    )
                } else {
                    val lidarrDetailTouch = Intent(context, LidarrArtistDetailView::class.java)
                    ActivitiesBridge.setObject(mediaItem.id)
                    startActivity(lidarrDetailTouch)
                }
                context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("DBCalendarView_LidarrItemTapped", null)
                }
            } else if (mediaItem.mediaType == MediaTypes.Readarr) {
                val readarrDetail = Intent(context, ReadarrBookDetailView::class.java)
                // The Readarr detail screen receives the id as a Long, while the other screens
                // receive the Int stored on the item.
                ActivitiesBridge.setObject(mediaItem.id.toLong())
                startActivity(readarrDetail)
                context?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("DBCalendarView_ReadarrItemTapped", null)
                }
            }
        } else {
            // The item's local time is converted to epoch milliseconds in the device zone; for
            // example, an item with a 30-minute duration becomes an event that ends 30 minutes
            // after it starts.
            addToCalenderAction(
                mediaItem.title,
                mediaItem.network,
                mediaItem.time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                mediaItem.time.plusMinutes(mediaItem.durationMintes.toLong())
                    .atZone(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli()
            )
        }
    }

    /**
     * A null date finds no map entry and yields an empty list, so the list clears and the no-items
     * message shows; the message is only touched once the binding exists, because loaders can
     * finish before the view is created.
     */
    private fun updateAdapterForDate(date: LocalDate?) {
        calendarAdapter.calendar_items.clear()
        calendarAdapter.calendar_items.addAll(calendarItemsHashmap[date].orEmpty())
        calendarAdapter.notifyDataSetChanged()
        if (calendarAdapter.calendar_items.size == 0 && this::binding.isInitialized) binding.calendarItemsNoitemsMsg.visibility =
            View.VISIBLE else if (this::binding.isInitialized) binding.calendarItemsNoitemsMsg.visibility = View.GONE
    }

    /**
     * Both the old and the new date are re-bound so the selection background moves from one cell
     * to the other.
     */
    fun selectDate(date: LocalDate?) {
        if (date == null) return
        val oldDate = selectedDate
        selectedDate = date
        oldDate?.let { binding.calendarView.notifyDateChanged(it) }
        binding.calendarView.notifyDateChanged(date)
        updateAdapterForDate(date)
    }

    /**
     * The quoted 'Z' is matched literally, so parsing yields a zone-less LocalDateTime that still
     * holds UTC; timezoneOffsetMinutes is then applied to shift it to local time.
     */
    private fun buildLocalDateTimeFormatter(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    /**
     * Returns the negated local offset in minutes, DST included, so callers can use minusMinutes
     * to convert UTC to local time: at UTC+2 the offset is 7,200,000 ms, which gives -120, and
     * minusMinutes(-120) adds two hours. The offset in effect now is applied to every item.
     */
    private fun timezoneOffsetMinutes(): Int {
        val tz = Calendar.getInstance(Locale.getDefault())
        val offset = tz[Calendar.ZONE_OFFSET] + tz[Calendar.DST_OFFSET]
        return -(offset / (60 * 1000))
    }

    /**
     * Called at the end of every loader; grouping by local date means that, at UTC+2, an item at
     * 22:30Z lands on the following day's cell at 00:30.
     */
    private fun regroupCalendarItems() {
        calendarItemsHashmap = calendarItems.groupBy {
            it.time.toLocalDate()
        }
        // Refreshes the list for the current selection, redraws all day cells so their dots match,
        // and stops the pull-to-refresh spinner that onCreateView's listener started.
        updateAdapterForDate(selectedDate)
        if (this::binding.isInitialized) {
            binding.calendarView.notifyCalendarChanged()
        }
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Replaces all Lidarr entries with the given albums; the artist name fills both the title and
     * the network field, and the album's artistId is stored as the item id for the artist detail
     * screens.
     */
    fun LoadLidarrAlbums(albums: List<CalendarItem>) {
        val tzoffset = timezoneOffsetMinutes()
        val formatter = buildLocalDateTimeFormatter()
        calendarItems.removeIf { it.mediaType == MediaTypes.Lidarr }
        for (album in albums) {
            val time = LocalDateTime.parse(album.releaseDate ?: "", formatter).minusMinutes(tzoffset.toLong())

            val adapterItem = MediaItem(
                time = time,
                title = album.artist.artistName ?: "Unknown",
                summary = album.title ?: "Unknown",
                imageURL = LidarrAPI.GetImageTypeFromSeries(
                    album.images,
                    LidarrAPI.ImageType.cover,
                    LidarrAPI.ImageTypeArtistAlbum.Album
                ),
                mediaType = MediaTypes.Lidarr,
                id = album.artistId.toInt(),
                durationMintes = album.duration ?: 0,
                hasFile = album.grabbed ?: false,
                network = album.artist.artistName ?: "Unknown",
                seriesMonitored = album.artist.monitored,
                helperObject = null)
            calendarItems.add(adapterItem)
        }
        regroupCalendarItems()
    }

    /**
     * Replaces all Radarr entries; each movie can produce up to two items, one for its digital
     * release and one for its physical release, and they share the movie id and poster.
     */
    fun LoadRadarrMovies(movies: List<Movie>) {
        val tzoffset = timezoneOffsetMinutes()
        val formatter = buildLocalDateTimeFormatter()
        calendarItems.removeIf { it.mediaType == MediaTypes.Radarr }
        for (movie in movies) {
            // Unmonitored movies are skipped only when the setting is explicitly false.
            if (GlobalSettings.DASHBOARD_CALENDAR_SHOW_UNMONITORED_MOVIES == false && movie.monitored == false) continue
            // With downloaded movies hidden, a downloaded movie stays only if its digital release
            // falls on today's date. A downloaded movie with no digital release is
            // dropped entirely, including its physical release.
            if (GlobalSettings.DASHBOARD_CALENDAR_SHOW_ALREADY_DOWNLOADED_MOVIES == false && movie.hasFile == true) {
                if (movie.digitalRelease != null && movie.digitalRelease.isNotEmpty()) {
                    val time = LocalDateTime.parse(
                        movie.digitalRelease,
                        formatter
                    ).minusMinutes(tzoffset.toLong())
                    val dateCheck = LocalDateTime.now()
                    if (time.toLocalDate() != dateCheck.toLocalDate()) {
                        continue
                    }
                } else continue
            }
            // Movies without a digital release date produce no digital item here.
            if (movie.digitalRelease != null && movie.digitalRelease.isNotEmpty()) {
                val time = LocalDateTime.parse(
                    movie.digitalRelease,
                    formatter
                ).minusMinutes(tzoffset.toLong())
                val adapterItem = MediaItem(
                    time = time,
                    title = movie.title,
                    summary = "Digital Release",
                    imageURL = RadarrAPI.GetImageTypeFromSeries(
                        movie.images,
                        RadarrAPI.ImageType.poster
                    ),
                    mediaType = MediaTypes.Radarr,
                    id = movie.id.toInt(),
                    durationMintes = movie.runtime.toInt(),
                    hasFile = movie.hasFile ?: false,
                    network = Helpers.GetSexyUpdateTimeString(movie.runtime.toInt() * 60L) + "  •   Rated: " + movie.certification,
                    seriesMonitored = movie.monitored,
                    helperObject = null)
                calendarItems.add(adapterItem)
            }
            // Physical releases appear only when their setting is on, and they skip the downloaded
            // check that applies to the digital item.
            if (GlobalSettings.DASHBOARD_CALENDAR_SHOW_MOVIES_PHYSICAL_RELEASE && movie.physicalRelease != null && movie.physicalRelease.isNotEmpty()) {
                val physical = LocalDateTime.parse(
                    movie.physicalRelease,
                    formatter
                ).minusMinutes(tzoffset.toLong())
                    val adapterItem = MediaItem(
                        time = physical, title = movie.title, summary = "Physical Release",
                        imageURL = RadarrAPI.GetImageTypeFromSeries(
                            movie.images,
                            RadarrAPI.ImageType.poster
                        ),
                        mediaType = MediaTypes.Radarr,
                        id = movie.id.toInt(),
                        durationMintes = movie.runtime.toInt(),
                        hasFile = movie.hasFile,
                        network = Helpers.GetSexyUpdateTimeString(movie.runtime.toInt() * 60L) + "  •   Rated: " + movie.certification,
                        seriesMonitored = movie.monitored,
                        helperObject = null)
                    calendarItems.add(adapterItem)
            }
        }
        regroupCalendarItems()
    }

    /**
     * Replaces all Readarr entries; the author name goes into the summary, with "??" when the
     * author or its name is missing or empty.
     */
    fun LoadReadarrBooks(books: List<Record>) {
        val tzoffset = timezoneOffsetMinutes()
        val formatter = buildLocalDateTimeFormatter()
        calendarItems.removeIf { it.mediaType == MediaTypes.Readarr }
        for (book in books) {
            val bookAuthorName = book.author?.authorName?.takeIf { it.isNotEmpty() } ?: "??"
            val time = LocalDateTime.parse(
                book.releaseDate,
                formatter
            ).minusMinutes(tzoffset.toLong())
            val adapterItem = MediaItem(
                time = time, title = book.title, summary = bookAuthorName,
                imageURL = ReadarrAPI.GetImageTypeFromBooks(
                    book.images,
                    ReadarrAPI.ImageType.cover
                ),
                mediaType = MediaTypes.Readarr,
                id = book.id.toInt(),
                durationMintes = 0,
                network = "",
                hasFile = (book.statistics?.bookFileCount ?: 0L) > 0L,
                seriesMonitored = book.monitored,
                helperObject = null)
            calendarItems.add(adapterItem)
        }
        regroupCalendarItems()
    }

    /**
     * The parameter shadows the calendarItems field, so the field is reached through
     * this.calendarItems throughout.
     */
    fun LoadSonarrShows(calendarItems: List<com.solvonix.nzb360.nzbdroneapi.CalendarItem>) {
        val tzoffset = timezoneOffsetMinutes()
        val formatter = buildLocalDateTimeFormatter()
        this.calendarItems.removeIf { it.mediaType == MediaTypes.Sonarr }
        for (calendarItem in calendarItems) {
            // Entries without a series are skipped, since the title, poster, id and network all
            // come from the series.
            if (calendarItem.series == null) continue
            // With downloaded episodes hidden, an episode that has a file is kept only if it airs
            // on today's local date.
            if (GlobalSettings.DASHBOARD_CALENDAR_SHOW_ALREADY_DOWNLOADED_EPISODES == false && calendarItem.hasFile == true) {
                val time = LocalDateTime.parse(
                    calendarItem.airDateUtc,
                    formatter
                ).minusMinutes(tzoffset.toLong())
                    if (time.toLocalDate() != LocalDate.now()) {
                        continue
                    }
            }
            // Any exception while building an entry drops only that episode; the loop continues
            // and the regroup still runs.
            try {
                val time = LocalDateTime.parse(
                    calendarItem.airDateUtc,
                    formatter
                ).minusMinutes(tzoffset.toLong())
                val seriesTitle = calendarItem.series.title
                // For episodes below 10 the number is zero-padded and followed by the episode
                // title, for example "2x07  •  Pilot"; calendarAdapterAction parses this summary
                // back into season and episode.
                val number = calendarItem.seasonNumber.toString() + "x" + (if (calendarItem.episodeNumber < 10) "0" + calendarItem.episodeNumber + "  •  " + calendarItem.title else calendarItem.episodeNumber)
                val imagePath = NzbDroneAPI.GetImageTypeFromSeries(
                    calendarItem.series,
                    NzbDroneAPI.ImageType.poster
                )
                try {
                    val adapterItem = MediaItem(
                        time = time, title = seriesTitle, summary = number,
                        imageURL = imagePath,
                        mediaType = MediaTypes.Sonarr,
                        id = calendarItem.series.id.toInt(),
                        durationMintes = calendarItem.series.runtime.toInt(),
                        network = calendarItem.series.network + "  •  " + calendarItem.seasonNumber.toString() + "x" + (if (calendarItem.episodeNumber < 10) "0" + calendarItem.episodeNumber + "  •  " + calendarItem.title else calendarItem.episodeNumber),
                        hasFile = calendarItem.hasFile,
                        newSeason = calendarItem.episodeNumber == 1,
                        seriesMonitored = calendarItem.series.monitored,
                        monitored = calendarItem.monitored,
                        helperObject = calendarItem.series)
                    this.calendarItems.add(adapterItem)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
        regroupCalendarItems()
    }

   /**
    * Opens the system calendar's insert screen with the fields prefilled; the summary argument
    * becomes the event location.
    */
   fun addToCalenderAction(title: String, summary: String, start: Long, end: Long) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DBCalendarView_AddedItemToSystemCalendar", null)
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, summary)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
        context?.startActivity(intent)
    }

    /**
     * Below an aspect ratio of 1.4 the cells are made rectangular and the calendar gets a fixed
     * height: a 1080-pixel-wide display gives cardWidth 154 and cardHeight 30, so the height
     * becomes getDp(30) times six rows plus getDp(44).
     */
    fun adjustCalendarSizeForAspectRatio() {
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        val aspectRatio = Helpers.GetAspectRatio(context)
        if (aspectRatio < 1.4) {
            val marginlayoutParams = binding.calendarView.layoutParams
            val cardWidth = displayWidth / 7
            val cardHeight = (cardWidth * 0.2).toInt()
            marginlayoutParams.height = getDp(cardHeight) * 6 + getDp(44)
            binding.calendarView.daySize = DaySize.Rectangle
            // The title is set here from the current month directly, in addition to the
            // formatter-based title that onViewCreated writes afterwards.
            binding.calendarMonthYearText.text = capitalizeWords(YearMonth.now().month.name.lowercase(Locale.ROOT)) + " " + YearMonth.now().year
        } else binding.calendarView.daySize = DaySize.Square
    }

    /**
     * Finds the earliest item that falls after 23:59 on the selected day, which in effect means
     * the next day that has anything, and selects that day; if there is none, selectDate receives
     * null and the selection stays.
     */
    fun jumpToNextItem() {
        val main: MediaItem? = calendarItems.sortedBy { it.time }
            .firstOrNull { it.time.isAfter(selectedDate?.atTime(23, 59)) }
        selectDate(main?.time?.toLocalDate())

        // Scrolls to the month of the selected date, but only when the calendar already shows a
        // month.
        if (binding.calendarView.findFirstVisibleMonth() != null) {
            val month = selectedDate?.let { YearMonth.from(it) }
            binding.calendarView.smoothScrollToMonth(month!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The refresh listener clears every item before asking the activity to reload;
        // regroupCalendarItems turns the spinner off once a loader reports back.
        binding = FragmentDashboardCalendarBinding.inflate(inflater, container, false)
        swipeRefreshLayout = binding.dashboardCalendarSwiperefreshlayout
        swipeRefreshLayout!!.setOnRefreshListener {
            calendarItems.clear()
            (activity as DashboardView).LoadServiceData()
        }
        return binding.root
    }

    /**
     * The first time the fragment is shown, it requests the service data; half a second later the
     * calendar's measured height is written back as a fixed height before scrolling is switched to
     * vertical.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !hasLoadedEverythingOnce) {
            hasLoadedEverythingOnce = true
            (activity as DashboardView).LoadServiceData()
            Handler().postDelayed({
                val h = binding.calendarView.height
                binding.calendarView.layoutParams.height = h
                binding.calendarView.orientation =
                    RecyclerView.VERTICAL
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        previousStartOfDaySetting = GlobalSettings.DASHBOARD_CALENDAR_STARTDAYOFWEEK
    }

    /**
     * A start-of-week change only shows a notice here, since the calendar keeps the first day it
     * was set up with.
     */
    override fun onResume() {
        super.onResume()

        if (previousStartOfDaySetting != GlobalSettings.DASHBOARD_CALENDAR_STARTDAYOFWEEK) {
            Toast.makeText(context, "For the start of week change to take effect, relaunch the Dashboard.", Toast.LENGTH_LONG).show()
        }

        // Returning from anywhere other than an item's detail screen re-reads today's date and
        // scrolls back to it; the flag is then cleared, so only the very next resume is skipped.
        if (hasLoadedEverythingOnce && !viewedCalendarItem) {
            today = LocalDate.now()
            currentMonth = YearMonth.now()
            resetToToday()
        }
        viewedCalendarItem = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the view returned by onCreateView, so binding points at the same views as
        // before.
        binding = FragmentDashboardCalendarBinding.bind(view)

        adjustCalendarSizeForAspectRatio()

        // Pushes the header below the status bar and sizes the status-bar color strip to match.
        run {
            val marginlayoutParams =
                binding.calendarHeaderLayout.layoutParams as ViewGroup.MarginLayoutParams
            marginlayoutParams.setMargins(0, Helpers.getStatusBarHeight(context), 0, 0)
            binding.calendarHeaderLayout.layoutParams = marginlayoutParams
        }
        binding.statusbarcolor.layoutParams.height =
            Helpers.getStatusBarHeight(context)

        binding.calendarItemsList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.calendarItemsList.adapter = calendarAdapter

        // The calendar spans 20 months on either side of the current month (41 months in total),
        // and its first column is the first day from the start-of-week setting.
        val daysOfWeek = daysOfWeekFromSettings()
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(20)
        val endMonth = currentMonth.plusMonths(20)
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)

        val date = monthTitleFormatter.format(currentMonth.month)
        binding.calendarMonthYearText.text = date + " " + currentMonth.year

        selectedDate = LocalDate.now()
        // The first selection is posted so that it runs after the calendar view has been laid out;
        // after a state restore no selection is made here.
        if (savedInstanceState == null) {
            binding.calendarView.post { selectDate(selectedDate!!) }
        }

        // Only days of the displayed month respond to taps; leading and trailing days from
        // neighbouring months are ignored.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val binding = CalendarDayLayoutBinding.bind(view)

            init {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate) {
                        selectDate(day.date)
                    }
                }
            }
        }

        // Day containers are recycled, so every dot is hidden first and then shown again only for
        // the media types present on that date.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.exFiveDayText
                val layout = container.binding.exFiveDayLayout
                textView.text = day.date.dayOfMonth.toString()

                val eventLayoutSonarr = container.binding.sonarrItemDot
                val eventLayoutSonarrNewSeason = container.binding.sonarrNewseasonDot
                val eventLayoutRadarr = container.binding.radarrItemDot
                val eventLayoutLidarr = container.binding.lidarrItemDot
                val eventLayoutReadarr = container.binding.readarrItemDot
                eventLayoutSonarr.visibility = View.GONE
                eventLayoutSonarrNewSeason.visibility = View.GONE
                eventLayoutRadarr.visibility = View.GONE
                eventLayoutLidarr.visibility = View.GONE
                eventLayoutReadarr.visibility = View.GONE

                if (day.position == DayPosition.MonthDate) {
                    textView.setTextColorRes(R.color.search_lowgrabs_color)
                    // Only the selected date gets the selected background; the 0 resource clears
                    // it on recycled cells.
                    layout.setBackgroundResource(if (selectedDate == day.date) R.drawable.dashboard_calendar_selected_bg else 0)
                    if (today == day.date) {
                        container.binding.calendarDayBg.setBackgroundResource(
                            R.drawable.calendar_day_rounded_corner_today
                        )
                        textView.setTextColorRes(R.color.white)
                    } else {
                        container.binding.calendarDayBg.setBackgroundResource(
                            R.drawable.calendar_day_rounded_corner
                        )
                        textView.setTextColorRes(R.color.search_lowgrabs_color)
                    }

                    val calendarItemsForTheDay = calendarItemsHashmap[day.date].orEmpty()
                    if (calendarItemsForTheDay.isNotEmpty()) {
                        for (calendarItem in calendarItemsForTheDay) {
                            when (calendarItem.mediaType) {
                                MediaTypes.Sonarr -> {
                                    // A day shows one Sonarr dot for any episode and also the
                                    // new-season dot if any of its episodes is number 1.
                                    if (calendarItem.newSeason) {
                                        eventLayoutSonarrNewSeason.visibility = View.VISIBLE
                                    }
                                    eventLayoutSonarr.visibility = View.VISIBLE
                                }
                                MediaTypes.Radarr -> {
                                    eventLayoutRadarr.visibility = View.VISIBLE
                                }
                                MediaTypes.Lidarr -> {
                                    eventLayoutLidarr.visibility = View.VISIBLE
                                }
                                MediaTypes.Readarr -> {
                                    eventLayoutReadarr.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        eventLayoutRadarr.visibility = View.GONE
                        eventLayoutSonarr.visibility = View.GONE
                        eventLayoutLidarr.visibility = View.GONE
                        eventLayoutReadarr.visibility = View.GONE
                    }
                } else {
                    textView.setTextColorRes(R.color.ics_gray)
                    layout.background = null
                    container.binding.calendarDayBg.setBackgroundResource(
                        R.drawable.calendar_day_rounded_corner_nonmonth
                    )
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout = DashboardCalendarHeaderBinding.bind(view).legendLayout.root
        }
        
        // The tag marks a header container whose legend is already filled, so the labels are
        // written once per container rather than on every bind.
        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    // Children are matched by index to daysOfWeek, which starts at the configured
                    // first day, so the legend lines up with the calendar's columns; the labels
                    // are forced to English short names in upper case, such as "MON".
                    container.legendLayout.children.forEachIndexed { index, child ->
                        val dayOfWeek = daysOfWeek[index]
                        ((child as TextView).apply {
                            text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(
                                Locale.ENGLISH
                            )
                            setTextColorRes(R.color.newCardTextColor)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        })
                    }
                }
            }
        }
        // Keeps the title in step with the month scrolled into view, showing the full month name
        // followed by the year.
        binding.calendarView.monthScrollListener = { month ->
            val title =
                monthTitleFormatter.format(month.yearMonth) + " " + month.yearMonth.year
            binding.calendarMonthYearText.text = title
        }

        // The arrow buttons move one month relative to the first visible month and do nothing
        // while no month is visible.
        binding.calendarNextMonthImage.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.plusMonths(1))
            }
        }
        binding.calendarPrevMonthImage.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.minusMonths(1))
            }
        }
        binding.calendarMonthYearText.setOnClickListener {
            resetToToday()
        }
        binding.calendarTodayImage.setOnClickListener {
            resetToToday()
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent("DBCalendarView_TappedTodayButton", null)
            }
        }
    }

    /**
     * Does nothing before the view binding exists, so onResume and other callers may call it at
     * any time; the scroll only runs once a month is visible, but today is selected in either
     * case.
     */
    fun resetToToday() {
        if (!this@DashboardCalendarFragment::binding.isInitialized) {
            return
        }
        if (binding.calendarView.findFirstVisibleMonth() != null) {
            val month = YearMonth.now()
            binding.calendarView.smoothScrollToMonth(month)
        }
        this@DashboardCalendarFragment.selectDate(
            LocalDate.now()
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): DashboardCalendarFragment {
            return DashboardCalendarFragment()
        }
    }
}
