/*
 * Turns a per-release key function into an index lookup, so keys follow the releases rather than
 * their positions.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2Release

class ManualSearchSheetKeyLambda(
    private val key: (Radarr2Release) -> Any,
    private val items: List<Radarr2Release>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
