package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.runtime.State

/** The latest value handed to a long-lived handler (rememberUpdatedState's State). */
typealias SelectedState<T> = State<T>
