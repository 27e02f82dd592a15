/*
 * Captures one queue item, its grab and import flags, the grab callback, a Context and a
 * MutableState. On each three-argument call it casts the arguments to the visibility scope, the
 * Composer and the changed bits, then passes everything to one of two queue composables chosen by
 * kind.
 */
package unnamed;

import android.content.Context;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The queue card's expanded action row (content of its AnimatedVisibility). R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ExpandedActionsLambda implements Function3 {
    private final Object item;
    private final boolean canGrab;
    private final Function1 onGrab;
    private final boolean canImport;
    private final Context context;
    private final MutableState removeShown;
    private final int kind;

    public ExpandedActionsLambda(Object item, boolean canGrab, Function1 onGrab, boolean canImport, Context context, MutableState removeShown, byte kind) {
        this.item = item;
        this.canGrab = canGrab;
        this.onGrab = onGrab;
        this.canImport = canImport;
        this.context = context;
        this.removeShown = removeShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        // The kind is fixed when the lambda is built, so an instance always runs the same body.
        // The stored item must be of that body's queue item type, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 2:
                // a3 carries the changed bits and must be a non-null Integer, because intValue()
                // on null throws NullPointerException.
                return Sonarr2QueueComposablesKt.cardExpandedActions((Sonarr2QueueItem) item, canGrab, onGrab, canImport, context, removeShown, (AnimatedVisibilityScope) a1, (Composer) a2, ((Integer) a3).intValue());
            case 1:
                return Radarr2QueueComposablesKt.expandedActionsContent((Radarr2QueueItem) item, canGrab, onGrab, canImport, context, removeShown, (AnimatedVisibilityScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                // Any other kind, for example 0, fails only on the first call, not when the lambda
                // is constructed.
                throw new IllegalStateException("ExpandedActionsLambda: no body for kind " + kind);
        }
    }
}
