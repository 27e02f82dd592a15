/*
 * Key function that ignores its series and always returns null.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

object GroupedSeriesGridNullKey : Function1<Sonarr2Series, Nothing?> { override fun invoke(s: Sonarr2Series): Nothing? = null }
