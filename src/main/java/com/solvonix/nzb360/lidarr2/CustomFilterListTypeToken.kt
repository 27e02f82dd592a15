/*
 * Gson type token for reading a list of Lidarr custom filters.
 */
package com.solvonix.nzb360.lidarr2

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.lidarr2.api.LidarrCustomFilter

internal class CustomFilterListTypeToken : TypeToken<List<LidarrCustomFilter>>()
