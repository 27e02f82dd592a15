// Stand-in for the SpaceNavigationView library (not served by the registry): only the members this app calls.
package com.luseen.spacenavigation;

public interface SpaceOnLongClickListener {
    void onCentreButtonLongClick();

    void onItemLongClick(int itemIndex, String itemName);
}
