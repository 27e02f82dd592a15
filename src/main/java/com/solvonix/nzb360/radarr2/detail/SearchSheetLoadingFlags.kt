package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.MutableState

/** Records whether a release search has begun loading since the manual search sheet opened. */
internal fun setManualSearchHasStartedLoadingReleases(hasStartedLoadingReleases: MutableState<Any?>, value: Boolean) {
    hasStartedLoadingReleases.value = value
}

/** Whether a release search began loading; an unset flag counts as false. */
internal fun manualSearchHasStartedLoadingReleases(hasStartedLoadingReleases: MutableState<Any?>): Boolean =
    hasStartedLoadingReleases.value == true

/** Records whether a subtitle search has begun loading since the subtitle sheet opened. */
internal fun setSubtitleSearchHasStartedLoading(hasStartedLoading: MutableState<Any?>, value: Boolean) {
    hasStartedLoading.value = value
}

/** Whether a subtitle search began loading; an unset flag counts as false. */
internal fun subtitleSearchHasStartedLoading(hasStartedLoading: MutableState<Any?>): Boolean =
    hasStartedLoading.value == true
