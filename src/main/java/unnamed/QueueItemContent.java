/*
 * Composable lambda that renders the action row of a queue card for one of three media services.
 * The byte variant decides which service's composable runs and which queue item type the stored
 * item is cast to. The captured selection flag, action callback, expanded flag, context and state
 * are passed through with the column scope, composer and change flags given to invoke.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2QueueComposablesKt;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;

public final class QueueItemContent implements Function3 {
    public final byte variant;
    public final Object item;
    public final boolean selected;
    public final Function1 onAction;
    public final Context context;
    public final MutableState state;
    public final boolean expanded;

    public QueueItemContent(Object item, boolean selected, Function1 onAction, boolean expanded, Context context, MutableState state, byte variant) {
        this.variant = variant;
        this.item = item;
        this.selected = selected;
        this.onAction = onAction;
        this.expanded = expanded;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 is Lidarr, variant 1 is Radarr, and any other value is Sonarr. The item must
        // be that service's queue item type, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0: {
                ColumnScope2 scope = (ColumnScope2) obj;
                Composer composer = (Composer) obj2;
                // The third argument is unboxed, so a null there throws.
                int changed = (Integer) obj3;
                return Lidarr2QueueComposablesKt.queueCardActions((Lidarr2QueueItem) this.item, this.selected, this.onAction, this.expanded, this.context, this.state, scope, composer, changed);
            }
            case 1: {
                ColumnScope2 scope = (ColumnScope2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return Radarr2QueueComposablesKt.queueCardActionRow((Radarr2QueueItem) this.item, this.selected, this.onAction, this.expanded, this.context, this.state, scope, composer, changed);
            }
            default: {
                ColumnScope2 scope = (ColumnScope2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return Sonarr2QueueComposablesKt.queueCardActions((Sonarr2QueueItem) this.item, this.selected, this.onAction, this.expanded, this.context, this.state, scope, composer, changed);
            }
        }
    }
}
