package com.solvonix.nzb360.radarr2.detail

/** A release's download protocol as Radarr reports it ("usenet" or "torrent"); null when absent. */
typealias Radarr2ReleaseProtocol = String?
