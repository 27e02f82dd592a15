package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function3;

/**
 * The select-all row's label of the manual import top bar (RowScope content). R8 merged the app's
 * lambdas of this shape into one class; `kind` picks the body.
 */
public final class SelectAllContentLambda implements Function3 {
    private final int kind;
    private final boolean allSelected;

    public SelectAllContentLambda(byte kind, boolean allSelected) {
        this.kind = kind;
        this.allSelected = allSelected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 10:
                return Sonarr2ManualImportComposablesKt.selectAllLabelBodyAccessor(allSelected, (RowScope) scope, (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("SelectAllContentLambda: no body for kind " + kind);
        }
    }
}
