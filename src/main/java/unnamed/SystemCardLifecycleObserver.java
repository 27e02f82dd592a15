/*
 * Passes each lifecycle event, together with a captured server holder, id holder, index and
 * refresh-signal holder, to SystemCardKt.onSystemCardLifecycleEvent.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.solvonix.nzb360.unraid.cards.SystemCardKt;

public final class SystemCardLifecycleObserver implements LifecycleEventListener {
    public final ListStateHolder unraidServer;
    public final StateHolder serverId;
    public final int serverIndex;
    public final StateHolder refreshSignal;

    public SystemCardLifecycleObserver(ListStateHolder unraidServer, StateHolder serverId, int serverIndex, StateHolder refreshSignal) {
        this.unraidServer = unraidServer;
        this.serverId = serverId;
        this.serverIndex = serverIndex;
        this.refreshSignal = refreshSignal;
    }

    @Override
    public final void onLifecycleEvent(OwnerHolder owner, Lifecycle.Event event) {
        // Every event, whatever its kind, is forwarded unfiltered; any choice based on the event
        // is made by the callee.
        SystemCardKt.onSystemCardLifecycleEvent(this.unraidServer, this.serverId, this.serverIndex, this.refreshSignal, owner, event);
    }
}
