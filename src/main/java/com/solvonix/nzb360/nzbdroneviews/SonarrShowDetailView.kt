/*
 * Shows one Sonarr series and lets the user act on it. The series arrives through
 * ActivitiesBridge, either whole or as a bare id, and LoadFullShow re-reads it from the Sonarr v3
 * API. Each reload replaces the series field and redraws the title, images and season list, and
 * the season list rebuild then fetches episodes to fill per-season counts. TMDB lookups keyed by
 * the IMDb id supply the cast and the next airing episode, and Bazarr calls add subtitle profile
 * info when Bazarr is enabled. Quality, root folder, tag and language profiles load as a chain of
 * requests into shared lists that the edit dialog and quality menu read, and most edits end by
 * calling LoadFullShow again.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.discord.panels.OverlappingPanelsLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.bazarrapi.BazarrAPI
import com.solvonix.nzb360.bazarrapi.Profile
import com.solvonix.nzb360.bazarrapi.SeriesItem
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.databinding.SonarrShowDetailViewBinding
import com.solvonix.nzb360.fragments.BottomSheetWebView
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.PosterOverlayView
import com.solvonix.nzb360.helpers.DateHelpers
import com.solvonix.nzb360.helpers.DateTimeHelper
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ResizeAnimation
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.copyToClipboard
import mehdi.sakout.fancybuttons.FancyButton
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.medianotifier.MediaNotifier
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.Language
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Quality
import com.solvonix.nzb360.nzbdroneapi.RootFolder
import com.solvonix.nzb360.nzbdroneapi.Season
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbdroneapi.Tag
import com.solvonix.nzb360.nzbdronelistadapters.SonarrSeasonListAdapter
import com.solvonix.nzb360.radarr.RadarrCastMemberListAdapter
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.Image
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.ui.theme.NzB360Typography
import com.solvonix.nzb360.universal_logging.ULogger
import com.loopj.android.http.RequestParams
import com.tokenautocomplete.TokenCompleteTextView
import com.uwetrottmann.tmdb2.entities.BaseTvEpisode
import com.uwetrottmann.tmdb2.entities.Credits
import com.uwetrottmann.tmdb2.entities.CrewMember
import com.uwetrottmann.tmdb2.entities.FindResults
import com.uwetrottmann.tmdb2.entities.TvShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.loopj.android.http.TextHttpResponseHandler
import me.saket.cascade.CascadePopupMenu as CascadeMenu
import unnamed.CascadeMenuHelpers
import android.widget.LinearLayout.LayoutParams
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import androidx.compose.ui.graphics.Color
/**
 * The activity is also the click listener for the cast grid, receiving positions through
 * onItemClick.
 */
class SonarrShowDetailView : NZB360Activity(), RadarrCastMemberListAdapter.ItemClickListener {
    /**
     * Switches episode monitoring for the whole series through the season pass endpoint, using the
     * option chosen in monitorButtonClicked. For seriesId 42 and "future" the body is
     * {"series":[{"id":42}],"monitoringOptions":{"monitor":"future"}}. The series is reloaded on
     * success so the season list and flags show the server's new state.
     */
    fun SetSeasonPassMonitoring(seriesId: Int, monitoringOption: String) {
        val json = "{\"series\":[{\"id\":" + seriesId + "}],\"monitoringOptions\":{\"monitor\":\"" + monitoringOption + "\"}}"
        val entity = StringEntity(json, "UTF-8")
        NzbDroneAPI.post(this, "v3/seasonPass", entity, "application/json", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                AppMsg.Show(monitoringButton, "Monitoring changed", com.devspark.appmsg.AppMsg.STYLE_INFO)
                LoadFullShow()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                AppMsg.Show(monitoringButton, "ERROR: couldn't change monitoring status.  Try again.  Error: $content", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    var blackOverlay: View? = null
    lateinit var sheetBehavior: BottomSheetBehavior<View>
    var bazarrAPI: BazarrAPI? = null
    var bazarrSeriesItem: SeriesItem? = null
    var bazarrLanguageProfiles: ArrayList<Profile>? = null

    lateinit var binding: SonarrShowDetailViewBinding
    var imdbButton: FancyButton? = null
    var monitoringButton: FancyButton? = null
    var qualityButton: FancyButton? = null

    /**
     * The series being shown. It starts empty and is replaced wholesale by each LoadFullShow
     * response, so a reference to an older instance stops matching what is on screen.
     */
    var series = Series()
    /**
     * TMDB id found from the IMDb id. Zero means not found yet: LoadFullShow then retries the
     * lookup, and ViewAllPosters refuses to run.
     */
    var tmdbId = 0
    var posterOverlayView: PosterOverlayView? = null
    var posterView: StfalconImageViewer? = null
    /**
     * Guards ViewAllPosters against starting a second poster load while one is already open.
     */
    var isViewingPosters = false
    var progressDialog: MaterialDialog? = null
    /**
     * Progress dialog shown for a whole season file deletion run; DeleteSpecificEpisodeFile
     * dismisses it when the walk ends.
     */
    var seasonCleanupDialog: MaterialDialog? = null
    /**
     * Filled by the profile chain started in onCreate. Empty means not loaded yet, which
     * ShowAddDialog, qualityButtonClicked and UpdateQualityFlag all check before using it.
     */
    var qualities: MutableList<Quality> = ArrayList()
    /**
     * Number of episode files DeleteEpisodeFiles counted for the chosen season.
     */
    var epCount = 0
    /**
     * Episode list read by the deletion walk. Positions into it are carried from one delete
     * request to the next.
     */
    var episodes: MutableList<Episode> = ArrayList()
    var rootFolders: MutableList<RootFolder> = ArrayList()
    var tags: MutableList<Tag> = ArrayList()
    /**
     * Language profiles from the server, or a single Default entry with id -1 when that request
     * fails.
     */
    var languages: MutableList<Language> = ArrayList()
    private var qualitySpinner: Spinner? = null
    private var languageSpinner: Spinner? = null
    private var typeSpinner: Spinner? = null
    private var seasonFolderCheckbox: CheckBox? = null

    /**
     * Tag ids chosen in the edit dialog. The list is cleared each time the dialog opens and sent
     * as the series tags on save. JvmField exposes it as a plain field.
     */
    @JvmField
    val seriesTempHolderTags: ArrayList<Int> = ArrayList()
    private var tagsCompletionView: TagsCompletionView? = null

    /**
     * Holds up to 15 TMDB cast entries. onItemClick indexes into this same list, so it is cleared
     * and refilled before the adapter is rebuilt.
     */
    var castMembers = ArrayList<CastMember>()
    var castMemberListAdapter: RadarrCastMemberListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SonarrShowDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTransparentStatusBarPlus()

        // The caller hands over either a full Series or only its id. With only an id, the series
        // holds just that id until LoadFullShow's response arrives, and the bridged value is
        // cleared.
        val bridgedObject = ActivitiesBridge.getObject()
        if (bridgedObject is Series) {
            series = bridgedObject
        } else if (bridgedObject is Int) {
            // On the bare-id path, host selection for the Sonarr service runs before the first
            // request.
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
            series = Series()
            ActivitiesBridge.setObject(null)
            series.setId(bridgedObject)
            LoadFullShow()
        }

        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle("")

        // The bell button appears only when media notifications are on both globally and for
        // Sonarr. Its icon shows whether this series is already tracked.
        if (GlobalSettings.MEDIA_NOTIFIER_ENABLED && GlobalSettings.MEDIA_NOTIFIER_SONARR_ENABLED) {
            binding.radarrMoviedetailNotificationButton.setVisibility(View.VISIBLE)

            val isTrackedForNotifications = MediaNotifier.Companion.isSeriesBeingTracked(series, this)
            if (isTrackedForNotifications)
                binding.radarrMoviedetailNotificationButton.setIconResource(R.drawable.bell_ring)
            else
                binding.radarrMoviedetailNotificationButton.setIconResource(R.drawable.bell_outline)
        } else
            binding.radarrMoviedetailNotificationButton.setVisibility(View.GONE)

        overlapping_panels = findViewById<OverlappingPanelsLayout?>(R.id.overlapping_panels)

        blackOverlay = findViewById<View?>(R.id.radarr_moviedetail_blackoverlay)
        // The bottom sheet starts hidden. With fitToContents off, its half-expanded state sits at
        // 37% of the parent height, and fully expanded it stops below the status bar.
        sheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottom_sheet))
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        sheetBehavior.setFitToContents(false)
        sheetBehavior.setHalfExpandedRatio(0.37f)
        sheetBehavior.setExpandedOffset(Helpers.getStatusBarHeight(this))

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(p0: View, newState: Int) {
            }

            override fun onSlide(p0: View, slide: Float) {
                // The overlay darkens with the sheet's slide offset but never beyond 0.8 alpha. At
                // offset 0.5 the alpha is 0.5; fully expanded (1.0) it is capped at 0.8.
                blackOverlay?.setAlpha(Math.min(slide, 0.8f))
            }
        })

        imdbButton = findViewById<FancyButton?>(R.id.radarr_moviedetail_imdb_button)
        monitoringButton = findViewById<FancyButton?>(R.id.radarr_moviedetail_monitor_button)
        qualityButton = findViewById<FancyButton?>(R.id.radarr_moviedetail_quality_button)

        // Long-pressing the IMDb button opens the reviews page instead of the title page.
        imdbButton?.setOnLongClickListener {
            LoadIMDVView(true)
            true
        }
        binding.couchpotatoMovieDetailviewMovieposter.setOnClickListener { ViewAllPosters() }
        // The tag is the TMDB episode set by LoadNextEpisode. With no tag there is no known next
        // episode and the click is ignored; otherwise season detail opens with that episode
        // highlighted.
        binding.sonarrShowDetailViewNextEpisodeLayout.setOnClickListener { view ->
            if (view.getTag() == null) {
                return@setOnClickListener
            }
            val intent = Intent(this, NzbDroneShowSeasonDetailView::class.java)
            ActivitiesBridge.setObject(series)
            intent.putExtra("position", (view.getTag() as BaseTvEpisode).season_number!!)
            intent.putExtra("episodeNumberToHighlight", (view.getTag() as BaseTvEpisode).episode_number!!)
            startActivity(intent)
            overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        }
        // Toggles the season list between its 250dp cap and a height that fits every row. Rows
        // count as 50dp each, and lists of more than 20 entries animate over 600ms instead of
        // 300ms.
        binding.sonarrShowDetailViewViewallseasonsbutton.setOnClickListener {
            //height of a single season list item
            val seasonHeight = Helpers.ConvertDPtoPx(50, this)
            //our capped height
            val maxHeight = Helpers.ConvertDPtoPx(250, this)

            //duration of animation
            val animDuration = if ((series.getSeasons()?.size ?: 0) > 20) 600L else 300L

            val currentListView = binding.sonarrShowDetailViewSeasonlist

            // A height exactly equal to the cap marks the list as collapsed. Expanding uses one
            // row more than the entry count, so 12 entries (summary row included) at 50dp give
            // 650dp. The overlay is hidden while expanded and shown again on collapse.
            if (currentListView.getHeight() == maxHeight) {
                binding.sonarrShowDetailViewViewallseasonsbutton.setText("Collapse")
                val curString = series.getSeasons()?.size?.toString()
                val a = ResizeAnimation(currentListView, (series.getSeasons()?.size!! + 1) * seasonHeight, maxHeight)
                a.setDuration(animDuration)
                binding.sonarrShowDetailViewSeasonlist.startAnimation(a)
                binding.sonarrShowDetailViewSeasonoverlay.visibility = View.GONE
            } else {
                binding.sonarrShowDetailViewSeasonoverlay.visibility = View.VISIBLE
                binding.sonarrShowDetailViewViewallseasonsbutton.setText("Expand")
                val a = ResizeAnimation(currentListView, maxHeight, seasonHeight * (series.getSeasons()?.size ?: 0))
                a.setDuration(animDuration)
                binding.sonarrShowDetailViewSeasonlist.startAnimation(a)
            }
        }
        // Path edits reload the series once the sheet reports back.
        binding.pathEditButton.setOnClickListener {
            ArrEditPathBottomSheetFragment.newInstance(
                ArrActivityQueueBottomSheetFragment.ArrType.Sonarr,
                series.getPath(),
                null,
                series
            ) { LoadFullShow() }.show(supportFragmentManager, "EditPathBottomSheet")
        }

        if (series == null) {
            finish()
            return
        }

        // With Bazarr enabled, the host is chosen for Bazarr before its client is built. Profile
        // info loads first, then the series' Bazarr entry.
        if (GlobalSettings.BAZARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_BAZARR)
            bazarrAPI = BazarrAPI(this)
            LoadBazarrProfileInfo()
        }

        // A series that already has an added date is drawn right away. Otherwise drawing waits for
        // LoadFullShow to fill the series.
        if (series.getAdded() != null && series.getAdded()!!.isNotEmpty()) {
            GetTMDBId()
            LoadTitleAndAirDate()
            LoadPosterImage()
            LoadFanartImage()
        }

        // Starts the profile chain in silent mode: quality profiles, then root folders, tags and
        // language profiles, with no progress dialog and no edit dialog at the end.
        GetQualityProfiles(true)
    }

    /**
     * Draws each genre as an outlined, rounded chip in a wrapping Compose row inside the given
     * ComposeView, replacing any content it had.
     */
    @OptIn(ExperimentalLayoutApi::class)
    private fun addGenreTextViews(targetLayout: ComposeView, genres: List<String>) {
        targetLayout.setContent {
            FlowRow(
                modifier = Modifier.fillMaxWidth(1.0f).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (genre in genres) {
                    Text(
                        text = genre,
                        modifier = Modifier
                            .border(1.dp, NColor.cardTextColor, RoundedCornerShape(12.dp))
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        color = NColor.cardTextColorBright.copy(alpha = 0.8f),
                        style = NzB360Typography.titleSmall.copy(fontSize = 12.tdp)
                    )
                }
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Both back and the toolbar home arrow use finishAfterTransition, so an activity transition
     * can play in reverse.
     */
    override fun onBackPressed() {
        finishAfterTransition()
        return
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishAfterTransition()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each return to the screen rebuilds the Bazarr client and reloads the series, so changes made
     * from season detail or the edit sheets show up here.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalSettings.BAZARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_BAZARR)
            bazarrAPI = BazarrAPI(this)
        }
        LoadFullShow()
    }

    /**
     * Fetches episodes off the main thread through the helper, then folds them into per-season
     * counts back on the main thread.
     */
    private fun GetEpisodesForSeries() {
        lifecycleScope.launch(Dispatchers.Main) {
            val outState: List<Episode> = async(Dispatchers.IO) {
                SonarrShowDetailViewGetEpisodesTmdbShow(this@SonarrShowDetailView)
            }.await()
            UpdateSeriesUIInfo(outState)
        }
    }

    /**
     * Looks up the show on TMDB by its IMDb id and accepts only a single TV match, which sets
     * tmdbId and loads the cast and next episode. Zero or several matches, or no IMDb id at all,
     * put a "couldn't be found" message in the next episode area. A null result changes nothing.
     */
    private fun GetTMDBId() {
        val search = series.getImdbId()?.toString() ?: ""
        if (!search.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val outState: FindResults? = async(Dispatchers.IO) {
                    SonarrShowDetailViewGetTMDBIdFindList(this@SonarrShowDetailView)
                }.await()

                if (outState != null) {
                    if (outState.tv_results.size == 1) {
                        tmdbId = outState.tv_results[0].id!!.toInt()
                        LoadCast()
                        LoadNextEpisode()
                    } else {
                        binding.sonarrShowDetailViewNextEpisodeTitleHeader.visibility = View.GONE
                        binding.sonarrShowDetailViewNextEpisodeAirdate.visibility = View.GONE
                        binding.sonarrShowDetailViewNextEpisodeTitle.text = "Next episode info couldn't be found."
                        binding.sonarrShowDetailViewNextEpisodeTitle.setTextColor(getResources().getColor(R.color.newCardTextColor))
                        binding.radarrMoviedetailReleaseCheckmark.setColorFilter(getResources().getColor(R.color.newCardTextColor))
                        binding.radarrMoviedetailNoreleaseLayout.setBackground(null)
                    }
                }
            }
        } else {
            binding.sonarrShowDetailViewNextEpisodeTitleHeader.visibility = View.GONE
            binding.sonarrShowDetailViewNextEpisodeAirdate.visibility = View.GONE
            binding.sonarrShowDetailViewNextEpisodeTitle.text = "Next episode info couldn't be found."
            binding.sonarrShowDetailViewNextEpisodeTitle.setTextColor(getResources().getColor(R.color.newCardTextColor))
            binding.radarrMoviedetailReleaseCheckmark.setColorFilter(getResources().getColor(R.color.newCardTextColor))
            binding.radarrMoviedetailNoreleaseLayout.setBackground(null)
        }
    }

    /**
     * Skips series without a positive id. The IO helper runs first, then UpdateBazarrInfo reads
     * the bazarrSeriesItem field on the main thread.
     */
    fun LoadBazarrInfo() {
        if ((series.getId() ?: 0) <= 0) return
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { SonarrShowDetailViewLoadBazarrInfoCallback(this@SonarrShowDetailView) }
            UpdateBazarrInfo(bazarrSeriesItem)
        }
    }

    /**
     * Profiles load before the series entry so that UpdateBazarrInfo can turn the entry's profile
     * id into a profile name.
     */
    private fun LoadBazarrProfileInfo() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { SonarrShowDetailViewLoadBazarrProfileInfoCallback(this@SonarrShowDetailView) }
            LoadBazarrInfo()
        }
    }

    /**
     * Builds cast entries from TMDB credits, keeping at most the first 15 (a cast of 8 keeps all
     * 8). Each entry gets one image whose URL joins the TMDB w185 image path with the profile
     * path. The list is cleared even when credits are null, which leaves an empty grid.
     */
    private fun LoadCast() {
        lifecycleScope.launch(Dispatchers.Main) {
            val outState: Credits? = async(Dispatchers.IO) {
                SonarrShowDetailViewLoadCastCreditResults(this@SonarrShowDetailView)
            }.await()
            castMembers.clear()
            if (outState != null) {
                for (cm in outState.cast.subList(0, minOf(15, outState.cast.size))) {
                    val castMember = CastMember()
                    castMember.personName = cm.name
                    castMember.character = cm.character
                    castMember.personTmdbId = cm.id
                    val images = ArrayList<Image>(1)
                    val image = Image()
                    image.coverType = "castmember"
                    image.url = "https://image.tmdb.org/t/p/w185" + cm.profile_path
                    images.add(image)
                    castMember.images = images
                    castMembers.add(castMember)
                }
            }
            val gridRecyclerView = findViewById<RecyclerView>(R.id.radarr_moviedetail_castmembers_list)
            gridRecyclerView.setNestedScrollingEnabled(false)
            // Helpers computes the grid column count for an 85dp cell width.
            gridRecyclerView.setLayoutManager(GridLayoutManager(this@SonarrShowDetailView, Helpers.calculateNoOfColumns(this@SonarrShowDetailView, 85.0f)))
            castMemberListAdapter = RadarrCastMemberListAdapter(this@SonarrShowDetailView, castMembers)
            castMemberListAdapter!!.setClickListener(this@SonarrShowDetailView)
            gridRecyclerView.setAdapter(castMemberListAdapter)
        }
    }

    /**
     * The fanart URL is built from the Sonarr address and the series' fanart image entry. The grid
     * texture shows until the image loads.
     */
    private fun LoadFanartImage() {
        val fanartView = findViewById<ImageView?>(R.id.couchpotato_moviedetail_pager_details_posterart)
        val fanartURL = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, NzbDroneAPI.GetImageTypeFromSeries(series, NzbDroneAPI.ImageType.fanart))
        Glide.with(getApplicationContext()).load(fanartURL).centerCrop().placeholder(R.drawable.bg_texture_grid)
            .transition(DrawableTransitionOptions.withCrossFade()).into(fanartView)
    }

    /**
     * Central refresh that every edit path ends in. Without an id the screen closes. On success
     * the new Series replaces the field, the TMDB lookup runs only while tmdbId is still 0, and
     * the season list rebuild also triggers the episode fetch. Parse errors are logged to ULogger
     * and shown as a message.
     */
    fun LoadFullShow() {
        if (series.getId() == null) {
            finish()
            return
        }

        NzbDroneAPI.get("v3/series/" + series.getId(), null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                try {
                    val tempSonarrData = NzbDroneAPI.getSeries(content)
                    series = tempSonarrData

                    if (tmdbId == 0)
                        GetTMDBId()
                    LoadTitleAndAirDate()
                    LoadPosterImage()
                    LoadFanartImage()

                    LoadSeasonList()
                } catch (e: Exception) {
                    ULogger.Companion.add(UniversalLoggingItem.ServiceType.Sonarr, e.toString(), UniversalLoggingItem.Severity.Error)
                    AppMsg.Show(qualityButton, "Couldn't retrieve series details.", com.devspark.appmsg.AppMsg.STYLE_ALERT)
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                AppMsg.Show(qualityButton, "Couldn't retrieve series details: " + content, com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    /**
     * Opens the series on IMDb according to GENERAL_IMDB_HANDLING: a Custom Tab, an in-app web
     * sheet, or the IMDb app through its URI scheme. With reviews set, a reviews path segment is
     * appended for the two browser modes. An unrecognised setting opens nothing but still runs the
     * sheet collapse and the analytics event below.
     */
    private fun LoadIMDVView(reviews: Boolean = false) {
        if (series.getImdbId() != null && !series.getImdbId().isEmpty()) {
            if (GlobalSettings.GENERAL_IMDB_HANDLING != null) {
                when (GlobalSettings.GENERAL_IMDB_HANDLING) {
                    "device_browser" -> {
                        val subString = if (reviews == true) "reviews" else ""
                        val customTabsBuilder = CustomTabsIntent.Builder()
                        customTabsBuilder.setToolbarColor(getColor(R.color.newBGColor))
                        customTabsBuilder.setShowTitle(false)
                        customTabsBuilder.build().launchUrl(this, Uri.parse("https://m.imdb.com/title/" + series.getImdbId() + "/" + subString))
                    }

                    "in_app_browser" -> BottomSheetWebView.Companion.newInstance(false, "https://m.imdb.com/title/" + series.getImdbId() + "/" + (if (reviews == true) "reviews" else "")).show(getSupportFragmentManager(), "bottomsheeetwebview")
                    "native_app" -> {
                        if (Helpers.IsPackageInstalled("com.imdb.mobile", getPackageManager())) {
                            val localIntent = Intent(Intent.ACTION_VIEW)
                            localIntent.setData(Uri.parse("imdb:///title/" + series.getImdbId()))
                            startActivity(localIntent)
                        } else
                            Toast.makeText(this, "IMDb app not installed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // A half-expanded bottom sheet is collapsed afterwards.
            if (sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) sheetBehavior.setState(
                BottomSheetBehavior.STATE_COLLAPSED
            )
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext())
            mFirebaseAnalytics.logEvent("Sonarr_IMDBPressed", null)
        } else
            Toast.makeText(this, "No IMDb info found", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the next episode to air from the TMDB show record. The episode is also stored as the
     * layout's tag for the click handler in onCreate.
     */
    private fun LoadNextEpisode() {
        println("LoadNextEpisode")
        val dateFormatDisplay = SimpleDateFormat("EEE, MMM d")
        val dateFormatDisplay2 = SimpleDateFormat("dd")

        lifecycleScope.launch(Dispatchers.Main) {
            val outState: TvShow? = async(Dispatchers.IO) {
                SonarrShowDetailViewLoadNextEpisodeTmdbShow(this@SonarrShowDetailView)
            }.await()
            if (outState != null) {
                val nextEpisode = outState.next_episode_to_air
                if (nextEpisode != null) {
                    binding.sonarrShowDetailViewNextEpisodeLayout.setTag(nextEpisode)
                    binding.sonarrShowDetailViewNextEpisodeTitleHeader.setVisibility(View.VISIBLE)
                    binding.sonarrShowDetailViewNextEpisodeAirdate.setVisibility(View.VISIBLE)

                    // Season and episode numbers are padded to two digits: season 3, episode 7
                    // named "Pilot" gives "S03 • E07 - Pilot". An empty name shows TBD.
                    binding.sonarrShowDetailViewNextEpisodeTitle.setText("S" + nextEpisode.season_number.toString().padStart(2, '0') + " \u2022 E" + nextEpisode.episode_number.toString().padStart(2, '0') + " - " + (if (nextEpisode.name.length > 0) nextEpisode.name else "TBD"))
                    // NzbDroneAPI turns the air date into a day count. A count of 0 reads
                    // "(today)", 1 reads "(tomorrow)", and 5 reads "(5 days from now)".
                    val daysTillAir = NzbDroneAPI.GetNumOfDaysTillAir(Date(nextEpisode.air_date.time))

                    val numOfDaysText = if (daysTillAir == 0) "(today)" else if (daysTillAir == 1) "(tomorrow)" else "($daysTillAir days from now)"
                    // The date shows as, for example, "Tue, Mar 5", followed by
                    // DateHelpers.suffixes looked up by the day of month (5 here). Then comes the
                    // series air time, as stored when the device uses 24-hour time, otherwise
                    // converted to 12-hour form.
                    binding.sonarrShowDetailViewNextEpisodeAirdate.setText(dateFormatDisplay.format(nextEpisode.air_date) + DateHelpers.suffixes.get(dateFormatDisplay2.format(nextEpisode.air_date).toInt()) + " @ " + (if (DateTimeHelper.getInstance(getBaseContext()).Is24h) series.getAirTime() else Helpers.getSonarr12HourTime(series.getAirTime())) + " " + numOfDaysText)
                } else {
                    // With no next episode the text depends on the status, compared
                    // case-insensitively. Any status other than "ended" reads as TBD, and "ended"
                    // reads as finished.
                    if (series.getStatus()?.lowercase(Locale.ROOT) != "ended") {
                        binding.sonarrShowDetailViewNextEpisodeTitleHeader.setVisibility(View.GONE)
                        binding.sonarrShowDetailViewNextEpisodeAirdate.setVisibility(View.GONE)
                        binding.sonarrShowDetailViewNextEpisodeTitle.setText("Next airing episode is TBD.")
                        binding.sonarrShowDetailViewNextEpisodeTitle.setTextColor(getResources().getColor(R.color.newCardTextColor))
                        binding.radarrMoviedetailNoreleaseLayout.setBackground(null)
                    } else if (series.getStatus()?.lowercase(Locale.ROOT) == "ended") {
                        binding.sonarrShowDetailViewNextEpisodeTitleHeader.setVisibility(View.GONE)
                        binding.sonarrShowDetailViewNextEpisodeAirdate.setVisibility(View.GONE)
                        binding.sonarrShowDetailViewNextEpisodeTitle.setText("This show has ended.")
                        binding.sonarrShowDetailViewNextEpisodeTitle.setTextColor(getResources().getColor(R.color.newCardTextColor))
                        binding.radarrMoviedetailReleaseCheckmark.setColorFilter(getResources().getColor(R.color.newCardTextColor))
                        binding.radarrMoviedetailNoreleaseLayout.setBackground(null)
                    }
                }
            }
        }
    }

    /**
     * The poster loads with 20px rounded corners over a blank show placeholder.
     */
    private fun LoadPosterImage() {
        val posterImage = findViewById<ImageView?>(R.id.couchpotato_movie_detailview_movieposter)
        val glideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, NzbDroneAPI.GetImageTypeFromSeries(series, NzbDroneAPI.ImageType.poster))
        Glide.with(getApplicationContext()).load(glideUrl).centerCrop().placeholder(R.drawable.blank_show)
            .transition(DrawableTransitionOptions.withCrossFade()).transform(RoundedCorners(20)).into(posterImage)
    }

    /**
     * Prepares and binds the season list. A placeholder season numbered 10000 goes at index 0 as
     * the series summary row: UpdateSeriesUIInfo stores the series totals on it, and the season
     * menu treats it as the whole series.
     */
    fun LoadSeasonList() {
        val specialsSeason = Season()
        specialsSeason.seasonNumber = 10000
        if (series.getSeasons() != null && series.getSeasons().size > 0) {
            // The placeholder is added only when index 0 is not already 10000, so repeated calls
            // on the same Series object add it once.
            if (series.getSeasons().get(0) == null || series.getSeasons().get(0)!!.seasonNumber == null
                || series.getSeasons().get(0)!!.seasonNumber != 10000
            ) {
                // Any season number larger than the one before it marks the order as ascending,
                // and the whole list is reversed to put the newest first. For example, [0,1,2,3]
                // becomes [3,2,1,0], then [10000,3,2,1,0].
                var last = -1
                var reverse = false
                for (season in series.getSeasons()) {
                    if (last != -1 && last < season.seasonNumber!!) {
                        reverse = true
                    }
                    last = season.seasonNumber!!
                }
                if (reverse) series.getSeasons().reverse()
                series.getSeasons().add(0, specialsSeason)
            }
        }

        // Lists of more than 5 entries (placeholder included) are capped at 250dp with the Expand
        // button and overlay, unless NZBDRONE_ALWAYS_EXPAND_SEASON_LIST is set. Four real seasons
        // plus the placeholder make 5 entries and show in full.
        if ((GlobalSettings.NZBDRONE_ALWAYS_EXPAND_SEASON_LIST == false) && (series.getSeasons()?.size ?: 0) > 5) {
            binding.sonarrShowDetailViewViewallseasonsbutton.visibility = View.VISIBLE
            binding.sonarrShowDetailViewViewallseasonsbuttonBorder.visibility = View.VISIBLE
            binding.sonarrShowDetailViewSeasonoverlay.visibility = View.VISIBLE

            binding.sonarrShowDetailViewSeasonlist.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Helpers.ConvertDPtoPx(250, this)
            )
            binding.sonarrShowDetailViewViewallseasonsbutton.setText("Expand")
        } else {
            binding.sonarrShowDetailViewViewallseasonsbutton.visibility = View.GONE
            binding.sonarrShowDetailViewViewallseasonsbuttonBorder.visibility = View.GONE
            binding.sonarrShowDetailViewSeasonoverlay.visibility = View.GONE

            binding.sonarrShowDetailViewSeasonlist.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val adapter = SonarrSeasonListAdapter(series)
        val gridRecyclerView = binding.sonarrShowDetailViewSeasonlist
        gridRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }

        // A click coming from an ImageView in a row opens that season's menu; a click on any other
        // view opens season detail.
        adapter.setOnItemClick { view, data ->

            if (view is ImageView) {
                handleSeasonMenuItemClick(view, data)
            } else {
                handleSeasonItemClick(data)
            }
        }

        // Episode counts are fetched after the adapter is bound, so UpdateSeriesUIInfo can notify
        // it.
        GetEpisodesForSeries()
    }

    /**
     * Opens season detail for the given season, passing the current series through
     * ActivitiesBridge and the season number as "position".
     */
    fun handleSeasonItemClick(data: Season) {
        val intent = Intent(this, NzbDroneShowSeasonDetailView::class.java)
        ActivitiesBridge.setObject(series)
        intent.putExtra("position", data.seasonNumber!!)
        startActivity(intent)
        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    }

    private fun LoadTitleAndAirDate() {
        binding.nzbdroneShowDetailViewTitle.setText(series.getTitle())

        // The year falls back to "----". Runtime is stored in minutes and passed in seconds, so 45
        // becomes 2700, and "??" shows if the helper returns null.
        val year: Any = series.getYear() ?: "----"
        val strLength = Helpers.GetSexyUpdateTimeString(series.getRuntime()!! * 60L) ?: "??"
        val tempString = "$year  \u2022  $strLength \u2022 "
        binding.nzbdroneShowDetailViewStatus.setText(tempString)
        binding.radarrMoviedetailCertification.setText(series.getCertification() ?: "?")

        binding.couchpotatoMoviedetailPagerDetailsPlot.setText(series.getOverview() ?: "No overview found.")
        // Long-press copies the overview. Returning false leaves the long click unconsumed.
        binding.couchpotatoMoviedetailPagerDetailsPlot.setOnLongClickListener { view ->
            val overview = series.getOverview()
            copyToClipboard(this, overview ?: "No overview found.")
            Toast.makeText(view.context, "Plot copied to clipboard", Toast.LENGTH_SHORT).show()
            false
        }

        val genres = series.getGenres()
        // Genre chips are drawn only for a non-empty genre list; an empty list leaves the
        // ComposeView as it was.
        if (genres.size > 0) {
            addGenreTextViews(binding.genres, genres)
        }
        binding.couchpotatoMoviedetailPagerDetailsPath.setText(series.getPath() ?: "No path found.")
        binding.couchpotatoMoviedetailPagerDetailsPath.setOnLongClickListener { view ->
            val pathname = series.getPath()
            copyToClipboard(this, pathname ?: "No path found.")
            Toast.makeText(view.context, "Path copied to clipboard", Toast.LENGTH_SHORT).show()
            false
        }

        binding.couchpotatoMoviedetailPagerDetailsAdded.setText(RadarrAPI.GetFormattedDate(series.getAdded()))

        // The network name gets a gray star prefix (-0x666667 is 0xFF999999), and the color span
        // covers only the star character.
        val spannableString = SpannableString("\u2605" + series.getNetwork())
        spannableString.setSpan(
            ForegroundColorSpan(-0x666667),
            0,
            "\u2605".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.radarrMoviedetailNetwork.setText(spannableString)
        // The flags are refreshed here because this runs after every reload. The quality flag
        // stays unset until quality profiles have arrived.
        UpdateMonitorFlag()
        UpdateQualityFlag()
    }

    /**
     * Cleanup sends the unmonitor update with deleteFiles false, then starts the file deletion run
     * itself. Both requests are issued back to back.
     */
    private fun PerformSeasonCleanup(season: Season) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext())
        mFirebaseAnalytics.logEvent("Sonarr_SeasonCleanup", null)
        SetSeasonMonitoringStatus(season.seasonNumber!!, false, false)
        DeleteEpisodeFiles(season.seasonNumber!!)
    }

    /**
     * Queues Sonarr's RefreshSeries command for this series and reloads the series as soon as the
     * POST returns.
     */
    private fun RefreshAndScanSeries() {
        var se: StringEntity? = null
        try {
            val se2 = JSONObject()
            se2.put("name", "RefreshSeries")
            se2.put("seriesId", series.getId()!!)
            se = StringEntity(se2.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NzbDroneAPI.post(this, "v3/command", se, "application/json", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                AppMsg.Show(qualityButton, "Refreshing show information...", com.devspark.appmsg.AppMsg.STYLE_INFO)
                LoadFullShow()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                AppMsg.Show(qualityButton, "ERROR: couldn't fetch show information.  Try again.  Error: " + content, com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    /**
     * Deletes the series, with optional file deletion and import list exclusion passed as query
     * flags. On success, the two choices are saved as defaults for the next remove dialog, library
     * mappings for this id are dropped, and ActivitiesBridge is flagged for update with a queued
     * message. The screen then closes with a shrink animation. The progress dialog is dismissed on
     * both outcomes.
     */
    private fun RemoveShow(deleteFromDisk: Boolean, excludeFromLists: Boolean) {
        val removingShowDialog = MaterialDialog.Builder(this)
        removingShowDialog.content("Removing " + series.getTitle())
        removingShowDialog.progress(true, 0)
        val removingShowMD = removingShowDialog.show()

        NzbDroneAPI.delete("v3/series/" + series.getId() + "?deleteFiles=" + deleteFromDisk + "&addImportListExclusion=" + excludeFromLists, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                MediaNotifier.Companion.enableNotificationsForSonarrSeries(series, getApplicationContext())

                val prefs = ServerManager.GetCurrentSharedPreferences(getApplicationContext())
                val e = prefs.edit()
                e.putBoolean("sonarrRemoveShow_DeleteFilesPref", deleteFromDisk)
                e.putBoolean("sonarrRemoveShow_excludeMovie", excludeFromLists)
                e.commit()

                val seriesId = series.getId()
                val arrLibraryMappingCache = ArrLibraryMappingCache.getInstance(getBaseContext())
                arrLibraryMappingCache.removeMappingsForArrId(ArrService.SONARR, seriesId.toString())

                ActivitiesBridge.needsUpdate = true
                ActivitiesBridge.queueNotification(series.getTitle() + " has been removed", com.devspark.appmsg.AppMsg.STYLE_INFO)
                finish()
                overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit)
                removingShowMD.dismiss()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                removingShowMD.dismiss()
                AppMsg.Show(qualityButton, "ERROR: couldn't remove series.  Try again.  Error: " + content, com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    /**
     * The checkbox holders are one-element arrays because the button callback is created before
     * the dialog is built, and the checkboxes can be looked up only after that.
     */
    private fun DisplayRemoveShowDialog() {
        val deleteFilesCheckBox = arrayOfNulls<CheckBox>(1)
        val excludeFromImportListsCheckBox = arrayOfNulls<CheckBox>(1)

        val removeShowDialog = MaterialDialog.Builder(this)
        removeShowDialog.title("Remove " + series.getTitle())
        removeShowDialog.customView(R.layout.radarr_remove_dialog, true)
        removeShowDialog.positiveText("Remove")
        removeShowDialog.negativeText("cancel")
        removeShowDialog.negativeColorRes(R.color.nzbdrone_lightgray_color)
        removeShowDialog.positiveColorRes(R.color.sonarr_color)
        removeShowDialog.callback(object : MaterialDialog.ButtonCallback() {
            override fun onPositive(v: MaterialDialog) {
                RemoveShow(deleteFilesCheckBox[0]!!.isChecked(), excludeFromImportListsCheckBox[0]!!.isChecked())
            }
        })

        val removeShowMD = removeShowDialog.build()

        // The last choices, stored by RemoveShow, preset the checkboxes. Both default to
        // unchecked.
        val prefs = ServerManager.GetCurrentSharedPreferences(applicationContext)
        val deleteFilesPref = prefs.getBoolean("sonarrRemoveShow_DeleteFilesPref", false)
        val excludeChecked = prefs.getBoolean("sonarrRemoveShow_excludeMovie", false)

        deleteFilesCheckBox[0] = removeShowMD.customView!!.findViewById<CheckBox?>(R.id.radarr_removedialog_deleteallfiles_cb)
        excludeFromImportListsCheckBox[0] = removeShowMD.customView!!.findViewById<CheckBox?>(R.id.radarr_removedialog_exclude_cb)

        deleteFilesCheckBox[0]?.isChecked = deleteFilesPref
        excludeFromImportListsCheckBox[0]?.isChecked = excludeChecked

        removeShowMD.show()
    }

    /**
     * Needs both the Bazarr client and the series' Bazarr entry. Otherwise the user is told, and
     * the state of each is logged.
     */
    private fun EditSubtitles() {
        if (bazarrAPI == null || bazarrSeriesItem == null) {
            Toast.makeText(this, "Bazarr encountered an error.  Send me a note if this continues to happen.", Toast.LENGTH_SHORT).show()
            val bazStr = if (bazarrAPI == null) "Null" else "Good"
            val seriesStr = if (bazarrSeriesItem == null) "Null" else "Good"
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Bazarr, "Bazarr API was " + bazStr + " and Bazarr series item was " + seriesStr, UniversalLoggingItem.Severity.Error)
            return
        }
        // The choices are "None" followed by each profile name, so profile index i is list index
        // i+1. A series using the profile at index 2 preselects item 3. Without a match, or with a
        // negative profile id, "None" stays selected.
        val items = ArrayList<CharSequence?>()
        items.add("None")
        for (i in bazarrLanguageProfiles?.indices!!)
            items.add(bazarrLanguageProfiles?.get(i)?.name)
        var selectedIndex = 0
        if (bazarrSeriesItem != null && bazarrSeriesItem!!.profileId >= 0) {
            for (i in bazarrLanguageProfiles!!.indices) {
                if (bazarrSeriesItem?.profileId == bazarrLanguageProfiles?.get(i)?.profileId) {
                    selectedIndex = i + 1
                    break
                }
            }
        }

        val dialog = MaterialDialog.Builder(this)
        dialog.title("Subtitle Language Profile")
        dialog.items(items)
        dialog.itemsCallbackSingleChoice(selectedIndex, MaterialDialog.ListCallbackSingleChoice { _, _, _, _ -> false })
        dialog.content("Choose which language profile you want for this show.")
        dialog.positiveText("Save")
        dialog.negativeColorRes(R.color.sonarr_color)
        dialog.neutralText("Cancel")
        dialog.callback(object : MaterialDialog.ButtonCallback() {
            override fun onPositive(v: MaterialDialog) {
                val savingSubsDialog = MaterialDialog.Builder(this@SonarrShowDetailView)
                savingSubsDialog.content("Saving...")
                savingSubsDialog.progress(true, 0)
                val savingSubsMD = savingSubsDialog.show()

                // Saving runs in a coroutine tied to the activity lifecycle. The helper receives
                // the choice dialog and the progress dialog.
                lifecycleScope.launch {
                    SonarrShowDetailViewEditSubtitlesSave(v, this@SonarrShowDetailView, savingSubsMD)
                }
            }
        })
        dialog.show()
    }

    /**
     * Queues a SeasonSearch command for one season of this series.
     */
    private fun SeasonSearch(seasonNum: Int) {
        val jsonObjectPost = JSONObject()
        try {
            jsonObjectPost.put("name", "SeasonSearch")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            jsonObjectPost.put("seriesId", series.getId()!!)
            jsonObjectPost.put("seasonNumber", seasonNum)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var se: StringEntity? = null
        try {
            se = StringEntity(jsonObjectPost.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        NzbDroneAPI.post(this@SonarrShowDetailView, "v3/command", se, "application/json", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                AppMsg.Show(qualityButton, "Searching for all episodes in Season " + seasonNum + "...", com.devspark.appmsg.AppMsg.Style(3000, R.color.ics_blue))
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                AppMsg.Show(qualityButton, "ERROR: force a season search.  Try again.  Error: " + content, com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    /**
     * Queues a SeriesSearch command covering every episode of the series.
     */
    private fun SeriesSearch() {
        var se: StringEntity? = null
        try {
            val se2 = JSONObject()
            se2.put("name", "SeriesSearch")
            se2.put("seriesId", series.getId()!!)
            se = StringEntity(se2.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NzbDroneAPI.post(this@SonarrShowDetailView, "v3/command", se, "application/json", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                AppMsg.Show(qualityButton, "Searching for all episodes in this series...", com.devspark.appmsg.AppMsg.Style(3000, R.color.ics_blue))
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                AppMsg.Show(qualityButton, "ERROR: force a series search.  Try again.  Error: " + content, com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    /**
     * Builds the whole series JSON with one season's monitored flag changed and PUTs it back. The
     * callback receives the season number, the new state and deleteFiles, which defaults to true;
     * PerformSeasonCleanup passes false.
     */
    private fun SetSeasonMonitoringStatus(seasonNumber: Int, isMontored: Boolean, deleteFiles: Boolean = true) {
        var se: StringEntity? = null
        try {
            val sonarrInfoUpdated: String? = NzbDroneAPI.updateSeasonMonitoring(series, seasonNumber, isMontored)
            se = StringEntity(sonarrInfoUpdated, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            AppMsg.Show(qualityButton, "ERROR: couldn't change monitoring status.  Try again.  Error: " + e.message, com.devspark.appmsg.AppMsg.STYLE_ALERT)
        }
        NzbDroneAPI.put(this@SonarrShowDetailView, "v3/series/" + series.getId(), se, "application/json", SonarrShowDetailViewSetSeasonMonitoringStatusCallback(deleteFiles, isMontored, this, seasonNumber))
    }

    /**
     * Hides the Bazarr block when there is no entry or its profile id is negative. Otherwise it
     * shows the audio language name ("Unknown" if absent) and the profile name looked up in
     * bazarrLanguageProfiles, left blank when no profile id matches.
     */
    private fun UpdateBazarrInfo(bazarrSeriesItem: SeriesItem?) {
        if (bazarrSeriesItem == null || bazarrSeriesItem.profileId < 0) {
            binding.nzbdroneShowDetailViewBazarrInfo.visibility = View.GONE
            return
        }
        binding.nzbdroneShowDetailViewBazarrInfo.visibility = View.VISIBLE
        binding.nzbdroneShowDetailViewBazarrAudiotext.text = bazarrSeriesItem.audio_langauge?.name ?: "Unknown"
        var profileName = ""
        if (bazarrLanguageProfiles != null) {
            for (i in bazarrLanguageProfiles!!.indices) {
                if (bazarrLanguageProfiles!!.get(i)!!.profileId != null && bazarrLanguageProfiles!!.get(i)!!.profileId == bazarrSeriesItem.profileId) {
                    profileName = bazarrLanguageProfiles!!.get(i)!!.name
                    break
                }
            }
        }
        binding.nzbdroneShowDetailViewBazarrCctext.text = profileName
    }

    /**
     * Recomputes counts for each season from the episode list: episodes, episodes with files, and
     * needed episodes. An episode is needed when NzbDroneAPI reports it missing and both the
     * season and the episode are monitored, which both branches of that test require. Each season
     * stores [files, episodes, needed] under its own number. For example, season 2 with 10
     * episodes, 8 files and 2 monitored missing gives [8, 10, 2].
     */
    private fun UpdateSeriesUIInfo(outEpisodes: List<Episode>) {
        if (series.getSeasons() != null) {
            var totalEpisodeCount = 0
            var totalFileCount = 0
            var totalNeededCount = 0

            for (i in series.getSeasons().indices) {
                var seasonEpisodeCount = 0
                var seasonFileCount = 0
                var seasonNeededCount = 0

                for (j in outEpisodes.indices) {
                    if (outEpisodes.get(j).seasonNumber == series.getSeasons().get(i)!!.seasonNumber) {
                        seasonEpisodeCount += 1

                        if (outEpisodes.get(j).hasFile) seasonFileCount += 1
                        if (NzbDroneAPI.getEpisodeStatus(outEpisodes.get(j)) == NzbDroneAPI.EpisodeStatus.MISSING)
                            if ((outEpisodes.get(j).seasonNumber != null && outEpisodes.get(j).seasonNumber == 0 && GlobalSettings.NZBDRONE_INCLUDE_SPECIALS && series.getSeasons().get(i)!!.monitored == true && outEpisodes.get(
                                    j
                                ).monitored == true
                                    ) || (series.getSeasons().get(i)!!.monitored == true && outEpisodes.get(j).monitored == true)
                            ) seasonNeededCount += 1
                    }
                }

                // Series totals include specials (season 0) only when NZBDRONE_INCLUDE_SPECIALS is
                // on. Every other season is always added, including the 10000 placeholder, which
                // matches no episodes and adds zeros.
                if (series.getSeasons().get(i)!!.seasonNumber != null && series.getSeasons().get(i)!!.seasonNumber == 0 && GlobalSettings.NZBDRONE_INCLUDE_SPECIALS) {
                    totalEpisodeCount += seasonEpisodeCount
                    totalFileCount += seasonFileCount
                    totalNeededCount += seasonNeededCount
                } else if (series.getSeasons().get(i)!!.seasonNumber != null && series.getSeasons().get(i)!!.seasonNumber == 0) {
                    //specials and !GlobalSettings.NZBDRONE_INCLUDE_SPECIALS, do nothing
                } else {
                    totalEpisodeCount += seasonEpisodeCount
                    totalFileCount += seasonFileCount
                    totalNeededCount += seasonNeededCount
                }
                //store file, episode and needed counts for this season
                series.getSeasons().get(i)!!.seasonStatuses = HashMap()
                series.getSeasons().get(i)!!.seasonStatuses!!
                    .put(
                        series.getSeasons().get(i)!!.seasonNumber,
                        arrayOf<Int?>(seasonFileCount, seasonEpisodeCount, seasonNeededCount)
                    )
            }

            //the first entry (season 10000) holds the totals for the whole series
            if (series.getSeasons().size > 0) {
                // This relies on index 0 being the placeholder that LoadSeasonList inserted; its
                // per-season entry is replaced by the totals under key 10000.
                series.getSeasons().get(0)!!.seasonStatuses!!.clear()
                series.getSeasons().get(0)!!.seasonStatuses!!
                    .put(10000, arrayOf<Int?>(totalFileCount, totalEpisodeCount, totalNeededCount))
            }

            //update listadapter with counts
            val adapter = binding.sonarrShowDetailViewSeasonlist.adapter
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens the poster browser only once the TMDB id is known and no browser is already open. The
     * flag and the progress ring are set before the helper runs.
     */
    private fun ViewAllPosters() {
        if (isViewingPosters) return
        if (tmdbId == 0) {
            Toast.makeText(this, "Haven't retrieved series ID yet.  Try again?", Toast.LENGTH_SHORT).show()
            return
        }
        posterOverlayView = PosterOverlayView(this)
        binding.couchpotatoMovieDetailviewMovieposterProgressring.visibility = View.VISIBLE
        isViewingPosters = true

        lifecycleScope.launch(Dispatchers.Main) { SonarrShowDetailViewAllPostersCallback(this@SonarrShowDetailView) }
    }

    /**
     * Builds the popup for one season row. Actions are dispatched by matching the clicked item's
     * title text, so a menu string changed here must also be changed in the listener.
     */
    fun handleSeasonMenuItemClick(view: View, season: Season) {
        val popup = CascadeMenu(this, view, 0, cascadeMenuStyler(this), Helpers.ConvertDPtoPx(290, this))
        val menu = popup.menu
        // The 10000 placeholder gets series-level actions. A null series monitored flag is treated
        // as unmonitored.
        if (season.seasonNumber != null && season.seasonNumber == 10000) {
            val sub = menu.addSubMenu(0, 0, 0, series.getTitle())
            sub.add(0, 0, 0, "Search all episodes in series")
            val seasonMonitored = if ((series.getMonitored() == null) == true) false else series.getMonitored()!!
            sub.add(
                0,
                0,
                0,
                (if (seasonMonitored) "Stop monitoring series" else "Start monitoring series")
            )
        } else {
            val notMonitoredPlaceholder = if (season.monitored == false) " (not monitored)" else ""
            val sub = menu.addSubMenu(0, 0, 0, if ((season.seasonNumber != null && season.seasonNumber == 0)) "Specials" else "Season " + season.seasonNumber + notMonitoredPlaceholder)
            // Automatic search is offered only for monitored seasons, and a null monitored flag
            // counts as not monitored here.
            if ((if ((season.monitored == null) == true) false else season.monitored)!!) sub.add(0, 0, 0, "Automatic season search")
            sub.add(0, 0, 0, "Manual season search")
            sub.add(0, 0, 0, "Delete all episode files")
            sub.add(0, 0, 0, (if (season.monitored!!) "Stop monitoring" else "Start monitoring"))
            sub.add(0, 0, 0, "Season cleanup")
        }

        // Series-level toggles invert the series flag. Season toggles invert the season flag and
        // go through the season PUT. Every branch returns true, so the menu consumes the click.
        popup.setOnMenuItemClickListener { item ->
            if (item.getTitle() == "Start monitoring series" || item.getTitle() == "Stop monitoring series") ToggleSeriesMonitoring(!series.getMonitored()!!)
            else if (item.getTitle() == "Search all episodes in series") SeriesSearch()
            else if (item.getTitle() == "Start monitoring" || item.getTitle() == "Stop monitoring") SetSeasonMonitoringStatus(season.seasonNumber!!, !season.monitored!!)
            else if (item.getTitle() == "Automatic season search") {
                SeasonSearch(season.seasonNumber!!)
            } else if (item.getTitle() == "Manual season search") {
                // Manual search opens season detail for that season with manualSeasonSearching
                // set.
                ActivitiesBridge.setObject(series)
                val intent = Intent(getApplicationContext(), NzbDroneShowSeasonDetailView::class.java)
                intent.putExtra("manualSeasonSearching", true)
                intent.putExtra("position", season.seasonNumber!!)
                startActivity(intent)
                return@setOnMenuItemClickListener true
            } else if (item.getTitle() == "Delete all episode files") {
                // Deleting files is a licensed feature. When it is locked, the GoProView screen
                // opens with the service name instead.
                if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
                    val i = Intent(getApplicationContext(), GoProView::class.java)
                    i.putExtra("service", "Sonarr")
                    startActivity(i)
                    return@setOnMenuItemClickListener true
                }
                // The confirmation text is stored as the activity title and read back with
                // getTitle() as the dialog content. Specials get their own wording.
                setTitle(if (season.seasonNumber != null && season.seasonNumber == 0) "Are you sure you want to delete all episode files for Specials? This action cannot be undone." else "Are you sure you want to delete all episode files for Season " + season.seasonNumber + "?  This action cannot be undone.")
                val d = MaterialDialog.Builder(this@SonarrShowDetailView)
                d.title("Just checking...")
                d.content(getTitle())
                d.positiveColorRes(R.color.sonarr_color)
                d.positiveText("YES")
                d.negativeText("CANCEL")
                // Confirming starts the deletion run for that season. autoDismiss closes the
                // dialog on either button.
                d.onPositive(MaterialDialog.SingleButtonCallback { _, _ -> DeleteEpisodeFiles(season.seasonNumber!!) })
                d.autoDismiss(true)
                d.show()
            } else if (item.getTitle() == "Season cleanup") {
                val sCleanupDialog = MaterialDialog.Builder(this@SonarrShowDetailView)
                sCleanupDialog.title("Season " + season.seasonNumber + " Cleanup")
                sCleanupDialog.content("This action will both unmonitor and delete all episode files for this season.  Are you sure you want to do this?")
                sCleanupDialog.positiveColorRes(R.color.sonarr_color)
                sCleanupDialog.positiveText("YES")
                sCleanupDialog.negativeText("CANCEL")
                // Confirming runs PerformSeasonCleanup for the season the menu was opened on.
                sCleanupDialog.onPositive(MaterialDialog.SingleButtonCallback { _, _ -> PerformSeasonCleanup(season) })
                sCleanupDialog.autoDismiss(true)
                sCleanupDialog.show()
            }
            true
        }

        popup.show(true)
        CascadeMenuHelpers.show(menu, 0, popup)
    }

    /**
     * Positions map straight into castMembers, the list the adapter was built from.
     */
    override fun onItemClick(view: View?, position: Int) {
        val member = castMembers.get(position)
        loadPersonBottomSheet(member)
    }

    /**
     * Opens the person sheet for whichever of the cast or crew member is given, with cast taking
     * precedence. With neither, nothing opens.
     */
    private fun loadPersonBottomSheet(castMember: CastMember? = null, crewMember: CrewMember? = null) {
        if (castMember != null) {
            PersonBottomSheetFragment.Companion.newInstance(castMember, null, PersonBottomSheetFragment.CastCrewMediaType.Movie)
                .show(getSupportFragmentManager(), "PersonBottomSheet")
        } else if (crewMember != null) {
            PersonBottomSheetFragment.Companion.newInstance(null, crewMember, PersonBottomSheetFragment.CastCrewMediaType.Movie)
                .show(getSupportFragmentManager(), "PersonBottomSheet")
        }
    }

    //==============================
    //Listeners
    //==============================
    fun GetQualityProfiles(silent: Boolean) {
        // First step of the profile chain: quality profiles, then GetRootPath, GetTags and
        // GetLanguageProfiles, each started from the previous step's success. In non-silent mode a
        // progress dialog shows, its text changes at each step, and the chain ends in the edit
        // dialog. A failure at any step dismisses the dialog and stops the chain.
        if (silent == false) {
            val loadingDialog = MaterialDialog.Builder(this)
            loadingDialog.content("Getting quality profiles...")
            loadingDialog.progress(true, 0)
            progressDialog = loadingDialog.show()
        }

        NzbDroneAPI.get("v3/qualityprofile", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                qualities = NzbDroneAPI.getAllQualityProfiles(content)
                GetRootPath(silent)
                // The quality flag is refreshed here in case the series was drawn before the
                // profiles arrived.
                UpdateQualityFlag()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                progressDialog?.dismiss()
            }
        })
    }

    fun GetRootPath(silent: Boolean) {
        if (silent == false) progressDialog?.setContent("Getting root paths...")

        NzbDroneAPI.get("v3/rootFolder", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                try {
                    // A parse error keeps the previous root folder list, and the chain still
                    // continues.
                    rootFolders = NzbDroneAPI.getAllRootFolders(content)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                GetTags(silent)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                progressDialog?.dismiss()
            }
        })
    }

    private fun GetTags(silent: Boolean) {
        if (silent == false)
            progressDialog?.setContent("Getting tags...")

        NzbDroneAPI.get("v3/tag", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                try {
                    // A parse error keeps the previous tag list, and the chain still continues.
                    tags = NzbDroneAPI.getAllTags(content)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The progress dialog is dismissed here, before the language step starts.
                progressDialog?.dismiss()
                GetLanguageProfiles(silent)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                progressDialog?.dismiss()
            }
        })
    }

    private fun GetLanguageProfiles(silent: Boolean) {
        if (silent == false) progressDialog?.setContent("Getting language profiles...")
        NzbDroneAPI.get("v3/languageprofile", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                languages = NzbDroneAPI.getAllLanguageProfiles(content)
                if (silent == false) ShowAddDialog(series)
                progressDialog?.dismiss()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                // When language profiles can't be loaded, a single "Default" entry with id -1 is
                // added, at most once. A 404 in non-silent mode still opens the edit dialog with
                // that entry.
                val l = Language()
                l.name = "Default"
                l.id = -1
                if (languages.none { it.getId()?.toInt() == -1 })
                    languages.add(l)

                if (statusCode == 404 && silent == false)
                    ShowAddDialog(series)
                progressDialog?.dismiss()
            }
        })
    }

    /**
     * Opens the series edit dialog, reusing the add-show layout with the monitoring and path
     * sections hidden. It needs the quality and language lists loaded; otherwise it asks the user
     * to retry.
     */
    fun ShowAddDialog(series: Series?) {
        if (qualities.size == 0) {
            Toast.makeText(this, "Retrieving quality profiles, try again in a few seconds.", Toast.LENGTH_SHORT).show()
            return
        }

        if (languages.size == 0) {
            Toast.makeText(this, "Retrieving languages, try again in a few seconds.", Toast.LENGTH_SHORT).show()
            return
        }

        seriesTempHolderTags.clear()

        if (series == null) {
            finish()
        }
        val editSeriesDialog = MaterialDialog.Builder(this)
        editSeriesDialog.title(series!!.getTitle())

        editSeriesDialog.customView(R.layout.nzbdrone_addshow_dialog, true)
        editSeriesDialog.positiveText("Save Changes")
        editSeriesDialog.negativeText("Cancel")
        editSeriesDialog.callback(object : MaterialDialog.ButtonCallback() {
            override fun onPositive(v: MaterialDialog) {
                // Spinner positions index straight into qualities and languages, so both lists
                // must keep the order the spinners were filled in.
                val selectedQualityPosition = qualitySpinner!!.getSelectedItemPosition()
                val qualityId = qualities.get(selectedQualityPosition).getId()

                val selectedLanguagePosition = languageSpinner!!.getSelectedItemPosition()
                val languageId = languages.get(selectedLanguagePosition).getId()!!

                val type = typeSpinner!!.getSelectedItem() as String

                AddShow(series, qualityId!!, languageId.toInt(), type, seriesTempHolderTags, seasonFolderCheckbox!!.isChecked())
            }
        })

        val editSeriesMaterialDialog = editSeriesDialog.build()
        val builder = editSeriesMaterialDialog

        val monitorSection = builder.view!!.findViewById<View>(R.id.nzbdrone_addshow_dialog_monitorsection)
        monitorSection.setVisibility(View.GONE)

        val pathSection = builder.view!!.findViewById<View>(R.id.nzbdrone_addshow_dialog_pathsection)
        pathSection.setVisibility(View.GONE)

        seasonFolderCheckbox = builder.view!!.findViewById<CheckBox>(R.id.nzbdrone_addshow_dialog_seasonfoldercheckbox)!!
        if (series.getSeasonFolder() != null)
            seasonFolderCheckbox!!.setChecked(series.getSeasonFolder()!!)

        tagsCompletionView = builder.view!!.findViewById<TagsCompletionView>(R.id.nzbdrone_addshow_dialog_tagsView)!!
        tagsCompletionView!!.setSplitChar(' ')
        tagsCompletionView!!.performBestGuess(false)
        tagsCompletionView!!.allowDuplicates(false)
        tagsCompletionView!!.setThreshold(1)
        tagsCompletionView!!.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete)
        // The tag field suggests existing tags, splits on spaces, ignores duplicates and deletes a
        // token when it is clicked. Tags the series already has are added as tokens.
        val tagAdapter = ArrayAdapter<Tag>(this, android.R.layout.simple_list_item_1, this.tags)
        val itemsNeedingDeleted = NzbDroneAPI.GetMatchingTags(series.getTags(), this.tags.toList())
        for (i in itemsNeedingDeleted.indices)
            tagsCompletionView!!.addObject(itemsNeedingDeleted.get(i))
        tagsCompletionView!!.setAdapter(tagAdapter)

        tagsCompletionView!!.setTokenListener(object : TokenCompleteTextView.TokenListener<Tag> {
            override fun onTokenAdded(tag: Tag) {
                // A label that doesn't yet exist on the server is created by posting it, and its
                // id is left to that post's callback. An existing tag records its id here.
                if (!NzbDroneAPI.DoesTagAlreadyExist(tag.getLabel(), tags.toList())) {
                    val params = RequestParams()
                    params.setUseJsonStreamer(true)
                    params.setContentEncoding("application/json")
                    params.put("label", tag.getLabel())
                    NzbDroneAPI.post("tag", params, SonarrShowDetailViewShowAddDialogTokenAddedCallback(this@SonarrShowDetailView))
                    return
                }
                seriesTempHolderTags.add(tag.getId())
            }

            override fun onTokenRemoved(tag: Tag) {
                seriesTempHolderTags.remove(tag.getId())
            }

            // A label that is already a token is ignored (duplicates are off); it needs no tag id.
            override fun onTokenIgnored(tag: Tag) {
            }
        })

        val spinnerArrayQuality = java.util.ArrayList<CharSequence?>()
        // The quality spinner preselects the series' current profile. With no match, the first
        // entry stays selected.
        var selectedPosition = 0
        for (i in qualities.indices) {
            if (series.getQualityProfileId() == qualities.get(i).getId())
                selectedPosition = i
            spinnerArrayQuality.add(qualities.get(i).getName())
        }

        val qualitiesSpinner = builder.view!!.findViewById<Spinner?>(R.id.nzbdrone_addshow_dialog_spinnerquality)
        qualitySpinner = qualitiesSpinner
        val qualAdapter = ArrayAdapter<CharSequence?>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArrayQuality)
        qualitySpinner!!.adapter = qualAdapter
        if (selectedPosition < qualAdapter.count)
            qualitySpinner!!.setSelection(selectedPosition)

        val languageSection = builder.view!!.findViewById<View>(R.id.nzbdrone_addshow_dialog_languagesection)
        languageSection.setVisibility(View.VISIBLE)

        val spinnerArrayLanguages = java.util.ArrayList<CharSequence?>()
        for (i in languages.indices)
            spinnerArrayLanguages.add(languages.get(i).getName())

        val languageSpinner = builder.view!!.findViewById<Spinner?>(R.id.nzbdrone_addshow_dialog_spinnerlanguage)!!
        this.languageSpinner = languageSpinner
        val languageAdapter = ArrayAdapter<CharSequence?>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArrayLanguages)
        this.languageSpinner!!.adapter = languageAdapter

        val languageNames = java.util.ArrayList<CharSequence?>()
        var selectedLanguagePosition = 0

        for (i in languages.indices) {
            if (series.getLanguageProfileId() == languages.get(i).getId())
                selectedLanguagePosition = i
            languageNames.add(languages.get(i).getName())
        }
        if (selectedLanguagePosition < languageAdapter.count)
            this.languageSpinner!!.setSelection(selectedLanguagePosition)

        // With one language entry or none there is nothing to choose, so the language section is
        // hidden.
        if (languages.size <= 1)
            builder.view!!.findViewById<View>(R.id.nzbdrone_addshow_dialog_languagesection).setVisibility(View.GONE)
        else
            builder.view!!.findViewById<View>(R.id.nzbdrone_addshow_dialog_languagesection).setVisibility(View.VISIBLE)

        val spinnerArray: ArrayList<CharSequence?> = arrayListOf<CharSequence?>("Standard", "Daily", "Anime")

        typeSpinner = builder.view!!.findViewById<Spinner>(R.id.nzbdrone_addshow_dialog_spinnertype)!!
        val adapter: ArrayAdapter<CharSequence?> = ArrayAdapter<CharSequence?>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        typeSpinner!!.adapter = adapter

        // The series type maps case-insensitively to Standard 0, Daily 1 and Anime 2. Any other
        // type leaves the first entry selected.
        if (series.getSeriesType()!!.lowercase(Locale.getDefault()) == "standard" && adapter.count >= 3)
            typeSpinner!!.setSelection(0)
        else if (series.getSeriesType()!!.lowercase(Locale.getDefault()) == "daily" && adapter.count >= 3)
            typeSpinner!!.setSelection(1)
        else if (series.getSeriesType()!!.lowercase(Locale.getDefault()) == "anime" && adapter.count >= 3)
            typeSpinner!!.setSelection(2)

        editSeriesMaterialDialog.show()
    }

    /**
     * Saves series settings by sending the whole series back through PUT v3/series, with the
     * profile, type, season folder and tags overridden.
     */
    private fun AddShow(series: Series, qualityId: Int, languageId: Int, type: String, seriesTags: List<Int>, seasonFolders: Boolean) {
        //remove the placeholder season (number 10000) from the object before sending
        val specialsSeasonPosition = if (series.getSeasons() == null) -1 else series.getSeasons().indexOf(series.getSeasons()?.firstOrNull { s -> s.seasonNumber == 10000 })
        // The placeholder is removed from the passed object itself, so this Series lacks it until
        // LoadSeasonList runs again.
        if (specialsSeasonPosition >= 0)
            series.getSeasons().removeAt(specialsSeasonPosition)

        var jObject: JSONObject? = null
        try {
            jObject = JSONObject(LoganSquare.serialize(series))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        var input: StringEntity? = null
        try {
            // A negative language id, as with the Default fallback, leaves the serialized
            // languageProfileId unchanged.
            if (languageId >= 0 && jObject != null) jObject.put("languageProfileId", languageId)
            if (jObject != null) {
                jObject.put("qualityProfileId", qualityId)
                jObject.put("seriesType", type.lowercase(Locale.getDefault()))
                jObject.put("seasonFolder", seasonFolders)
            }

            val tagObjects: MutableList<Int?> = ArrayList<Int?>()
            for (i in seriesTags.indices) {
                tagObjects.add(seriesTags.get(i))
            }
            val uploadTags = JSONArray(tagObjects)
            if (jObject != null) jObject.put("tags", uploadTags)
        } catch (e: Exception) { }
        try {
            input = StringEntity(jObject.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        NzbDroneAPI.put(this, "v3/series", input, "application/json", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, content: String) {
                AppMsg.Show(qualityButton, "Changes have been saved", com.devspark.appmsg.AppMsg.STYLE_INFO)
                // Local fields are updated before the reload, so they hold the saved values until
                // the response replaces the series.
                series.setQualityProfileId(qualityId)
                series.setSeriesType(type)
                series.setSeasonFolder(seasonFolders)
                series.tags = seriesTags.toMutableList()
                LoadFullShow()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                AppMsg.Show(qualityButton, "ERROR: couldn't save changes.  Try again.  Error: " + content, com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        })
    }

    //Monitoring button
    fun ToggleSeriesMonitoring(desiredMonitoringStatus: Boolean) {
        // Fetches the current series first; the callback receives the wanted state.
        NzbDroneAPI.get("v3/series/" + series.getId(), null, SonarrShowDetailViewToggleSeriesMonitoringCallback(desiredMonitoringStatus, this))
    }

    fun UpdateMonitorFlag() {
        // A null monitored flag shows as unmonitored.
        val monitored = if (series.getMonitored() == null) false else series.getMonitored()!!
        if (monitored == true)
            monitoringButton?.setIconResource(R.drawable.ic_bookmark_white_18dp)
        else
            monitoringButton?.setIconResource(R.drawable.ic_bookmark_outline_white_18dp)
    }

    fun UpdateQualityFlag() {
        // Does nothing until profiles are loaded. A profile whose id matches sets both the detail
        // label and the quality button text.
        if (qualities.size == 0) return

        for (i in qualities.indices) if (series.getQualityProfileId() == qualities.get(i).getId()) {
            (findViewById<View?>(R.id.couchpotato_moviedetail_pager_details_quality) as TextView).setText(qualities.get(i).getName())
            qualityButton?.text = qualities.get(i).getName()
        }
    }

    /**
     * Overflow menu dispatched by item title. "Edit Series" runs the non-silent profile chain,
     * which refreshes all lists and then opens the edit dialog. "Edit Subtitles" is offered only
     * with Bazarr enabled.
     */
    fun menuButtonClicked(view: View?) {
        val popupMenu = CascadeMenu(this, view!!, 0, cascadeMenuStyler(this), Helpers.ConvertDPtoPx(222, this))
        val menu = popupMenu.menu

        menu.add(0, 0, 0, "Edit Series").setIcon(getResources().getDrawable(R.drawable.monitor_edit))
        menu.add(0, 0, 0, "Root Folder / Path").setIcon(getResources().getDrawable(R.drawable.folder_open_outline))
        if (GlobalSettings.BAZARR_ENABLED == true) {
            menu.add(0, 0, 0, "Edit Subtitles").setIcon(getResources().getDrawable(R.drawable.closed_caption_outline))
        }
        menu.add(0, 0, 0, "Refresh and Scan").setIcon(getResources().getDrawable(R.drawable.refresh))
        menu.add(0, 0, 0, "Delete Series").setIcon(getResources().getDrawable(R.drawable.delete_sweep_outline))
        popupMenu.show(true)

        popupMenu.setOnMenuItemClickListener { item ->
            if (item.getTitle() == "Edit Series") GetQualityProfiles(false)
            else if (item.getTitle() == "Root Folder / Path") {
                ArrEditPathBottomSheetFragment.newInstance(
                    ArrActivityQueueBottomSheetFragment.ArrType.Sonarr,
                    series.getPath(),
                    null,
                    series
                ) { LoadFullShow() }.show(supportFragmentManager, "EditPathBottomSheet")
            } else if (item.getTitle() == "Edit Subtitles")
                EditSubtitles()
            else if (item.getTitle() == "Refresh and Scan")
                RefreshAndScanSeries()
            else if (item.getTitle() == "Delete Series")
                DisplayRemoveShowDialog()
            true
        }
    }

    //==============================
    //Bottom sheet
    //==============================
    fun bottomSheetClicked(view: View) {
    }

    /**
     * A short press opens the title page, not the reviews page.
     */
    fun imdbButtonClicked(view: View?) {
        LoadIMDVView()
    }

    /**
     * The first item toggles series monitoring. The rest map to season pass monitor options.
     */
    fun monitorButtonClicked(view: View?) {
        val popupMenu = CascadeMenu(this, view!!, 0, cascadeMenuStyler(this), Helpers.ConvertDPtoPx(212, this))
        val monitored: Boolean = series.getMonitored()
        val menu = popupMenu.menu
        if (monitored == true) menu.add(0, 0, 0, "Unmonitor Series").setIcon(getResources().getDrawable(R.drawable.bookmark_outline))
        else menu.add(0, 0, 0, "Monitor Series").setIcon(getResources().getDrawable(R.drawable.bookmark))
        menu.add(0, 0, 0, "All Episodes")
        menu.add(0, 0, 0, "Future Episodes")
        menu.add(0, 0, 0, "Missing Episodes")
        menu.add(0, 0, 0, "Existing Episodes")
        menu.add(0, 0, 0, "Recent Episodes")
        menu.add(0, 0, 0, "Pilot Episode")
        menu.add(0, 0, 0, "First Season")
        menu.add(0, 0, 0, "Last Episodes")
        menu.add(0, 0, 0, "Monitor Specials")
        menu.add(0, 0, 0, "Unmonitor Specials")
        popupMenu.show(true)

        popupMenu.setOnMenuItemClickListener { item ->
            if (item.getTitle() == "Unmonitor Series" || item.getTitle() == "Monitor Series") {
                ToggleSeriesMonitoring(!series.getMonitored()!!)
                return@setOnMenuItemClickListener true
            }
            var selectedOption: String? = null
            // For example, "Last Episodes" sends "lastSeason" and "First Season" sends
            // "firstSeason". A title that matches nothing sends no request.
            if (item.getTitle() == "All Episodes") selectedOption = "all"
            else if (item.getTitle() == "Future Episodes") selectedOption = "future"
            else if (item.getTitle() == "Missing Episodes") selectedOption = "missing"
            else if (item.getTitle() == "Existing Episodes") selectedOption = "existing"
            else if (item.getTitle() == "Recent Episodes") selectedOption = "recent"
            else if (item.getTitle() == "Pilot Episode") selectedOption = "pilot"
            else if (item.getTitle() == "First Season") selectedOption = "firstSeason"
            else if (item.getTitle() == "Last Episodes") selectedOption = "lastSeason"
            else if (item.getTitle() == "Monitor Specials") selectedOption = "monitorSpecials"
            else if (item.getTitle() == "Unmonitor Specials") selectedOption = "unmonitorSpecials"
            if (selectedOption != null)
                SetSeasonPassMonitoring(series.getId()!!, selectedOption)
            true
        }
    }

    /**
     * Lists quality profiles sorted by id; the sort is in place, so later spinners use the same
     * order. Picking one saves through AddShow with the series' current language, type, tags and
     * season folder, so only the profile changes. The first profile with that name is used.
     */
    fun qualityButtonClicked(view: View?) {
        if (qualities.size == 0) {
            Toast.makeText(this, "Retrieving quality profiles, try again in a few seconds.", Toast.LENGTH_SHORT).show()
            return
        }

        qualities.sortBy { q -> q.getId() }

        val popupMenuItems = java.util.ArrayList<CharSequence?>()
        for (i in qualities.indices) popupMenuItems.add(qualities.get(i).getName())

        val popupMenu = CascadeMenu(this, view!!, 0, cascadeMenuStyler(this))
        for (s in popupMenuItems) popupMenu.menu.add(0, 0, 0, s)
        popupMenu.setOnMenuItemClickListener { item ->
            for (q in qualities) {
                if (q.getName() == item.getTitle()) {
                    AddShow(series, q.getId()!!, series.getLanguageProfileId()!!.toInt(), series.getSeriesType()!!, series.getTags(), series.getSeasonFolder()!!)
                    break
                }
            }
            true
        }
        popupMenu.show(true)
    }

    /**
     * Toggles notification tracking for this series, swaps the bell icon and flags
     * ActivitiesBridge for update.
     */
    fun notificationButtonClicked(view: View?) {
        if (MediaNotifier.Companion.isSeriesBeingTracked(series, this)) {
            MediaNotifier.Companion.disableNotificationsForSonarrSeries(series, this)
            binding.radarrMoviedetailNotificationButton.setIconResource(R.drawable.bell_outline)
            AppMsg.Show(qualityButton, "Notifications disabled for series.", com.devspark.appmsg.AppMsg.STYLE_INFO)
            ActivitiesBridge.needsUpdate = true
        } else {
            MediaNotifier.Companion.enableNotificationsForSonarrSeries(series, this)
            binding.radarrMoviedetailNotificationButton.setIconResource(R.drawable.bell_ring)
            AppMsg.Show(qualityButton, "Notifications are now enabled for this series.", com.devspark.appmsg.AppMsg.STYLE_INFO)
            ActivitiesBridge.needsUpdate = true
        }
    }

    fun searchButtonClicked(v: View?) {
        Toast.makeText(this, "Not implemented yet.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Finds and deletes one episode file of the season, walking backwards from index current. A
     * negative season or index ends the run and dismisses the progress dialog. If the entry at
     * current isn't a file of that season, the nearest earlier one is handled by a recursive call.
     * The delete callback receives the season and the index.
     */
    fun DeleteSpecificEpisodeFile(season: Int, current: Int) {
        //Looks for the next episode file to delete, will traverse backwards stopping at next episode file discovered.
        if (season < 0 || current < 0) {
            seasonCleanupDialog?.dismiss()
            return
        }

        if (episodes.get(current).seasonNumber == null || episodes.get(current).seasonNumber != season || !episodes.get(current).hasFile) {
            //rewind to next episode
            for (previous in current - 1 downTo 0) {
                if (episodes.get(previous).seasonNumber != null && episodes.get(previous).seasonNumber == season && episodes.get(previous).hasFile == true) {
                    DeleteSpecificEpisodeFile(season, previous)
                    return
                }
            }
        }
        NzbDroneAPI.delete("v3/episodeFile/" + episodes.get(current).episodeFileId, SonarrShowDetailViewDeleteSpecificEpisodeFileCallback(this, season, current))
    }

    /**
     * Starts a deletion run. It counts the season's episodes that have files (a negative season
     * counts every episode), then begins at the last index. With 30 episodes and season 2 files at
     * indices 10 to 19, epCount is 10 and the walk starts at 29, moving back to 19. With nothing
     * to delete, the user is told and the dialog closes. An empty episode list returns before any
     * dialog opens.
     */
    fun DeleteEpisodeFiles(seasonNum: Int) {
        if (episodes.size == 0) return
        epCount = 0
        val progressDialog = MaterialDialog.Builder(this)
        progressDialog.content("Performing Season Cleanup...")
        progressDialog.progress(true, 0)
        seasonCleanupDialog = progressDialog.show()

        for (episode in episodes)
            if ((seasonNum < 0 || (episode.seasonNumber != null && episode.seasonNumber == seasonNum && episode.hasFile == true)))
                epCount += 1

        if (epCount != 0) DeleteSpecificEpisodeFile(seasonNum, episodes.size - 1)
        else {
            AppMsg.Show(qualityButton, "No episode files to delete", com.devspark.appmsg.AppMsg.STYLE_CONFIRM)
            seasonCleanupDialog?.dismiss()
        }
    }
}
