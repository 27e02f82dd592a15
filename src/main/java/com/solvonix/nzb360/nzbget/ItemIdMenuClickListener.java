/*
 * Menu click handler that passes one history item to NZBgetFragment.processHistoryItems on the
 * owning fragment, using the item's "ID" entry read as a Long.
 */
package com.solvonix.nzb360.nzbget;

import android.view.MenuItem;

import java.util.HashMap;

class ItemIdMenuClickListener implements MenuItem.OnMenuItemClickListener {
  final NZBgetFragment$MyPagerAdapter$7 listener;
  final HashMap item;
  public ItemIdMenuClickListener(NZBgetFragment$MyPagerAdapter$7 listener, HashMap item){
    this.listener = listener;
    this.item = item;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The "ID" value must be a Long; a missing key or another type throws here on click.
    NZBgetFragment.processHistoryItems(listener.adapter.fragment,new Integer[]{((Long) this.item.get("ID")).intValue()});
    return false;
  }
}
