/*
 * Menu click handler that wraps the captured item's "ID", narrowed from Long to int, in a
 * one-element array and passes it to processHistoryItems.
 */
package com.solvonix.nzb360.nzbget;

import android.view.MenuItem;

import java.util.HashMap;

class ItemIdMenuClickListenerTwo implements MenuItem.OnMenuItemClickListener {
  final NZBgetFragment$MyPagerAdapter$7 listener;
  final HashMap item;
  public ItemIdMenuClickListenerTwo(NZBgetFragment$MyPagerAdapter$7 listener,HashMap item){
    this.listener = listener;
    this.item = item;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Returning false leaves the click unconsumed, so other handlers may still run.
    NZBgetFragment.processHistoryItems(listener.adapter.fragment, new Integer[]{((Long) this.item.get("ID")).intValue()});
    return false;
  }
}
