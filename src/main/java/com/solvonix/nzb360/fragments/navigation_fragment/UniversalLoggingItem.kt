/*
 * Holds one log entry: the service it came from, its message, its severity and when it happened,
 * with an id that defaults to 0 when none is given.
 */
package com.solvonix.nzb360.fragments.navigation_fragment

import org.joda.time.DateTime

data class UniversalLoggingItem(
    var serviceType: ServiceType,
    var message: String,
    var serverity: Severity,
    var time: DateTime,
    val id: Long = 0,
) {
    enum class ServiceType {
        General,
        Dashboard,
        SABnzbd,
        NZBget,
        Torrents,
        Search,
        Sonarr,
        Radarr,
        Lidarr,
        Readarr,
        Bazarr,
        Tautulli,
        Overseerr,
        Unraid,
        Tracearr,
    }

    enum class Severity {
        Info,
        Warning,
        Error,
    }
}
