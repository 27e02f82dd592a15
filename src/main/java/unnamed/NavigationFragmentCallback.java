/*
 * Adapts a one-argument function to one of two static navigation actions on a captured fragment,
 * chosen by a kind byte.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationFragment;
import com.solvonix.nzb360.helpers.ServerManager;
import kotlin.jvm.functions.Function1;

public final class NavigationFragmentCallback implements Function1 {
    public final byte kind;
    public final NavigationFragment fragment;

    public NavigationFragmentCallback(NavigationFragment navigationFragment, byte b) {
        this.kind = b;
        this.fragment = navigationFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 casts p0 to String for the profile switch; every other kind casts it to
        // ServerManager.Service.
        switch (this.kind) {
            case 0:
                return NavigationFragment.switchProfileAction(this.fragment, (String) p0);
            default:
                return NavigationFragment.navigateToServiceAction(this.fragment, (ServerManager.Service) p0);
        }
    }
}
