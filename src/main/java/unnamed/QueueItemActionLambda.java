package unnamed;

import android.content.Context;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The queue card's item actions: grab now (kind 20, the onGrab callback) and manual import (kind 21, a Context). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class QueueItemActionLambda implements Function0 {
    private final Object target;
    private final Radarr2QueueItem item;
    private final int kind;

    public QueueItemActionLambda(Object target, Radarr2QueueItem item, byte kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return Radarr2QueueComposablesKt.onGrabNowClick((Function1) target, item);
            case 21:
                return Radarr2QueueComposablesKt.openManualImport((Context) target, item);
            default:
                throw new IllegalStateException("QueueItemActionLambda: no body for kind " + kind);
        }
    }
}
