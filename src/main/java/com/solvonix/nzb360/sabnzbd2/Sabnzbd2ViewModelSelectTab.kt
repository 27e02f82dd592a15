package com.solvonix.nzb360.sabnzbd2

// Loads the data for the tab that was just selected.

internal suspend fun Sabnzbd2ViewModel.refreshForTab(tab: SabTab) {
  // The current state is read here, at the time of the refresh.
  when (tab) {
    SabTab.QUEUE  -> Unit
    SabTab.HISTORY -> {
      // A first visit with no history loaded refreshes with false; later visits pass true.
      val hasCache = viewState.value.history != null
      refreshHistory(hasCache)
    }
    SabTab.SERVER -> refreshServer()
  }
}
