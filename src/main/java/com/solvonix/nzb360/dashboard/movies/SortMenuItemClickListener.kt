/*
 * Turns a popup menu choice into a new sortMode on the grid view and then asks the view to re-sort
 * through SortItems.
 */
package com.solvonix.nzb360.dashboard.movies

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as my4

class SortMenuItemClickListener(private val view: DashboardMovieGridView) : my4 {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemString = item?.title
        // The match is on the item's visible title text, so these strings must equal the menu
        // labels exactly; a null item or any other title leaves the mode and the order unchanged.
        if(itemString == "Title")
        {
            view.sortMode = DashboardMovieGridView.SortMode.Title
            view.SortItems()
        }
        else if(itemString == "Date")
        {
            view.sortMode = DashboardMovieGridView.SortMode.Date
            view.SortItems()
        }
        else if(itemString == "Rating")
        {
            view.sortMode = DashboardMovieGridView.SortMode.Rating
            view.SortItems()
        }
        // True is returned for every click, matched or not, so the menu always treats it as
        // handled.
        return true
    }
}
