package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The manual import pickers' bottom sheet body. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SheetBodyLambda implements Function3 {
    private final String title;
    private final Function3 content;
    private final int kind;

    public SheetBodyLambda(String title, Function3 content, byte kind) {
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 2:
                return Sonarr2ManualImportComposablesKt.manualImportSheetBodyAccessor(title, content, (ColumnScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("SheetBodyLambda: no body for kind " + kind);
        }
    }
}
