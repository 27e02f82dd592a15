/*
 * Holds a picker sheet's body as a three-argument function. The constructor stores the loading
 * flag, the item list and two more values. invoke casts its column scope, composer and changed
 * flags, then hands everything to the accessor that kind selects. first and second swap roles:
 * kind 3 uses second as the function and first as the state, and kind 4 does the reverse.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The series (4) and language (3) picker sheets' bodies. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class PickerContentLambda implements Function3 {
    private final boolean isLoading;
    private final List items;
    private final Object first;
    private final Object second;
    private final int kind;

    public PickerContentLambda(boolean isLoading, List items, Object first, Object second, byte kind) {
        this.isLoading = isLoading;
        this.items = items;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        // The constructor accepts any byte, so a kind other than 3 or 4 only fails here, on each
        // invoke.
        switch (kind) {
            case 3:
                return Sonarr2ManualImportComposablesKt.languagePickerBodyAccessor(isLoading, items, (Function1) second, (MutableState) first, (ColumnScope) a1, (Composer) a2, ((Integer) a3).intValue());
            case 4:
                return Sonarr2ManualImportComposablesKt.seriesPickerBodyAccessor(isLoading, items, (Function1) first, (MutableState) second, (ColumnScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("PickerContentLambda: no body for kind " + kind);
        }
    }
}
