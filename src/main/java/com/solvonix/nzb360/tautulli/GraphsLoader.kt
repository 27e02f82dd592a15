/*
 * Fetches six Tautulli statistics sets for the given day range on the IO dispatcher and plots each
 * one into its chart back on the calling context. The fetches run one after another, so the total
 * wait is the sum of all six. Whether or not a fetch throws, the finally block may reapply the
 * saved default graph view, and it always stops the refresh spinner.
 */
package com.solvonix.nzb360.tautulli

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.tautulli.TautulliView.XAxisFormatters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TautulliView.loadGraphs(showRefresh: Boolean, showDefaultView: Boolean, days: Int) {
  try {
    if (showRefresh) {
      binding.swiperefreshlayout.isRefreshing = true
    }
    // Each withContext suspends until its call returns; the monthly fetch takes no day range.
    val dailyPlaysResponse = withContext(Dispatchers.IO) {
      this@loadGraphs.dailyPlaysResponse(days)
    }
    val monthlyPlaysResponse = withContext(Dispatchers.IO) {
      this@loadGraphs.monthlyPlaysResponse()
    }
    val daysOfWeekPlaysResponse = withContext(Dispatchers.IO) {
      this@loadGraphs.daysOfWeekPlaysResponse(days)
    }
    val playsByStreamResponse = withContext(Dispatchers.IO) {
      this@loadGraphs.playsByStreamResponse(days)
    }
    val streamTypeTopTenUsersResponse = withContext(Dispatchers.IO) {
      this@loadGraphs.streamTypeTopTenUsersResponse(days)
    }
    val streamTypeTopTenPlatformsResponse = withContext(Dispatchers.IO) {
      this@loadGraphs.streamTypeTopTenPlatformsResponse(days)
    }
    // Each chart is nullable; an absent chart is skipped even though its response was already
    // fetched.
    this.dailyPlaysChart?.let {
      PlotLineChart(it, dailyPlaysResponse.returnObject, XAxisFormatters.Date)
    }
    this.playsByStreamChart?.let {
      PlotLineChart(it, playsByStreamResponse.returnObject, XAxisFormatters.Date, true)
    }
    this.streamByUserChart
      ?.let { PlotBarChart(it, streamTypeTopTenUsersResponse.returnObject, XAxisFormatters.String, 6) }
    this.streamByPlatformChart
      ?.let { PlotBarChart(it, streamTypeTopTenPlatformsResponse.returnObject, XAxisFormatters.String, 6) }
    this.monthlyPlaysChart
      ?.let { PlotBarChart(it, monthlyPlaysResponse.returnObject, XAxisFormatters.String, 6) }
    this.daysOfWeekPlaysChart
      ?.let { PlotBarChart(it, daysOfWeekPlaysResponse.returnObject, XAxisFormatters.Weekday) }
    if (hasGraphsStateLayout) {
      this.graphsStateLayout.showContent()
    }
  } finally {
    // This also runs after an exception. A stored value of 0 never triggers it, so index 0 acts as
    // no override.
    if (showDefaultView && GlobalSettings.TAUTULLI_DEFAULT_GRAPHVIEW > 0) {
      this.graphTypeSelector.setText(
        this.graphTypeSelector.adapter.getItem(GlobalSettings.TAUTULLI_DEFAULT_GRAPHVIEW)
          .toString(),
        false
      )
      // setText with false only changes the shown text without filtering, so the listener is
      // invoked by hand with the stored position to actually switch the graph.
      this.graphTypeSelector.getOnItemClickListener()
        .onItemClick(null, null, GlobalSettings.TAUTULLI_DEFAULT_GRAPHVIEW, 0)
    }
    binding.swiperefreshlayout.isRefreshing = false
    UpdateSwipeRefreshLayout(binding.myPager.currentItem)
  }
}
