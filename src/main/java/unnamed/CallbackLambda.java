package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.AddServiceSheetKt;
import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class R8 shared between composables that capture one callback: as a click handler
 * (Function0) it runs the composable's own handler for the callback; built with the $changed bits
 * it is the composable's recompose (restart) lambda (Function2 of Composer and force flag). The
 * kind names the composable.
 */
public final class CallbackLambda implements Function0, Function2, kotlin.jvm.internal.FunctionBase {
    private final Object callback;
    private final int changed;
    private final byte kind;
    private final boolean restart;

    public CallbackLambda(Object callback, byte kind) {
        this.callback = callback;
        this.changed = 0;
        this.kind = kind;
        this.restart = false;
    }

    public CallbackLambda(Object callback, int changed, byte kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
        this.restart = true;
    }

    /**
     * Kotlin's cast to a function type (as ComposableLambdaImpl makes it) checks the arity, which for
     * a class of several FunctionN is the lowest unless it says its own: a recompose lambda's is 2.
     */
    @Override
    public int getArity() {
        return restart ? 2 : 0;
    }

    @Override
    public Object invoke() {
        if (!restart) {
            switch (kind) {
                case 3:
                    return AddServiceSheetKt.closeClicked((Function0) callback);
                case 4:
                    return AddServiceSheetKt.newProfileClicked((Function0) callback);
                // The dashboard card edit buttons: move up, move down, configure, remove.
                case 5:
                    return com.solvonix.nzb360.dashboard2.composables.EditButtonsKt.runFirstClick((Function0) callback);
                case 6:
                    return com.solvonix.nzb360.dashboard2.composables.EditButtonsKt.runSecondClick((Function0) callback);
                case 7:
                    return com.solvonix.nzb360.dashboard2.composables.EditButtonsKt.runThirdClick((Function0) callback);
                case 8:
                    return com.solvonix.nzb360.dashboard2.composables.EditButtonsKt.runFourthClick((Function0) callback);
                default:
                    break;
            }
        }
        throw new IllegalStateException("no click handler for kind " + kind);
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (restart && kind == 3) {
            return LoggingCenterScreenKt.discordRowRestart((Function0) callback, changed, (Composer) composer, ((Integer) force).intValue());
        }
        throw new IllegalStateException("no recompose entry for kind " + kind);
    }
}
