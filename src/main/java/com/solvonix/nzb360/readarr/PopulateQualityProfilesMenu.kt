/*
 * Fetches quality profiles on Dispatchers.IO and keeps those matching the author's
 * lastSelectedMediaType when one is set. It then lists each profile in the submenu, with a check
 * mark before the author's effective profile. Clicking an item writes that profile's id to the
 * author's ebook field, audiobook field or both, then calls UpdateAuthor with the QualityProfile
 * change.
 */
package com.solvonix.nzb360.readarr

import android.view.SubMenu
import com.solvonix.nzb360.readarr.apis.QualityQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ReadarrAuthorDetailView.allQualityProfiles(): List<QualityQuality> {
    return readarrAPI.getQualityProfiles()
}

suspend fun ReadarrAuthorDetailView.populateQualityProfilesMenu(subMenu: SubMenu) {
    var profiles = withContext(Dispatchers.IO) {
        allQualityProfiles()
    }

    val type = author.lastSelectedMediaType
    if (type != null)
        profiles = profiles.filter { it.matchesMediaType(type) }

    // The item with id 0 is removed before listing; an empty filtered list leaves one disabled
    // notice.
    subMenu.removeItem(0)
    if (profiles.size <= 0) {
        subMenu.add("Couldn't load profiles.").isEnabled = false
        return
    }

    profiles.forEach {
        val checkedText = if (it.id == author.effectiveQualityProfileId()) "✓  " else ""
        val menuItem = subMenu.add(checkedText + it.name)
        menuItem.setOnMenuItemClickListener { item ->
            // Resolve the clicked profile by name within the listed profiles
            val profile = profiles.firstOrNull { p -> p.name == it.name }
            // The lookup takes the first match, so duplicate names store the earliest profile's
            // id, and no match stores 0.
            val id = profile?.id ?: 0L
            if (type == "ebook")
                author.ebookQualityProfileId = id
            else if (type == "audiobook")
                author.audiobookQualityProfileId = id
            else {
                author.audiobookQualityProfileId = id
                author.ebookQualityProfileId = id
            }
            this.UpdateAuthor(ReadarrAuthorDetailView.UpdateAuthorChanges.QualityProfile)
            false
        }
    }
}
