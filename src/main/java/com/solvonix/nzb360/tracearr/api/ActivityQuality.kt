/*
 * Holds direct play, direct stream and transcode counts, a total, and a whole-number percentage
 * for each.
 */
package com.solvonix.nzb360.tracearr.api

data class ActivityQuality(
    val directPlay: Int,
    val directStream: Int,
    val transcode: Int,
    val total: Int,
    val directPlayPercent: Int,
    val directStreamPercent: Int,
    val transcodePercent: Int)
