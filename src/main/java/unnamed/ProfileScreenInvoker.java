/*
 * Captures a profile, a callback and a mutable state, and on invoke passes them to one of four
 * settings-screen helpers chosen by the kind byte.
 */
package unnamed;

import com.solvonix.nzb360.settings.ProfileItem;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;

public final class ProfileScreenInvoker implements Function0 {
    public final byte kind;
    public final ProfileItem profile;
    public final Function1 scope;
    public final MutableState state;

    /**
     * Fixes kind 0, which routes to profileHeaderAction2.
     */
    public ProfileScreenInvoker(Function1 scope, ProfileItem profile, MutableState state) {
        this.kind = 0;
        this.profile = profile;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsLauncherScreenKt.profileHeaderAction2(this.scope, this.profile, this.state);
            case 1:
                return SettingsLauncherScreenKt.dismissAndInvoke(this.scope, this.profile, this.state);
            case 2:
                return SettingsLauncherScreenKt.profileHeaderAction(this.scope, this.profile, this.state);
            // Kind 3, and any other value outside 0 to 2 including negative bytes, lands here.
            default:
                return SettingsLauncherScreenKt.profileHeaderItemClick(this.scope, this.profile, this.state);
        }
    }

    public ProfileScreenInvoker(Function1 scope, ProfileItem profile, MutableState state, byte b) {
        this.kind = b;
        this.scope = scope;
        this.profile = profile;
        this.state = state;
    }
}
