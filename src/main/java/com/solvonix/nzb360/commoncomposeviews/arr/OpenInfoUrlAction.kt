/*
 * Opens a release's info URL through the callback, skipping null URLs.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal val OpenInfoUrlAction: (ArrReleaseUi, (String) -> Unit) -> Unit = { release, onOpenWeb ->
    release.infoUrl?.let { onOpenWeb(it) }
    Unit
}
