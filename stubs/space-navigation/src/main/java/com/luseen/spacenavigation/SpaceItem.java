// Stand-in for the SpaceNavigationView library (not served by the registry): only the members this app calls.
package com.luseen.spacenavigation;

/** One item of the bar: a name (reported to the click listeners) and an icon. */
public class SpaceItem {
    private final String itemName;
    private int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }
}
