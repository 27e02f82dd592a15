/*
 * Captures the generic list type so Gson can deserialize a JSON array into SearchReleaseResult
 * elements.
 */
package com.solvonix.nzb360.readarr.apis;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SearchReleaseResultListType extends TypeToken<List<? extends SearchReleaseResult>> {
}
