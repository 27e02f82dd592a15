/*
 * Drives a bottom sheet that runs manual release searches for one episode or a full season through
 * NzbDroneAPI, and manual subtitle searches through BazarrAPI, then lists the results and sends a
 * grab request for the row the user taps. Each Begin* entry point calls PrepSearch first. On first
 * use PrepSearch runs lazyInit to wire the views and sheet behavior, then attaches the release or
 * subtitle adapter and collapses the sheet to a searching spinner. Search callbacks refill
 * foundReleases or foundSubtitles in place and hand off to LoadReleasesIntoList or
 * LoadSubtitleReleasesIntoList. Row buttons come back through onClick, which reads the shared
 * episode, subtitleList and manuallySearchedEpisodeSeason values left by the last search.
 */
package com.solvonix.nzb360.nzbdroneviews.bottomsheetepisodesearch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.bazarrapi.BazarrAPI
import com.solvonix.nzb360.bazarrapi.EpisodeItem
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.bazarrapi.SeriesItem
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.dp
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Release
import com.solvonix.nzb360.nzbdronelistadapters.SonarrEpisodeSearchDetailsListAdapterRV
import com.solvonix.nzb360.radarr.RadarrSubtitleSearchDetailsListAdapterRV
import com.solvonix.nzb360.universal_logging.ULogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppMsgStyle
import unnamed.AsyncResponseHandler
import unnamed.BrowserIntegration
import java.io.UnsupportedEncodingException

class SonarrEpisodeSearchBottomSheet(val activity: Activity, val bottomSheetView: View) :
    View.OnClickListener {
    enum class SearchType {
        Episode,
        Season,
        Subtitle
    }

    enum class SortMode {
        Age,
        Size,
        Rejections,
        Seeders,
        Indexer,
        CustomFormatScore
    }

    /**
     * Bound to the passed view at construction, so every show, hide and peek change below goes
     * through this one behavior.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetView)
    /**
     * Guards lazyInit so the view lookups and the sheet callback are set up once, on the first
     * PrepSearch, and not on every search.
     */
    private var hasLazyInited = false
    /**
     * The adapters are given these two list instances at construction, and the code always refills
     * them in place with clear/addAll before notifying, rather than assigning new lists.
     */
    val foundReleases: MutableList<Release> = ArrayList<Release>()
    val foundSubtitles: MutableList<ManualEpisodeSearchItem> = ArrayList<ManualEpisodeSearchItem>()
    val episodeSearchDetailsListAdapterRV: SonarrEpisodeSearchDetailsListAdapterRV =
        SonarrEpisodeSearchDetailsListAdapterRV(foundReleases, this)
    val subitleSearchAdapter: RadarrSubtitleSearchDetailsListAdapterRV =
        RadarrSubtitleSearchDetailsListAdapterRV(foundSubtitles, this)
    var bazarrAPI: BazarrAPI? = null
    /**
     * Replaced by an empty list at the start of each subtitle search and filled from the IO
     * coroutine's results on the main thread. Matching a tapped subtitle to its episode item reads
     * from this list.
     */
    var subtitleList: MutableList<EpisodeItem?> = ArrayList<EpisodeItem?>()
    var episode: Episode? = null
    var bazarrSeriesItem: SeriesItem? = null
    /**
     * Starts at -1, meaning no season is known yet. Episode and season searches overwrite it, and
     * the fallback grab payload sends it as seasonNumber only when it is 0 or more.
     */
    var manuallySearchedEpisodeSeason: Int = -1
    var releaseListView: RecyclerView? = null
    var releasesTitle: TextView? = null
    var releasesSearchingTitle: TextView? = null
    var closeButton: ImageButton? = null
    var sortButton: ImageButton? = null
    var releaseListLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null

    /**
     * Used only when the default-sort setting does not apply. Manual picks from the sort menu are
     * stored here and re-sort the current list.
     */
    private var sortMode = SortMode.Rejections

    init {
        // The sheet starts hidden, so isShowing reports false until a search begins.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Counts only the three resting visible states. A sheet that is being dragged, is settling or
     * is hidden reports false.
     */
    fun isShowing(): Boolean {
        val state: Int = bottomSheetBehavior.getState()
        return state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The episode is stored so a later grab can read its seriesId. Its season also feeds the
     * fallback payload when a release cannot be matched to an episode.
     */
    fun BeginEpisodeSearch(episode: Episode) {
        PrepSearch(SearchType.Episode)
        this.manuallySearchedEpisodeSeason = episode.seasonNumber
        this.episode = episode
        SearchForEpisodes(episode)
    }

    fun BeginSeasonSearch(seriesId: Int, seasonNumber: Int) {
        PrepSearch(SearchType.Season)
        this.manuallySearchedEpisodeSeason = seasonNumber
        SearchForFullSeason(seriesId, seasonNumber)
    }

    /**
     * When the BAZARR_ENABLED check passes, refreshBazarrInfo starts its IO work first. Its
     * results are posted back with Dispatchers.Main, so if this runs on the main thread,
     * PrepSearch below has already shown the searching state before any subtitle results are
     * applied.
     */
    fun BeginSubtitleSearch(seriesId: Int, episode: Episode) {
        if (GlobalSettings.BAZARR_ENABLED) {
            this.subtitleList = ArrayList()
            NetworkSwitcher.SmartSetHostAddress(activity, GlobalSettings.NAME_BAZARR)
            bazarrAPI = BazarrAPI(activity)
            refreshBazarrInfo(seriesId, episode)
        }
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        analytics.logEvent("Sonarr_ManualEpSubtitleSearchFromSeason", null)

        PrepSearch(SearchType.Subtitle)
    }

    fun refreshBazarrInfo(seriesId: Int, episode: Episode) {
        // The two awaits run one after the other. Episodes are loaded into subtitleList before the
        // series data is fetched, and the subtitle search starts only after both calls, so it can
        // match the episode against a filled list.
        bazarrAPI?.let { api ->
            CoroutineScope(Dispatchers.IO).launch {
                val episodes = async { api.getEpisodesForSeries(seriesId) }.await()
                withContext(Dispatchers.Main) {
                    subtitleList.clear()
                    episodes?.let { subtitleList.addAll(it) }
                }
                val seriesData = async { api.getSeriesData(seriesId) }.await()
                withContext(Dispatchers.Main) {
                    bazarrSeriesItem = seriesData
                    SearchSubtitlesForEpisode(episode)
                }
            }
        }
    }

    fun dismiss() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * If the setting is "default", sortMode is left alone and no sort runs, so releases keep the
     * order they were parsed in. Any other value re-sorts, and an unrecognised value falls back to
     * Age. An empty result hides the sheet and shows a notice instead of an empty list.
     */
    private fun LoadReleasesIntoList() {
        if (!foundReleases.isEmpty()) {
            if (GlobalSettings.NZBDRONE_SEARCHRESULTS_DEFAULT_SORT != "default") {
                this.sortMode = when (GlobalSettings.NZBDRONE_SEARCHRESULTS_DEFAULT_SORT) {
                    "age" -> SortMode.Age
                    "size" -> SortMode.Size
                    "rejections" -> SortMode.Rejections
                    "seeders" -> SortMode.Seeders
                    "indexer" -> SortMode.Indexer
                    "custom_score" -> SortMode.CustomFormatScore
                    else -> SortMode.Age
                }
                SortManuallyFetchEpisodes()
            }
            releaseListView?.visibility = View.VISIBLE
            episodeSearchDetailsListAdapterRV.notifyDataSetChanged()
            // The count is written as is, e.g. 12 results give "12 releases found".
            releasesTitle?.text = foundReleases.size.toString() + " releases found"
            releasesSearchingTitle?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            releaseListLayout?.visibility = View.VISIBLE

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            AppMsg.Show(activity, "No releases found", AppMsgStyle.STYLE_CONFIRM)
        }
    }

    /**
     * Same flow as the release list but with no sorting. The title uses Helpers.pluralize with the
     * count to pick between " subtitle" and " subtitles".
     */
    fun LoadSubtitleReleasesIntoList() {
        if (!foundSubtitles.isEmpty()) {
            releaseListView?.visibility = View.VISIBLE
            subitleSearchAdapter.notifyDataSetChanged()
            releasesTitle?.text =
                foundSubtitles.size.toString() + Helpers.pluralize(foundSubtitles.size, " subtitle", " subtitles") + " found"
            releasesSearchingTitle?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            releaseListLayout?.visibility = View.VISIBLE
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            AppMsg.Show(activity, "No subtitles found", AppMsgStyle.STYLE_CONFIRM)
        }
    }

    /**
     * Both lists share one RecyclerView. The adapter and a new LinearLayoutManager are swapped
     * only when the attached adapter differs, so back-to-back searches of the same kind keep their
     * setup. The sort button is shown only for release searches.
     */
    private fun PrepSearch(searchType: SearchType) {
        if (!hasLazyInited) {
            lazyInit()
        }

        var titleMessage = ""
        when (searchType) {
            SearchType.Episode -> {
                if (releaseListView?.adapter != episodeSearchDetailsListAdapterRV) {
                    releaseListView?.layoutManager = LinearLayoutManager(bottomSheetView.getContext())
                    releaseListView?.adapter = episodeSearchDetailsListAdapterRV
                    sortButton?.visibility = View.VISIBLE
                }
                titleMessage = "Searching for releases..."
            }

            SearchType.Season -> {
                if (releaseListView?.adapter != episodeSearchDetailsListAdapterRV) {
                    releaseListView?.layoutManager = LinearLayoutManager(bottomSheetView.getContext())
                    releaseListView?.adapter = episodeSearchDetailsListAdapterRV
                    sortButton?.visibility = View.VISIBLE
                }
                titleMessage = "Searching for season releases..."
            }

            SearchType.Subtitle -> {
                if (releaseListView?.adapter != subitleSearchAdapter) {
                    releaseListView?.layoutManager = LinearLayoutManager(bottomSheetView.getContext())
                    releaseListView?.adapter = subitleSearchAdapter
                    sortButton?.visibility = View.GONE
                }
                titleMessage = "Searching for subtitles..."
            }
        }

        // Hides the stale results and collapses the sheet to a 72dp peek showing just the
        // searching title and spinner until a load method replaces them.
        releaseListView?.visibility = View.GONE

        bottomSheetBehavior.setPeekHeight(72.dp, false)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        releasesSearchingTitle?.text = titleMessage
        releasesSearchingTitle?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        releaseListLayout?.visibility = View.GONE
    }

    private fun SearchForEpisodes(episode: Episode) {
        // For an episode with id 42 this requests "v3/release?episodeid=42".
        val url = "v3/release?episodeid=" + episode.id
        NzbDroneAPI.get(url, null, 90000, object : AsyncResponseHandler() {
            override fun onSuccess(code: Int, headers: Array<Header>, response: String) {
                foundReleases.clear()
                foundReleases.addAll(NzbDroneAPI.getAllReleases(response))
                LoadReleasesIntoList()
            }

            override fun onFailure(code: Int, headers: Array<Header>?, response: String?, error: Throwable) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                AppMsg.Show(activity, "ERROR: couldn't search for releases.  Try again.", AppMsgStyle.STYLE_ALERT)
            }
        })
    }

    private fun SearchForFullSeason(seriesId: Int, seasonNumber: Int) {
        // For seriesId 7 and season 2 this requests "v3/release?seriesId=7&seasonNumber=2". Only
        // releases flagged fullSeason are kept, so 20 results with 3 full-season packs show as "3
        // releases found".
        val url = "v3/release?seriesId=" + seriesId + "&seasonNumber=" + seasonNumber
        NzbDroneAPI.get(url, null, 90000, object : AsyncResponseHandler() {
            override fun onSuccess(code: Int, headers: Array<Header>, response: String) {
                foundReleases.clear()
                foundReleases.addAll(NzbDroneAPI.getAllReleases(response).filter { it.fullSeason })
                LoadReleasesIntoList()
            }

            override fun onFailure(code: Int, headers: Array<Header>?, response: String?, error: Throwable) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                AppMsg.Show(activity, "ERROR: couldn't search for season releases.  Try again.", AppMsgStyle.STYLE_ALERT)
            }
        })
    }

    /**
     * The Bazarr episode item is looked up on the IO thread, and the list is refilled on the main
     * thread. A null result leaves foundSubtitles empty, which leads to the "No subtitles found"
     * notice.
     */
    fun SearchSubtitlesForEpisode(episode: Episode) {
        this.episode = episode
        CoroutineScope(Dispatchers.IO).launch {
            val currEpisode = bazarrAPI!!.GetBazarrEpisodeItemThatMatchesSonarrEpisodeID(episode.id, subtitleList as ArrayList<EpisodeItem?>)
            val result = bazarrAPI?.getManualSeriesSearchItems(episode.id, currEpisode)

            withContext(Dispatchers.Main) {
                foundSubtitles.clear()
                if (result != null) {
                    foundSubtitles.addAll(result)
                }
                LoadSubtitleReleasesIntoList()
            }
        }
    }

    /**
     * Release rows and subtitle rows share the downloadButton id and differ only by the tag's
     * type. A Release tag always goes to the grab path. Otherwise the tag is treated as a subtitle
     * item, and the click is ignored when no Bazarr episode matches the current episode's id.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.downloadButton) {
            if (view.tag is Release) {
                episodeDownloadButtonClicked(view.tag as Release)
                return
            }

            val currEpisode = bazarrAPI?.GetBazarrEpisodeItemThatMatchesSonarrEpisodeID(episode?.id!!, ArrayList(subtitleList))
            if (currEpisode == null)
                return

            subtitleDownloadButtonClicked(currEpisode, view.tag as ManualEpisodeSearchItem)
        } else if (view.id == R.id.viewOnWebButton) {
            val release = view.tag as Release
            BrowserIntegration.getInstance().openUrl(activity, Uri.parse(release.infoUrl))
        } else if (view.id == R.id.rejectionButton) {
            ShowRejectionReasonDialog(view.tag as Release)
        }
    }

    /**
     * Nothing is shown for a null release or one with no rejections. Each reason becomes a
     * bulleted line with "[]" stripped and a blank line between entries, e.g. ["A","B"] gives " •
     * A\n\n • B" under the plural title. "Download Anyway" runs the normal grab path.
     */
    private fun ShowRejectionReasonDialog(release: Release?) {
        if (release != null && release.rejections != null && release.rejections.size > 0) {
            val title: String = if (release.rejections.size > 1) "Rejection Reasons" else "Rejection Reason"
            var rejection = ""
            for (i in 0..<release.rejections.size) {
                if (i > 0) rejection += "\n\n"
                rejection += " \u2022 " + release.rejections.get(i).replace("[]", "")
            }
            val finalRejection: kotlin.String? = rejection
            MaterialDialog.Builder(activity)
                .title(title)
                .content(finalRejection)
                .positiveText("Download Anyway")
                .positiveColorRes(R.color.sonarr_color)
                .negativeText("Cancel")
                .onPositive { dialog, which -> episodeDownloadButtonClicked(release) }
                .show()
        }
    }

    /**
     * A license check comes first and redirects to the upgrade screen. A release already fetched
     * just opens the start panel instead of sending another request. isDownloading is set and the
     * list refreshed before the request, so the row shows progress while the POST is in flight.
     */
    fun episodeDownloadButtonClicked(release: Release) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            val intent = Intent(activity, GoProView::class.java)
            intent.putExtra("service", NZB360LicenseHelper.Service.Sonarr)
            activity.startActivity(intent)
            return
        }

        if (release.isFetched) {
            (activity as NZB360Activity).overlapping_panels.openStartPanel(false)
            return
        }

        release.isDownloading = true
        episodeSearchDetailsListAdapterRV.notifyDataSetChanged()

        // Matched releases are sent by episodeId. The fallback sends seriesId plus a season, taken
        // first from manuallySearchedEpisodeSeason and otherwise from the release's own
        // seasonNumber when that is above 0. For example, after a season-3 search, seasonNumber is
        // 3.
        val json = JSONObject()
        // Releases that couldn't be matched to an episode are grabbed by series and season instead
        if (release.rejections.stream().anyMatch { it.contains("Unknown Series") } ||
            release.rejections.stream().anyMatch { it.contains("Unable to identify") }
        ) {
            try {
                json.put("guid", release.guid)
                json.put("indexerId", release.indexerId)
                if (manuallySearchedEpisodeSeason >= 0) json.put("seasonNumber", manuallySearchedEpisodeSeason)
                else if (release.seasonNumber != null && release.seasonNumber > 0) json.put("seasonNumber", release.seasonNumber)
                json.put("seriesId", episode?.seriesId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            try {
                json.put("guid", release.guid)
                json.put("episodeId", release.episodeId)
                json.put("indexerId", release.indexerId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        var entity: StringEntity? = null
        try {
            entity = StringEntity(json.toString().replace("\\/", "/"), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        entity!!.setContentType("application/json")
        NzbDroneAPI.post(activity, "v3/release", entity, "application/json", object : AsyncResponseHandler() {
            // On success the row is marked fetched, so a second tap opens the start panel rather
            // than grabbing again. On failure only isDownloading is cleared, so the row can be
            // retried.
            override fun onSuccess(code: Int, headers: Array<Header>, response: String) {
                AppMsg.Show(activity, "Downloading release", AppMsgStyle.STYLE_INFO)
                release.isDownloading = false
                release.isFetched = true
                episodeSearchDetailsListAdapterRV.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, headers: Array<Header>?, response: String?, error: Throwable) {
                AppMsg.Show(activity, "ERROR: couldn't download release.  Try again.  Error: " + response, AppMsgStyle.STYLE_ALERT)
                release.isDownloading = false
                episodeSearchDetailsListAdapterRV.notifyDataSetChanged()
            }
        })
    }

    /**
     * Like the release grab, this first checks the license, then marks the row as downloading
     * before any network work. The download runs on THREAD_POOL_EXECUTOR, so it does not queue
     * behind other AsyncTasks on the default serial executor. onPostExecute then updates the row
     * on the main thread.
     */
    fun subtitleDownloadButtonClicked(episodeItem: EpisodeItem, release: ManualEpisodeSearchItem) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Bazarr)) {
            val intent = Intent(activity, GoProView::class.java)
            intent.putExtra("service", NZB360LicenseHelper.Service.Bazarr)
            activity.startActivity(intent)
            return
        }

        release.isDownloading = true
        subitleSearchAdapter.notifyDataSetChanged()

        object : AsyncTask<Void?, Void?, Boolean?>() {
            override fun doInBackground(vararg params: Void?): Boolean {
                return bazarrAPI!!.downloadManuallySearchedSeriesSubtitles(
                    episodeItem.sonarrSeriesId, episodeItem.sonarrEpisodeId,
                    release.language, episodeItem, release
                )
            }

            override fun onPostExecute(results: Boolean) {
                super.onPostExecute(results)
                if (results) {
                    release.isDownloading = false
                    release.isFetched = true
                    subitleSearchAdapter.notifyDataSetChanged()
                } else {
                    AppMsg.Show(
                        activity,
                        "ERROR: couldn't download subtitles.  Try again.",
                        AppMsgStyle.STYLE_ALERT
                    )
                    release.isDownloading = false
                    subitleSearchAdapter.notifyDataSetChanged()
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


    /**
     * Every mode sorts foundReleases in place and then notifies the release adapter. Any exception
     * thrown while sorting is logged through ULogger under the Sonarr service type rather than
     * propagated, so the list is left as it was.
     */
    private fun SortManuallyFetchEpisodes() {
        try {
            when (sortMode) {
                // Sizes are compared right-to-left for largest first, e.g. 4 GB comes before 1 GB.
                SortMode.Size -> foundReleases.sortWith { lhs, rhs ->
                    java.lang.Long.compare(
                        rhs.size,
                        lhs.size
                    )
                }
                // Ages are compared left-to-right for smallest first, so a 2-hour-old release
                // comes before a 30-hour-old one.
                SortMode.Age -> foundReleases.sortWith { lhs, rhs ->
                    java.lang.Double.compare(
                        lhs.ageHours,
                        rhs.ageHours
                    )
                }
                // Approved releases move ahead of unapproved ones. Ties return 0, and sortWith is
                // stable, so each group keeps its previous relative order.
                SortMode.Rejections -> foundReleases.sortWith { lhs, rhs ->
                    if (lhs.getApproved() != rhs.getApproved()) {
                        return@sortWith if (lhs.getApproved()) -1 else +1
                    } else return@sortWith 0
                }
                // Releases with a seeder count come before those without one. Two counts are
                // compared right-to-left, e.g. 50 seeders before 5.
                SortMode.Seeders -> foundReleases.sortWith { lhs, rhs ->
                    if (rhs.getSeeders() == null && lhs.getSeeders() != null) return@sortWith -1
                    if (lhs.getSeeders() == null && rhs.getSeeders() != null) return@sortWith +1
                    if (lhs.getSeeders() == null && rhs.getSeeders() == null) return@sortWith 0
                    rhs.getSeeders().compareTo(lhs.getSeeders())
                }
                // Indexers are compared right-to-left, so the order is descending by getIndexer's
                // natural ordering.
                SortMode.Indexer -> foundReleases.sortWith { lhs, rhs -> rhs.getIndexer().compareTo(lhs.getIndexer()) }
                // Releases with any custom formats come before those with none. When both have
                // some, the higher customFormatScore comes first.
                SortMode.CustomFormatScore -> foundReleases.sortWith { lhs, rhs ->
                    if (rhs.customFormats.isEmpty() && lhs.customFormats.size > 0) return@sortWith -1
                    if (lhs.customFormats.isEmpty() && rhs.customFormats.size > 0) return@sortWith +1
                    if (lhs.customFormats.isEmpty() && rhs.customFormats.size == 0) return@sortWith 0
                    rhs.customFormatScore.compareTo(lhs.customFormatScore)
                }
            }
            episodeSearchDetailsListAdapterRV.notifyDataSetChanged()
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Sonarr, e.message.toString(), UniversalLoggingItem.Severity.Error)
        }
    }

    private fun lazyInit() {
        // Read once, before the sheet has ever been shown, so hiding the sheet always restores the
        // color the window had at first setup.
        val prevNavBarColor: Int = activity.window.getNavigationBarColor()

        bottomSheetBehavior.setPeekHeight(72.dp, false)
        bottomSheetBehavior.setHideable(true)
        // When half-expanded, the sheet takes 47% of its parent's height. This is the state both
        // load methods open to.
        bottomSheetBehavior.setHalfExpandedRatio(0.47f)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Every non-hidden state, including dragging and settling, sets the card color. The
            // color is restored only on STATE_HIDDEN.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    activity.window.setNavigationBarColor(prevNavBarColor)
                    return
                }
                activity.window.setNavigationBarColor(activity.getColor(R.color.newCardColor))
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // All view fields stay null until this runs, which is why the rest of the class reaches
        // them through safe calls.
        releaseListView = bottomSheetView.findViewById<RecyclerView>(R.id.releases_list)
        releasesTitle = bottomSheetView.findViewById<TextView>(R.id.releaselist_releases_title)
        releasesSearchingTitle = bottomSheetView.findViewById<TextView>(R.id.releaselist_searching_title)
        closeButton = bottomSheetView.findViewById<ImageButton>(R.id.closebutton)
        sortButton = bottomSheetView.findViewById<ImageButton>(R.id.sort_button)
        releaseListLayout = bottomSheetView.findViewById<RelativeLayout>(R.id.releaselist_layout)
        progressBar = bottomSheetView.findViewById<ProgressBar>(R.id.releaselist_searching_progressbar)

        closeButton?.setOnClickListener { view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN) }

        // Tapping the header toggles between the collapsed and half-expanded states
        val onClickListener = View.OnClickListener { view ->
            val state = bottomSheetBehavior.getState()
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
        }
        val sheetTopHeader = bottomSheetView.findViewById<View>(R.id.sheetTopHeader)
        sheetTopHeader.setOnClickListener(onClickListener)
        // The menu is inflated on each tap, so the seeders entry is removed again whenever
        // GlobalSettings.TORRENT_ENABLED is false.
        sortButton?.setOnClickListener { view ->
            val popup = PopupMenu(activity, view)
            popup.menuInflater.inflate(R.menu.sonarr_release_sort_menu, popup.menu)

            if (GlobalSettings.TORRENT_ENABLED == false) {
                popup.menu.removeItem(R.id.release_sort_seeders)
            }

            popup.setOnMenuItemClickListener { item ->
                if (item.getTitle() == "Sort by Age") {
                    this@SonarrEpisodeSearchBottomSheet.sortMode = SortMode.Age
                    SortManuallyFetchEpisodes()
                } else if (item.getTitle() == "Sort by Size") {
                    this@SonarrEpisodeSearchBottomSheet.sortMode = SortMode.Size
                    SortManuallyFetchEpisodes()
                } else if (item.getTitle() == "Sort by Rejections") {
                    this@SonarrEpisodeSearchBottomSheet.sortMode = SortMode.Rejections
                    SortManuallyFetchEpisodes()
                } else if (item.getTitle() == "Sort by Seeders") {
                    this@SonarrEpisodeSearchBottomSheet.sortMode = SortMode.Seeders
                    SortManuallyFetchEpisodes()
                } else if (item.getTitle() == "Sort by Indexer") {
                    this@SonarrEpisodeSearchBottomSheet.sortMode = SortMode.Indexer
                    SortManuallyFetchEpisodes()
                } else if (item.getTitle() == "Sort by Custom Score") {
                    this@SonarrEpisodeSearchBottomSheet.sortMode = SortMode.CustomFormatScore
                    SortManuallyFetchEpisodes()
                }
                true
            }
            popup.show()
        }

        // Set only after every listener is attached, so the whole setup above runs once per
        // instance.
        hasLazyInited = true
    }
}
