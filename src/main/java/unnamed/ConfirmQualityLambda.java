/*
 * Zero-argument click callback for the quality picker's confirm step. It holds the quality state,
 * the save callback and the proper and real flag states, and when kind is 2 it passes all four to
 * confirmQualityChoiceAccessor, returning that result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The quality picker's confirm button. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ConfirmQualityLambda implements Function0 {
    private final MutableState qualityState;
    private final Function3 onSave;
    private final MutableState properState;
    private final MutableState realState;
    private final int kind;

    /**
     * The byte kind is widened to int and not checked here. Only 2 has a body, so a wrong kind
     * shows up only when the callback runs.
     */
    public ConfirmQualityLambda(MutableState qualityState, Function3 onSave, MutableState properState, MutableState realState, byte kind) {
        this.qualityState = qualityState;
        this.onSave = onSave;
        this.properState = properState;
        this.realState = realState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return Sonarr2ManualImportComposablesKt.confirmQualityChoiceAccessor(qualityState, onSave, properState, realState);
            default:
                // Every kind other than 2 throws IllegalStateException at invoke time.
                throw new IllegalStateException("ConfirmQualityLambda: no body for kind " + kind);
        }
    }
}
