/*
 * Menu click handler that does nothing and returns false, leaving the click unconsumed; the stored
 * listener is not read.
 */
package com.solvonix.nzb360.nzbget;

import android.view.MenuItem;

class NoOpMenuClickListener implements MenuItem.OnMenuItemClickListener {
  final NZBgetFragment$MyPagerAdapter$7 listener;
  public NoOpMenuClickListener(NZBgetFragment$MyPagerAdapter$7 listener){
    this.listener = listener;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return false;
  }
}
