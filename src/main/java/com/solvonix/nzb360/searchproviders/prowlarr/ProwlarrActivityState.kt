package com.solvonix.nzb360.searchproviders.prowlarr

/** Whether the results list is on screen (the search path's name for isShowingResults). */
internal var ProwlarrActivity.showingResults: Boolean
    get() = isShowingResults
    set(value) {
        isShowingResults = value
    }
