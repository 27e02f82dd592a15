package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.commoncomposeviews.NColor

/*
 * The Lidarr detail screens' colours. The composables they share are in Lidarr2DetailParts.kt, so
 * this facade (which the Java composable holders call) gets no Compose lambda singletons of its own.
 */

/** Lidarr's accent green, for progress, switches and highlighted text. */
@get:JvmName("lidarrAccentColor")
val LidarrAccent: Color get() = NColor.LidarrColorAccent

@get:JvmName("lidarrAccentValue")
val lidarrAccent: Color get() = LidarrAccent

/** The accent as the Java composables read it (a packed colour). */
@JvmName("getLidarrAccent")
fun getLidarrAccent(): Color = LidarrAccent

/** Red of the destructive actions (delete). */
@JvmName("getLidarrRed")
fun getLidarrRed(): Color = NColor.OverseerrRed

