package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pickers' selections: languages saved (1), series chosen (2), episode chosen (3). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class PickerSelectLambda implements Function1 {
    private final Function1 onEvent;
    private final int kind;

    public PickerSelectLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 1:
                return Sonarr2ManualImportComposablesKt.saveLanguagesEventAccessor(onEvent, (Set) a1);
            case 2:
                return Sonarr2ManualImportComposablesKt.selectSeriesEventAccessor(onEvent, (Sonarr2Series) a1);
            case 3:
                return Sonarr2ManualImportComposablesKt.selectEpisodeEventAccessor(onEvent, (Sonarr2Episode) a1);
            default:
                throw new IllegalStateException("PickerSelectLambda: no body for kind " + kind);
        }
    }
}
