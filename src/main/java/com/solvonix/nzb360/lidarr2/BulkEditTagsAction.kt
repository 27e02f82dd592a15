/*
 * Applies tag additions and removals to a set of artists through up to two bulk-edit calls, add
 * first and then remove, skipping either call when its tag set is empty. It then patches the local
 * artist list to match whichever calls succeeded, clears the bulk-updating flag, triggers a
 * refresh, and posts one combined message.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.commoncomposeviews.arr.bulkTagsMessage
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.LidarrBulkEditBody

// Tags apply through two bulk calls — add then remove. The success message is
// shown only when both calls land.
internal class BulkEditTagsAction(
    private val add: Set<Int>,
    private val ids: List<Int>,
    private val remove: Set<Int>,
    private val model: Lidarr2ViewModel,
) {
    suspend fun run() {
        // An empty add set counts as success without any API call; the remove step below follows
        // the same rule.
        val addOk = add.isEmpty() ||
            Lidarr2API.bulkEditArtists(
                LidarrBulkEditBody(artistIds = ids, tags = add.toList(), applyTags = "add"),
            ) is Result.Success
        val removeOk = remove.isEmpty() ||
            Lidarr2API.bulkEditArtists(
                LidarrBulkEditBody(artistIds = ids, tags = remove.toList(), applyTags = "remove"),
            ) is Result.Success
        // Patch each touched artist's local tag list to reflect what landed, so
        // the grid updates instantly; the follow-up refresh re-syncs.
        val target = ids.toSet()
        // Example: tags [1,2], add {3}, remove {2}, both calls ok gives [1,3]. If the add failed,
        // only the removal applies, giving [1]. The toMutableSet step drops duplicates when an
        // added tag was already present.
        model.setStateOnMain { state ->
            state.copy(artists = state.artists.map { oneArtist ->
                if (oneArtist.id !in target) oneArtist
                else oneArtist.copy(tags = oneArtist.tags
                    .let { if (addOk) (it + add).toMutableSet().toList() else it }
                    .filter { !(removeOk && it in remove) })
            }, isBulkUpdating = false)
        }
        // The refresh runs whether or not the tag calls succeeded.
        model.refreshAll(false)
        if (addOk && removeOk) {
            val tags = model.viewState.value.tags
            // Tags missing from the loaded tag map fall back to their id, shown as "#7".
            val labelOf: (Int) -> String = { tags[it]?.label ?: "#$it" }
            model.setEffect {
                Contract.Effect.ShowMessage(
                    bulkTagsMessage(
                        add.map { labelOf(it) },
                        remove.map { labelOf(it) },
                        ids.size.artistCountLabel(),
                    ),
                )
            }
        } else {
            model.setEffect { Contract.Effect.ShowMessage("Couldn't update tags. Try again.") }
        }
    }
}
