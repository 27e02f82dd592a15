/*
 * Wraps a click callback and one series so that invoking it reports that series' id.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

private class GroupedSeriesGridClickAction(private val onSeriesClick: (Int) -> Unit, private val s: Sonarr2Series) : Function0<Unit> {
    override fun invoke() { onSeriesClick(s.id) }
}
