package com.solvonix.nzb360.dashboard.calendar

/** The service a calendar or widget item comes from. */
enum class MediaTypes {
    Sonarr,
    Radarr,
    Lidarr,
    Readarr
}
