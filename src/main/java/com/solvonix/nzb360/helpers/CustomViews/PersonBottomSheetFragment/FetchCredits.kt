/*
 * Returns a person's combined credits for the given id from TMDBHelpers, possibly null; exceptions
 * propagate.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.PersonCredits

suspend fun fetchCredits(personCreditId: Int) : PersonCredits? {
    return TMDBHelpers.GetPersonCombinedCredits(personCreditId)
}
