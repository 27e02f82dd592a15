/*
 * Popup-menu listener that maps the clicked item's title to a DashboardTVShowGridView.SortMode,
 * stores it on the view and then calls SortItems to reorder the grid.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as MenuItemClickListener

class MenuSortItemClickListener(private val dashboardTVShowGridView: DashboardTVShowGridView) :
    MenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem != null) {
            // Matching compares exact title text, so renaming a menu item disables its sort
            // without any error.
            if (menuItem.title == "Title") {
                dashboardTVShowGridView.sortMode = DashboardTVShowGridView.SortMode.Title
                dashboardTVShowGridView.SortItems()
            } else if (menuItem.title == "Date") {
                dashboardTVShowGridView.sortMode = DashboardTVShowGridView.SortMode.Date
                dashboardTVShowGridView.SortItems()
            } else if (menuItem?.title == "Rating") {
                dashboardTVShowGridView.sortMode = DashboardTVShowGridView.SortMode.Rating
                dashboardTVShowGridView.SortItems()
            }
        }
        // Returns true even for null or unmatched items, consuming every click.
        return true
    }
}
