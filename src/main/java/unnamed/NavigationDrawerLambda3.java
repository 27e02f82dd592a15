/*
 * Binds the drawer state, a width, an item list, two callbacks and the active route, and forwards
 * them with each call's Composer and int to NavigationDrawerContentKt.invokeNavigationDrawer.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;

import java.util.List;

public final class NavigationDrawerLambda3 implements Function2Type {
    public final DrawerStateHolder railExpanded;
    public final float width;
    public final List items;
    public final Function0Type onQuickSettingsClick;
    public final String activeRoute;
    public final Function1Type onRouteSelected;

    /**
     * Each parameter has a distinct type here, so an order mistake at the call site shows up as a
     * compile error instead of a silent swap.
     */
    public NavigationDrawerLambda3(DrawerStateHolder railExpanded, float width, List items, Function0Type onQuickSettingsClick, String activeRoute, Function1Type onRouteSelected) {
        this.railExpanded = railExpanded;
        this.width = width;
        this.items = items;
        this.onQuickSettingsClick = onQuickSettingsClick;
        this.activeRoute = activeRoute;
        this.onRouteSelected = onRouteSelected;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A new activeRoute needs a new instance, because the field is final and is read again on
        // every call.
        return NavigationDrawerContentKt.invokeNavigationDrawer(railExpanded, width, items, onQuickSettingsClick, activeRoute, onRouteSelected, (Composer) p0, ((Integer) p1).intValue());
    }
}
