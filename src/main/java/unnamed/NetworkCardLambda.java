/*
 * Captures a network list, a state, two callbacks and a long, and on each call forwards them with
 * a ContentScope to NetworkCardKt.invokeNetworkCard.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.NetworkCardKt;

import java.util.List;

public final class NetworkCardLambda implements Function1Type {
    public final List netList;
    public final NetworkState networkState;
    public final ActionCallback actionCallback;
    public final ActionCallback actionCallback2;
    public final long longValue;

    /**
     * Both ActionCallback parameters share a type, so their order must match what the target
     * expects; a swap compiles but runs the wrong action.
     */
    public NetworkCardLambda(List netList, NetworkState networkState, ActionCallback actionCallback, ActionCallback actionCallback2, long longValue) {
        this.netList = netList;
        this.networkState = networkState;
        this.actionCallback = actionCallback;
        this.actionCallback2 = actionCallback2;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object p0) {
        // The one argument is cast to ContentScope, and any other type throws ClassCastException.
        return NetworkCardKt.invokeNetworkCard(netList, networkState, actionCallback, actionCallback2, longValue, (ContentScope) p0);
    }
}
