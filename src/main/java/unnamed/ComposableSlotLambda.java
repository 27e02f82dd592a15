/*
 * Adapts composable bodies to a two-argument function of a Composer and an Integer of change
 * flags, with the kind byte choosing the body. Kind 1 lays out a Box with the stored modifier.
 * Kind 2 hands the stored modifier, flags, composer and Integer to runGhostQueueRestart and
 * returns its result. Every other kind throws IllegalArgumentException.
 */
package unnamed;

import com.solvonix.nzb360.downloaderfragmenthost.EnableDownloadersEmptyStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableSlotLambda implements Function2 {
    public final byte kind;
    public final Modifier content;
    public final int changed;

    public ComposableSlotLambda(Modifier content, int changed, byte kind) {
        this.kind = kind; this.content = content; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedObj) {
        switch (this.kind) {
            case 0:
                // BottomSheetHandle is Kotlin now (BottomSheetHandle.kt) and restarts itself; its Java copy is left out.
                throw new IllegalArgumentException("ComposableSlotLambda: kind " + this.kind + " has no body");
            case 1:
                ((Integer) changedObj).intValue();
                // The stored flags get their lowest bit set before updateChangedFlags, so 6 goes
                // in as 7 and 7 stays 7.
                androidx.compose.foundation.layout.BoxKt.Box(this.content, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                return EnableDownloadersEmptyStateKt.runGhostQueueRestart(this.content, this.changed, (Composer) composer, (Integer) changedObj);
            default:
                throw new IllegalArgumentException("ComposableSlotLambda: kind " + this.kind + " has no body");
        }
    }
}
