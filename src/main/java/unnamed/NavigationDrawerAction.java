/*
 * Zero-argument drawer action that captures a callback and a service. Kind 0 runs the service
 * selection helper, and any other kind runs the service callback helper.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;
import com.solvonix.nzb360.helpers.ServerManager;

public final class NavigationDrawerAction implements ZeroArgFunction {
    public final byte kind;
    public final Function1 callback;
    public final ServerManager.Service service;

    public NavigationDrawerAction(Function1 function1, ServerManager.Service service, byte b) {
        this.kind = b;
        this.callback = function1;
        this.service = service;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavigationDrawerContentKt.invokeServiceSelect(this.callback, this.service);
            default:
                return NavigationDrawerContentKt.invokeServiceCallback(this.callback, this.service);
        }
    }
}
