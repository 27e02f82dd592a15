/*
 * Holds the picker sheet's loading flag, quality definitions, the quality, proper and real states,
 * and the save callback. When the sheet invokes it with a ColumnScope, Composer and changed flags,
 * it hands those to Sonarr2ManualImportComposablesKt.qualityPickerBodyAccessor after the captured
 * values. Only kind 2 has a body, and any other kind throws IllegalStateException when invoked,
 * not when built.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The quality picker sheet's body. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class QualityPickerContentLambda implements Function3 {
    private final boolean isLoading;
    private final List definitions;
    private final MutableState qualityState;
    private final Function3 onSave;
    private final MutableState properState;
    private final MutableState realState;
    /**
     * Widened from the byte given to the constructor and read only by invoke's switch.
     */
    private final int kind;

    public QualityPickerContentLambda(boolean isLoading, List definitions, MutableState qualityState, Function3 onSave, MutableState properState, MutableState realState, byte kind) {
        this.isLoading = isLoading;
        this.definitions = definitions;
        this.qualityState = qualityState;
        this.onSave = onSave;
        this.properState = properState;
        this.realState = realState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 2:
                // The arguments arrive as Objects and are cast in order; a third argument that is
                // null fails at intValue, and one that is not an Integer fails the cast.
                return Sonarr2ManualImportComposablesKt.qualityPickerBodyAccessor(isLoading, definitions, qualityState, onSave, properState, realState, (ColumnScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("QualityPickerContentLambda: no body for kind " + kind);
        }
    }
}
