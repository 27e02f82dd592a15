/*
 * Pairs a local torrent file with its display name and its size in bytes.
 */
package com.solvonix.nzb360.torrents2

import java.io.File

data class TorPickedFile(val file: File, val name: String, val sizeBytes: Long)
