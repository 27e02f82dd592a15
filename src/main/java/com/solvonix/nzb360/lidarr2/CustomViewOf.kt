package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.LidarrCustomFilter

/** The custom view for a server filter, as the view model builds it (for callers outside it). */
internal fun Lidarr2ViewModel.toCustomView(filter: LidarrCustomFilter): CustomView = with(this) { filter.toCustomView() }
