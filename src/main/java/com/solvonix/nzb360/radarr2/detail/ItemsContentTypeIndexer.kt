/*
 * Turns a list index into a content type by passing the item at that index to contentType.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem

class ItemsContentTypeIndexer(
        private val contentType: (Any) -> Any?,
        private val items: List<ManualEpisodeSearchItem>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = contentType(items[index])
    }
