package unnamed;

import android.content.Context;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A queue card's Grab Now (17) and Import (18) buttons. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ItemActionLambda implements Function0 {
    private final Object target;
    private final Object item;
    private final int kind;

    public ItemActionLambda(Object target, Object item, byte kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return Sonarr2QueueComposablesKt.grabNow((Function1) target, (Sonarr2QueueItem) item);
            case 18:
                return Sonarr2QueueComposablesKt.openManualImport((Context) target, (Sonarr2QueueItem) item);
            default:
                throw new IllegalStateException("ItemActionLambda: no body for kind " + kind);
        }
    }
}
