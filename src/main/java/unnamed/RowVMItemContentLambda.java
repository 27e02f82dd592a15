/*
 * Captures one VM row's values and, when run as animated content, hands them with the scope,
 * composer and changed bits to VMCardKt.accessRowConfirmContent.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function3;

/** The expanded Unraid VM row's action panel (start/stop and reboot buttons) inside its AnimatedVisibility. */
public final class RowVMItemContentLambda implements Function3 {
    public final boolean running;
    public final StringCallback onStop;
    public final StringCallback onStart;
    public final String id;
    public final StringCallback onReboot;
    /**
     * Both states are held by reference, so any write to them reaches the same objects that the
     * row passed in.
     */
    public final MutableState startStopPending;
    public final MutableState rebootPending;

    public RowVMItemContentLambda(boolean running, StringCallback onStop, StringCallback onStart, String id, StringCallback onReboot,
            MutableState startStopPending, MutableState rebootPending) {
        this.running = running;
        this.onStop = onStop;
        this.onStart = onStart;
        this.id = id;
        this.onReboot = onReboot;
        this.startStopPending = startStopPending;
        this.rebootPending = rebootPending;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The arguments arrive as scope, composer and changed. A scope that isn't an
        // AnimatedVisibilityScope, or a null changed, fails here at call time rather than at
        // construction.
        return VMCardKt.accessRowConfirmContent(this.running, this.onStop, this.onStart, this.id, this.onReboot, this.startStopPending,
                this.rebootPending, (AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
