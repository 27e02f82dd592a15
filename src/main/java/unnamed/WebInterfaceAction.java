/*
 * Zero-argument function that returns one settings state of a given WebInterface, chosen by
 * actionCode. Each call hands the interface to a matching SettingsAddWebViewKt function. Codes 0
 * to 9 each select one state, from the connection string to the display name.
 */
package unnamed;

import com.solvonix.nzb360.settings.SettingsAddWebViewKt;
import com.solvonix.nzb360.settings.WebInterface;

public final class WebInterfaceAction implements ZeroArgFunction {
    public final WebInterface webInterface;
    public final byte actionCode;

    public WebInterfaceAction(WebInterface webInterface, byte actionCode) {
        this.actionCode = actionCode;
        this.webInterface = webInterface;
    }

    @Override
    public final Object invoke() {
        byte op = actionCode;

        WebInterface wi = webInterface;
        switch (op) {
            case 0 -> {
                return SettingsAddWebViewKt.stateOfConnectionString(wi);
            }
            case 1 -> {
                return SettingsAddWebViewKt.stateOfIcon(wi);
            }
            case 2 -> {
                return SettingsAddWebViewKt.stateOfLocalConnectionEnabled(wi);
            }
            case 3 -> {
                return SettingsAddWebViewKt.stateOfLocalConnectionString(wi);
            }
            case 4 -> {
                return SettingsAddWebViewKt.stateOfLocalSsids(wi);
            }
            case 5 -> {
                return SettingsAddWebViewKt.stateOfUseExternalBrowser(wi);
            }
            case 6 -> {
                return SettingsAddWebViewKt.stateOfDesktopMode(wi);
            }
            case 7 -> {
                return SettingsAddWebViewKt.stateOfPullToRefresh(wi);
            }
            case 8 -> {
                return SettingsAddWebViewKt.stateOfShowMenuIcon(wi);
            }
            case 9 -> {
                return SettingsAddWebViewKt.stateOfDisplayName(wi);
            }
            // Any other code, including 10 and negative bytes, returns the menu button position
            // state.
            default -> {
                return SettingsAddWebViewKt.stateOfMenuButtonPosition(wi);
            }
        }
    }
}
