/*
 * Runs a Prowlarr search on the IO dispatcher and shows the outcome in the activity. An empty
 * result posts a short "No results found..." alert. Otherwise the results replace totalResultsList
 * and are sorted by time. Indexer filters are filled, and a ProwlarrItemAdapter is bound whose
 * clicks are routed to the helper functions below. The helpers open item options, send downloads,
 * or show an item's info or IMDb page. Those pages open in a bottom-sheet web view or a custom
 * tab, chosen by INDEXER_USE_CUSTOM_WEBVIEW.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.fragments.BottomSheetWebView
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.searchproviders.prowlarr.api.Category
import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.TaggedValue

suspend fun ProwlarrActivity.performSearchAndShow(scope: CoroutineScope, query: String, category: Category?) {

    val prowlarrResults = ArrayList(scope.async(Dispatchers.IO) {
        // A null category, or a category with a null id, gives performSearch a null id.
        val categoryId = if (category?.id == null) null else category.id

        prowlarrAPI.performSearch(query, categoryId)
    }.await())

    // resultsList is set before the size check, so the non-null assertions used below always see
    // this search's list.
    this.resultsList = prowlarrResults;
    if (this.resultsList!!.size == 0) {
        TaggedValue.createAlertHolder(this).apply {
            target?.apply {
                setText("No results found...")
                setIcon(R.drawable.ic_information_outline_white_24dp)
            }
            setAlertBackgroundColorRes(R.color.newCardColor)
            val c = this@performSearchAndShow.resources.getColor(R.color.search_color_light)
            target?.apply {
                setIconColorFilter(c)
                setEnableIconPulse(false)
                setVibrationEnabled(false)
                setDuration(1000)
                setExitAnimation(AnimationUtils.loadAnimation(target?.context, R.anim.alerter_exit_without_bounce))
            }
            setEnterAnimationRes(R.anim.alerter_enter)
        }.postGroupRunnable()

    } else {
        // The list is cleared before the add, so results from an earlier search are not carried
        // over.
        totalResultsList.apply { clear(); addAll(resultsList!!) }

        showingResults = true
        HideHamburgerMenu()

        binding.genericIndexerViewSearchresultcount.setText(resultsList!!.size.toString() + " results")
        // Sorting and filter setup run before the adapter is built from resultsList below.
        this.SortResults(ProwlarrActivity.SortType.Time)
        FillSpecificIndexerFilters()

        binding.prowlarrviewList.layoutManager = LinearLayoutManager(binding.prowlarrviewList.getContext(), LinearLayoutManager.VERTICAL, false)

        // The id's text must start with "2": 2000 and 2040 match, 5020 does not, and a null category
        // gives "null", which never matches. Without an indexer or its setting, the layout
        // defaults to on.
        val isSexyLayout = if (!currentCategory?.id.toString().startsWith("2")) false else indexer?.SexyMovieLayoutEnabled?: true

        // The layout flag computed above decides how the adapter renders each row.
        prowlarrItemAdapter = ProwlarrItemAdapter(resultsList!!, isSexyLayout)

        binding.prowlarrviewList.setAdapter(prowlarrItemAdapter)
        // Each handler receives the activity explicitly, so the top-level helpers below can reach
        // its state.
        prowlarrItemAdapter.setOnItemClick { item, view -> onItemClicked(this, item, view) }
        prowlarrItemAdapter.setOnViewOnWebClick { item, view -> onViewOnWebClicked(this, item, view) }
        prowlarrItemAdapter.setOnDownloadClick { item, view -> onDownloadClicked(this, item, view) }
        prowlarrItemAdapter.setOnImdbClicked { item, view -> onImdbClicked(this, item, view) }

        // Once results are shown, the results navigation is made visible and the directory
        // navigation is hidden.
        spaceNavigationView?.visibility = View.VISIBLE
        spaceDirectoryNavigationView?.visibility = View.GONE
    }

    // Dismiss alerts still present in the tracked view group
    TaggedValue.parentRef?.get()?.let { TaggedValue.DismissAlertsInGroup(it) }
}

internal fun onItemClicked(activity: ProwlarrActivity, item: ProwlarrItem, view: View) {
    activity.ShowOptionsForItem(item, view)
}

internal fun onDownloadClicked(activity: ProwlarrActivity, item: ProwlarrItem, view: View) {
    activity.SendItemToDownloadClient(item)
    // The adapter is refreshed after the send, so rows redraw with whatever state
    // SendItemToDownloadClient changed.
    activity.prowlarrItemAdapter.notifyDataSetChanged()
}

internal fun onViewOnWebClicked(activity: ProwlarrActivity, item: ProwlarrItem, view: View) {
    // Without an info URL there is nothing to open, so the user sees a toast and neither viewer is
    // launched.
    if (item.infoUrl == null) {
        toast(activity, "No website information found.")
        return
    }

    if (GlobalSettings.INDEXER_USE_CUSTOM_WEBVIEW) {
        val bottomSheetWebView = BottomSheetWebView.newInstance(false, item.infoUrl)
        // This tag names the bottom sheet in the fragment manager and is shared with the IMDb path
        // below.
        bottomSheetWebView.show(activity.supportFragmentManager, "bottomsheeetwebview")
    } else {
        activity.mCustomTabLauncher.launch(item.infoUrl, null)
    }
}

internal fun onImdbClicked(activity: ProwlarrActivity, item: ProwlarrItem, view: View) {
    // An id of 0 is treated the same as a missing id.
    if (item.imdbId == null || item.imdbId == 0) {
        toast(activity, "No IMDb information found.")
        return
    }

    if (GlobalSettings.INDEXER_USE_CUSTOM_WEBVIEW) {
        // The bottom-sheet path builds its URL with Helpers, while the custom-tab path builds it
        // inline.
        val imdbUrl = Helpers.GetMobileIMDbURLFromID(item.imdbId.toString())
        val bottomSheetWebView = BottomSheetWebView.newInstance(false, imdbUrl)
        bottomSheetWebView.show(activity.supportFragmentManager, "bottomsheeetwebview")
    } else {
        // The numeric id is zero-padded to seven digits: 1234567 gives ".../title/tt1234567".
        activity.mCustomTabLauncher.launch("https://m.imdb.com/title/tt" + item.imdbId.toString().padStart(7, '0'), null)
    }
}
