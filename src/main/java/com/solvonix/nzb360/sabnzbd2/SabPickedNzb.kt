package com.solvonix.nzb360.sabnzbd2

import java.io.File

/**
 * A single NZB file the user has picked and we've copied to a temp file.
 */
data class SabPickedNzb(
    val file: File,
    val name: String,
    val sizeBytes: Long,
)
