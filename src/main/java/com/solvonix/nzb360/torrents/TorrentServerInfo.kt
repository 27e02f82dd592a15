/*
 * Holds one torrent server's summary figures; every field is nullable, so each may be absent on
 * its own.
 */
package com.solvonix.nzb360.torrents

data class TorrentServerInfo(
    val version: String?,
    val allTimeDownloadedBytes: Long?,
    val allTimeUploadedBytes: Long?,
    val freeSpaceBytes: Long?,
    val defaultSavePath: String?,
    val altSpeedEnabled: Boolean?,
    val altDownloadKBps: Int?,
    val altUploadKBps: Int?,
)
