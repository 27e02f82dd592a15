/*
 * Orders TMDB BaseMovie entries by release_date ascending, earliest first, with compareValues
 * putting a null date before any date.
 */
package com.solvonix.nzb360.dashboard.movies

import com.uwetrottmann.tmdb2.entities.BaseMovie
import java.util.Comparator

internal class SortItemsBaseReleaseDate<T> : Comparator<BaseMovie> {
    override fun compare(leftObj: BaseMovie, rightObj: BaseMovie): Int {
        return compareValues(leftObj.release_date,
            rightObj.release_date
        )
    }
}
