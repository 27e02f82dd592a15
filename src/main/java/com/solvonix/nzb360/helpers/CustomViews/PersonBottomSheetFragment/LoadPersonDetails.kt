/*
 * Fills three Compose states for one person by starting the person, credits and image lookups at
 * once on the IO dispatcher, then awaiting each.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import androidx.compose.runtime.MutableState
import com.uwetrottmann.tmdb2.entities.Image
import com.uwetrottmann.tmdb2.entities.Person
import com.uwetrottmann.tmdb2.entities.PersonCredits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadPersonDetails(
    personCreditId: Int,
    personDetails: MutableState<Person?>,
    combinedCredits: MutableState<PersonCredits?>,
    galleryProfiles: MutableState<List<Image>?>
) {
  val personDetailsDeferred = async(Dispatchers.IO) { fetchPerson(personCreditId) }
  val combinedCreditsDeferred = async(Dispatchers.IO) { fetchCredits(personCreditId) }
  val personImagesDeferred = async(Dispatchers.IO) { fetchImages(personCreditId) }
  
  // Credits are assigned only after the person result, even if they finish first.
  personDetails.value = personDetailsDeferred.await()
  combinedCredits.value = combinedCreditsDeferred.await()
  
  val personImages = personImagesDeferred.await()
  // Elvis binds before the comparison, so the gallery is set only for two or more profiles; one
  // profile or a null result leaves it unchanged.
  if(personImages?.profiles?.size ?: 0 > 1) galleryProfiles.value = personImages?.profiles
}
