package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The queue list's items block (LazyListScope receiver). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class QueueListItemsLambda implements Function1 {
    private final List items;
    private final Function4 onRemove;
    private final Function1 onGrab;
    private final int kind;

    public QueueListItemsLambda(List items, Function4 onRemove, Function1 onGrab, byte kind) {
        this.items = items;
        this.onRemove = onRemove;
        this.onGrab = onGrab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 1:
                return Radarr2QueueComposablesKt.queueListItems(items, onRemove, onGrab, (LazyListScope) scope);
            default:
                throw new IllegalStateException("QueueListItemsLambda: no body for kind " + kind);
        }
    }
}
