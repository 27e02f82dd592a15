package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API

/** Create a new tag server-side and merge it into the tags list. */
internal suspend fun Sonarr2SeriesDetailViewModel.createTag(label: String) {
    // The label is trimmed before sending; on success the returned tag is appended locally rather
    // than reloading all tags.
    when (val r = Sonarr2API.createTag(label.trim())) {
        is Result.Success -> setStateOnMain { it.copy(tags = it.tags + r.data) }
        is Result.Error -> setEffect { Sonarr2SeriesDetailContract.Effect.ShowMessage("Couldn't create tag. Try again.") }
    }
}
