/*
 * Holds one download's progress: total and remaining size, status text, title and an optional
 * completion estimate.
 */
package com.solvonix.nzb360.overseerr.api

data class DownloadStatus(
    val externalId: Int,
    val estimatedCompletionTime: String?,
    val mediaType: String,
    val size: Long,
    val sizeLeft: Long,
    val status: String,
    val title: String
)
