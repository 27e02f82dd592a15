package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The list of an import item's rejections. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class RejectionsTextLambda implements Function2 {
    private final Object item;
    private final int kind;

    public RejectionsTextLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 8:
                return Sonarr2ManualImportComposablesKt.rejectionListBodyAccessor((Sonarr2ManualImportItem) item, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RejectionsTextLambda: no body for kind " + kind);
        }
    }
}
