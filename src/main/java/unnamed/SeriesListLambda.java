package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The series picker's list content. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class SeriesListLambda implements Function1 {
    private final List seriesList;
    private final Function1 onSelect;
    private final int kind;

    public SeriesListLambda(List seriesList, Function1 onSelect, byte kind) {
        this.seriesList = seriesList;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 4:
                return Sonarr2ManualImportComposablesKt.addSeriesItemsAccessor(seriesList, onSelect, (LazyListScope) a1);
            default:
                throw new IllegalStateException("SeriesListLambda: no body for kind " + kind);
        }
    }
}
