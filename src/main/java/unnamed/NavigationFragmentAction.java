/*
 * Wraps one of ten NavigationFragment actions as a no-argument function. The byte tag fixed at
 * construction selects the action. invoke passes the stored fragment to the matching static helper
 * and returns its result. Tags 0 through 8 map to named actions, and any other value disables
 * logging.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationFragment;
import kotlin.jvm.functions.Function0;

public final class NavigationFragmentAction implements Function0 {
    public final byte type;
    public final NavigationFragment fragment;

    public NavigationFragmentAction(NavigationFragment navigationFragment, byte type) {
        this.type = type;
        this.fragment = navigationFragment;
    }

    @Override
    public final Object invoke() {
        return switch (this.type) {
            case 0 -> NavigationFragment.openNavDrawerLayoutEditorAction(fragment);
            // Tags 1 and 3 both toggle the logging view, but through different helpers.
            case 1 -> NavigationFragment.toggleLoggingViewAction(fragment);
            case 2 -> NavigationFragment.openSettingsAction(fragment);
            case 3 -> NavigationFragment.toggleLoggingViewFromBarAction(fragment);
            case 4 -> NavigationFragment.addProfileAction(fragment);
            case 5 -> NavigationFragment.sendWolPacketAction(fragment);
            case 6 -> NavigationFragment.hideLoggingViewAction(fragment);
            case 7 -> NavigationFragment.openUpgradeCenterAction(fragment);
            case 8 -> NavigationFragment.togglePausedAction(fragment);
            default -> NavigationFragment.disableLoggingAction(fragment);
        };
    }
}
