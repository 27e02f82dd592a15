package com.solvonix.nzb360.torrents2

/** Per-torrent speed caps in KB/s. */
data class TorLimits(val downKB: Int?, val upKB: Int?)
