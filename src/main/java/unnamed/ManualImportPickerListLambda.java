package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import pickers' list contents: 3 quality definitions, 4 languages. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportPickerListLambda implements Function1 {
    private final List items;
    private final MutableState selection;
    private final int kind;

    public ManualImportPickerListLambda(List items, MutableState selection, byte kind) {
        this.items = items;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 3:
                return Radarr2ManualImportComposablesKt.qualityDefinitionsList(items, selection, (LazyListScope) a1);
            case 4:
                return Radarr2ManualImportComposablesKt.languagesList(items, selection, (LazyListScope) a1);
            case 1:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9$1$0(items, selection, (androidx.compose.foundation.lazy.LazyListScope) a1);
            default:
                throw new IllegalStateException("ManualImportPickerListLambda: no body for kind " + kind);
        }
    }
}
