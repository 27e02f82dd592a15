/*
 * Suspending callable that sets the shown book's monitored flag and returns the API's result.
 */
package com.solvonix.nzb360.readarr

class SetMonitoringResult(private val view: ReadarrBookDetailView, private val monitor:Boolean) {
    suspend operator fun invoke():Boolean{
        return view.readarrAPI.updateBookMonitor(view.book.id, monitor);
    }
}
