/*
 * Orders TMDB BaseMovie entries by title ascending; compareValues places a null title before any
 * other title.
 */
package com.solvonix.nzb360.dashboard.movies

import com.uwetrottmann.tmdb2.entities.BaseMovie
import java.util.Comparator

internal class SortItemsBaseTitleSecond<T> : Comparator<BaseMovie> {
    override fun compare(leftObj: BaseMovie, rightObj: BaseMovie): Int {
        return compareValues(leftObj.title,
            rightObj.title
        )
    }
}
