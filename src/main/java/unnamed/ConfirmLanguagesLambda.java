package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The language picker's confirm button. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ConfirmLanguagesLambda implements Function0 {
    private final Function1 onSave;
    private final MutableState selectionState;
    private final int kind;

    public ConfirmLanguagesLambda(Function1 onSave, MutableState selectionState, byte kind) {
        this.onSave = onSave;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return Sonarr2ManualImportComposablesKt.notifySelectedLanguagesAccessor(onSave, selectionState);
            default:
                throw new IllegalStateException("ConfirmLanguagesLambda: no body for kind " + kind);
        }
    }
}
