package com.solvonix.nzb360.sonarr2.addshow

import android.content.Context
import com.solvonix.nzb360.helpers.ServerManager

/**
 * This key holds the root folder index that loadAddSeriesDefaults clamps to the list.
 */
suspend fun saveSeriesPath(context: Context, idx: Int) {
    ServerManager.GetCurrentSharedPreferences(context).edit().putInt("sonarrPathSelectionInt", idx).apply()
}
