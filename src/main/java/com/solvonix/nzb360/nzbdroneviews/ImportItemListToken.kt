/*
 * Gives Gson the full generic list type so it can deserialize an ArrayList of SonarrImportItem.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.nzbdroneapi.SonarrImportItem

class ImportItemListToken : TypeToken<ArrayList<SonarrImportItem>>()
