/*
 * Maps a list index to a key by applying key to the item at that index.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem

class ItemsKeyIndexer(
        private val key: (Any) -> Any,
        private val items: List<ManualEpisodeSearchItem>
    ) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(items[index])
    }
