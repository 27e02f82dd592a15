/*
 * Holds the generic type List<SearchReleaseResult?>? so Gson can read a JSON array into that list
 * despite type erasure.
 */
package com.solvonix.nzb360.readarr.apis

import com.google.gson.reflect.TypeToken

class SearchReleaseResultListType : TypeToken<List<SearchReleaseResult?>?>()
