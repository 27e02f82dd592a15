// Stand-in for the SpaceNavigationView library (not served by the registry): only the members this app calls.
package com.luseen.spacenavigation;

public class BadgeHelper {
    /** The corner of an item that its badge sits in. */
    public enum BadgePosition { LEFT, RIGHT }

    private BadgeHelper() {
    }
}
