package com.solvonix.nzb360.radarr2.composables

import android.content.Context
import android.content.Intent
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportView

/*
 * The queue screen's bodies that unnamed.SwitchedSupplier runs for its Radarr kinds.
 */

/** A queue card: passes its item on. */
@Suppress("UNCHECKED_CAST")
fun selectQueueItem(onSelect: Function1<*, *>, item: Radarr2QueueItem) {
    (onSelect as (Radarr2QueueItem) -> Any?)(item)
}

/**
 * A queue card's import action: opens the manual import screen for the item's download, as the
 * card's own Import button does.
 */
fun showQueueItem(context: Context, item: Radarr2QueueItem) {
    val intent = Intent(context, Radarr2ManualImportView::class.java)
    intent.putExtra("downloadId", item.downloadId)
    intent.putExtra("downloadClient", item.downloadClient)
    context.startActivity(intent)
}

/**
 * A history card: opens the movie's detail screen, as the card's own click does. Entries without
 * a library movie (movieId 0) open nothing.
 */
fun showHistoryItem(context: Context, item: Radarr2HistoryItem) {
    if (item.movieId > 0) {
        context.startActivity(Intent(context, Radarr2MovieDetailView::class.java).putExtra("movieId", item.movieId))
    }
}
