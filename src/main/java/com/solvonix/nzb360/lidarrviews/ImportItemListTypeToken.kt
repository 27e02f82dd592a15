/*
 * Keeps the generic list type so Gson can parse import item lists.
 */
package com.solvonix.nzb360.lidarrviews

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.lidarrapi.LidarrImportItem

class ImportItemListTypeToken : TypeToken<ArrayList<LidarrImportItem?>?>()
