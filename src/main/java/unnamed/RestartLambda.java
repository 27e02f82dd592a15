/*
 * Holds everything one EditButtons call needs so Compose can run it again: invoke checks kind,
 * then hands the stored values plus the composer and the call-time int to
 * EditButtonsKt.restartEditButtons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.solvonix.nzb360.dashboard2.composables.EditButtonsKt;

/**
 * The recompose (restart) lambda R8 gave this name, by kind: 3 reruns the dashboard card's
 * EditButtons with the captured modifier, four click handlers and the caller's changed and
 * default bits.
 */
public final class RestartLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    /**
     * The changed and defaults masks are fixed at construction and reused on every rerun; only the
     * composer and the second invoke argument change per call.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public RestartLambda(Modifier modifier, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick,
            Function0 onFourthClick, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only kind 3 has a body; any other byte throws IllegalStateException here, so a wrong
        // kind surfaces at invoke, not at construction.
        if (this.kind != 3) {
            throw new IllegalStateException("RestartLambda: kind " + this.kind + " has no body");
        }
        return EditButtonsKt.restartEditButtons(this.modifier, this.onFirstClick, this.onSecondClick, this.onThirdClick,
                this.onFourthClick, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
