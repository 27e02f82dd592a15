/*
 * Saves the chosen root folder index so that loadMovieDefaults can restore it.
 */
package com.solvonix.nzb360.radarr2.addmovie

import android.content.Context

import com.solvonix.nzb360.helpers.ServerManager

internal suspend fun savePathSelection(context: Context, idx: Int) {
    val prefs = ServerManager.GetCurrentSharedPreferences(context)
    prefs.edit().putInt("radarrPathSelectionInt", idx).apply()
}
