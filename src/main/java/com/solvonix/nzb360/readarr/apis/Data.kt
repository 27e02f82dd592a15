/*
 * Holds download event details; downloadClient and downloadClientName must be given, while every
 * other field defaults to null.
 */
package com.solvonix.nzb360.readarr.apis

data class Data(
    val droppedPath: String? = null,
    val importedPath: String? = null,
    val downloadClient: String,
    val downloadClientName: String,
    val indexer: String? = null,
    val nzbInfoUrl: String? = null,
    val releaseGroup: Any? = null,
    val age: String? = null,
    val ageHours: String? = null,
    val ageMinutes: String? = null,
    val publishedDate: String? = null,
    val size: String? = null,
    val downloadUrl: String? = null,
    val guid: String? = null,
    val protocol: String? = null,
    val downloadForced: String? = null,
)
