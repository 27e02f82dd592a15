package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.MutableState

/**
 * Holds one release awaiting confirmation; a later rejected tap overwrites the earlier pending
 * one.
 */
internal val ReleaseGrabAction: (
    ArrReleaseUi,
    (ArrReleaseUi) -> Unit,
    MutableState<ArrReleaseUi?>,
) -> Unit = { release, onGrab, pendingRejectedRelease ->
    // Rejected releases are held back for confirmation instead of being grabbed directly.
    if (release.rejected) pendingRejectedRelease.value = release
    else onGrab(release)
    Unit
}
