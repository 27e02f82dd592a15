/*
 * A one-argument function that captures start padding, end padding and a drawer width. When
 * invoked with a NavigationScope, it passes the three floats and that scope to
 * NavigationDrawerContentKt.x.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;

public final class NavigationDrawerLambda2 implements Function1Type {
    public final float startPadding;
    public final float endPadding;
    public final float drawerWidth;

    public NavigationDrawerLambda2(float startPadding, float endPadding, float drawerWidth) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.drawerWidth = drawerWidth;
    }

    @Override
    public final Object invoke(Object p0) {
        // The scope is cast without a check, so an argument of any other type throws
        // ClassCastException.
        return NavigationDrawerContentKt.x(this.startPadding, this.endPadding, this.drawerWidth,
                (NavigationScope) p0);
    }
}
