/*
 * Returns the person record for the given id from TMDBHelpers; exceptions are not caught.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.Person

suspend fun fetchPerson(personCreditId: Int) : Person? {
    return TMDBHelpers.GetPerson(personCreditId)
}
