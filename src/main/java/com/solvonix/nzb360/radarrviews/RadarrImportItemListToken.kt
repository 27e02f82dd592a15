/*
 * Captures ArrayList<RadarrImportItem?> as a Gson TypeToken so a JSON array can be parsed into
 * that generic type.
 */
package com.solvonix.nzb360.radarrviews

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.radarrapi.RadarrImportItem

import java.util.ArrayList

internal class RadarrImportItemListToken : TypeToken<ArrayList<RadarrImportItem?>?>()
