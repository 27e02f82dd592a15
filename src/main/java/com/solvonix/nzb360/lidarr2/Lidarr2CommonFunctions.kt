package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import java.time.LocalDate

// The Kotlin screens call the shared Lidarr helpers of Lidarr2CommonKt (Java) as top-level
// functions and properties, some as extensions; these forward to them.

val ADD_MONITOR_OPTIONS: List<Pair<String, String>> get() = Lidarr2CommonKt.getADD_MONITOR_OPTIONS()
val MONITOR_NEW_ITEMS_OPTIONS: List<Pair<String, String>> get() = Lidarr2CommonKt.getMONITOR_NEW_ITEMS_OPTIONS()

fun parseReleaseDate(raw: String?): LocalDate? = Lidarr2CommonKt.parseReleaseDate(raw)
fun releaseYear(album: Lidarr2Album): Int? = Lidarr2CommonKt.releaseYear(album)
fun formatReleaseDate(raw: String?): String = Lidarr2CommonKt.formatReleaseDate(raw)
fun formatReleaseCountdown(raw: String?): String = Lidarr2CommonKt.formatReleaseCountdown(raw)
fun isReleased(album: Lidarr2Album): Boolean = Lidarr2CommonKt.isReleased(album)
@get:JvmName("isReleasedProperty")
val Lidarr2Album.isReleased: Boolean get() = Lidarr2CommonKt.isReleased(this)
fun typeLabel(album: Lidarr2Album): String = Lidarr2CommonKt.typeLabel(album)
fun Lidarr2Release.toArrReleaseUi(): ArrReleaseUi = Lidarr2CommonKt.toArrReleaseUi(this)
fun formatTrackDuration(milliseconds: Long): String = Lidarr2CommonKt.formatTrackDuration(milliseconds)
fun formatAlbumDuration(totalMilliseconds: Long): String = Lidarr2CommonKt.formatAlbumDuration(totalMilliseconds)
fun trackCountLabel(count: Int): String = Lidarr2CommonKt.trackCountLabel(count)
fun albumCountLabel(count: Int): String = Lidarr2CommonKt.albumCountLabel(count)
@JvmName("albumCountLabelOf")
fun Int.albumCountLabel(): String = Lidarr2CommonKt.albumCountLabel(this)
