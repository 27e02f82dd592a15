/*
 * Deletes a single history entry when its menu item is clicked, passing the captured item's id as
 * a one-element array to the fragment's delete call for id lists.
 */
package com.solvonix.nzb360.sabnzbd;

import android.view.MenuItem;

import com.solvonix.nzb360.sabapi.SabHistoryItem;

  class DeleteHistoryEntryClickListener implements MenuItem.OnMenuItemClickListener {
    final HistoryItemLongClickListener listener;
    final SabHistoryItem sabItem;
    public DeleteHistoryEntryClickListener(HistoryItemLongClickListener listener, SabHistoryItem sabItem) {
        this.listener=listener;
        this.sabItem=sabItem;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
      String idsFiles[] = {sabItem.id};
      listener.adapter.fragment.deleteHistoryItems(idsFiles);
      // False marks the click as not consumed.
      return false;
    }
  }
