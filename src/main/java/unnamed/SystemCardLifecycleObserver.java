package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.solvonix.nzb360.unraid.cards.SystemCardKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes every lifecycle event to SystemCardKt.onSystemCardLifecycleEvent with the state captured
 * at construction. serverIndex is a fixed int copy.
 */
public final class SystemCardLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final CoroutineScope unraidServer;
    public final MutableState serverId;
    public final int serverIndex;
    public final MutableState refreshSignal;

    public SystemCardLifecycleObserver(CoroutineScope unraidServer, MutableState serverId, int serverIndex, MutableState refreshSignal) {
        this.unraidServer = unraidServer;
        this.serverId = serverId;
        this.serverIndex = serverIndex;
        this.refreshSignal = refreshSignal;
    }

    @Override
    public final void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        SystemCardKt.onSystemCardLifecycleEvent(this.unraidServer, this.serverId, this.serverIndex, this.refreshSignal, owner, event);
    }
}
