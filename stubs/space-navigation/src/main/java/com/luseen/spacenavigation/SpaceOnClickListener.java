// Stand-in for the SpaceNavigationView library (not served by the registry): only the members this app calls.
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {
    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    /** Tapping the item that is already selected; screens that ignore it need not implement it. */
    default void onItemReselected(int itemIndex, String itemName) {
    }
}
