/*
 * Removes one history row by passing the stored position to the fragment through the long-click
 * listener's adapter.
 */
package com.solvonix.nzb360.sabnzbd;

import android.view.MenuItem;

  class RemoveFromHistoryClickListener implements MenuItem.OnMenuItemClickListener {
    final HistoryItemLongClickListener listener;
    final int position;
    public RemoveFromHistoryClickListener(HistoryItemLongClickListener listener, int position) {
        this.listener=listener;
        this.position=position;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
      listener.adapter.fragment.removeFromHistory(position);
      // False leaves the click unconsumed.
      return false;
    }
  }
