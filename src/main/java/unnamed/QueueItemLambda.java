/*
 * Adapts one of three queue item row functions to a four-argument function type. kind picks the
 * Lidarr, Radarr or Sonarr function. invoke passes the stored callback first, then the item cast
 * to that service's queue item type, then three Boolean arguments.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;

public final class QueueItemLambda implements QuadFunction {
    public final byte kind; // 0 = Lidarr, 1 = Radarr, otherwise Sonarr
    public final Function1 callback;

    public QueueItemLambda(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: return Lidarr2ViewKt.queueItemAction(callback, (Lidarr2QueueItem) p0, ((Boolean) p1), ((Boolean) p2), (Boolean) p3);
            case 1: return Radarr2ViewKt.onQueueItemAction(callback, (Radarr2QueueItem) p0, ((Boolean) p1), ((Boolean) p2), (Boolean) p3);
            // Every kind other than 0 and 1 lands here, so an item that is not a Sonarr2QueueItem
            // throws ClassCastException.
            default: return Sonarr2ViewKt.screenQueueItemRow(callback, (Sonarr2QueueItem) p0, ((Boolean) p1), ((Boolean) p2), (Boolean) p3);
        }
    }
}
