/*
 * Gson type token for reading a list of Lidarr artists.
 */
package com.solvonix.nzb360.lidarr2

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

internal class ArtistListTypeToken : TypeToken<List<Lidarr2Artist>>()
