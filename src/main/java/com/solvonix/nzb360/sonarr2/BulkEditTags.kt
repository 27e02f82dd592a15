package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.commoncomposeviews.arr.bulkTagsMessage
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.SonarrBulkEditBody

/**
 * Bulk tag add/remove. Add-tags and remove-tags run as two separate bulk API
 * calls. Only the side that succeeded is reflected in optimistic state; if
 * either side failed the user gets a generic retry message.
 */
internal suspend fun Sonarr2ViewModel.bulkEditTags(add: Set<Int>, ids: List<Int>, remove: Set<Int>) {
  // An empty set skips its call and counts as success, so a remove-only change sends one request.
  // A failed add does not stop the remove call.
  val addOk = add.isEmpty() || Sonarr2API.bulkEditSeries(
    SonarrBulkEditBody(seriesIds = ids, tags = add.toList(), applyTags = "add"),
  ) is Result.Success
  val removeOk = remove.isEmpty() || Sonarr2API.bulkEditSeries(
    SonarrBulkEditBody(seriesIds = ids, tags = remove.toList(), applyTags = "remove"),
  ) is Result.Success
  val target = ids.toSet()
  // On partial success, the side that worked still shows in local state.
  setStateOnMain { applyTagChanges(addOk, removeOk, target, addIds = add, removeIds = remove) }
  // The refresh runs whether or not either call failed.
  refreshAll(false)
  if (addOk && removeOk) {
    val tagsById = viewState.value.tags
    // Unknown tag ids are shown as "#<id>".
    val tagLabel: (Int) -> String = { id -> tagsById[id]?.label ?: "#$id" }
    setEffect {
      Contract.Effect.ShowMessage(
        bulkTagsMessage(add.map(tagLabel), remove.map(tagLabel), "${ids.size} series"),
      )
    }
  } else {
    setEffect { Contract.Effect.ShowMessage("Couldn't update tags. Try again.") }
  }
}

/**
 * Reflects the successful half(s) of a tag change in optimistic local state:
 * added tags are merged in only if [addOk], removed tags are dropped only if [removeOk].
 */
private fun Contract.UIState.applyTagChanges(
  addOk: Boolean,
  removeOk: Boolean,
  target: Set<Int>,
  addIds: Set<Int>,
  removeIds: Set<Int>,
): Contract.UIState {
  val updated = series.map { s ->
    if (s.id !in target) return@map s
    var tagIds = s.tags
    // This merges and then dedupes in existing order: tags [1, 2] plus add {2, 3} gives [1, 2, 3].
    if (addOk) tagIds = (tagIds + addIds).toSet().toList()
    // Only reflect the removal locally if the remove call succeeded.
    val newTags = tagIds.filterNot { removeOk && it in removeIds }
    s.copy(tags = newTags)
  }
  return copy(series = updated)
}
