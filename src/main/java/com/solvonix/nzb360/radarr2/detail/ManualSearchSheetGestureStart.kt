package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.MutableState

/** Whether the list sat at its top when the current gesture began, as the delegate recorded it. */
internal fun wasListAtTopOnGestureStart(wasListAtTopOnGestureStartDelegate: MutableState<Boolean>): Boolean =
    wasListAtTopOnGestureStartDelegate.value
