package com.solvonix.nzb360.sonarr2

import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import java.lang.reflect.Type

/** Gson type used to read the cached series list. */
internal fun seriesCacheListType(): Type = object : TypeToken<List<Sonarr2Series>>() {}.type
