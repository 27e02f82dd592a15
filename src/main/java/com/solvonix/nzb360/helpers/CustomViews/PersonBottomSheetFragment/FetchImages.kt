/*
 * Fetches a person's images for the given id from TMDBHelpers.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.PersonImages

suspend fun fetchImages(personCreditId: Int) : PersonImages? {
    // Any Exception thrown by the lookup becomes null instead of reaching the caller.
    return try { TMDBHelpers.GetPersonImages(personCreditId) } catch (ex: Exception) {null}
}
