package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quality (6) and language (7) pickers' list content. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SelectableListLambda implements Function1 {
    private final List items;
    private final MutableState selectionState;
    private final int kind;

    public SelectableListLambda(List items, MutableState selectionState, byte kind) {
        this.items = items;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 6:
                return Sonarr2ManualImportComposablesKt.addQualityListItemsAccessor(items, selectionState, (LazyListScope) a1);
            case 7:
                return Sonarr2ManualImportComposablesKt.addLanguageListItemsAccessor(items, selectionState, (LazyListScope) a1);
            default:
                throw new IllegalStateException("SelectableListLambda: no body for kind " + kind);
        }
    }
}
