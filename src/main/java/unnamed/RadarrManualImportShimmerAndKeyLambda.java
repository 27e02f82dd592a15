package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.radarr2.api.Radarr2Language;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import's capture-free lambdas: placeholder lists while loading (1 languages,
 * 2 qualities, 3 import items, 4 movies) and the pickers' item keys (5 movie, 6 language, 7 quality).
 * R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class RadarrManualImportShimmerAndKeyLambda implements Function1 {
    private final int kind;

    public RadarrManualImportShimmerAndKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 1:
                return Radarr2ManualImportComposablesKt.languagePickerShimmer((LazyListScope) a1);
            case 2:
                return Radarr2ManualImportComposablesKt.qualityPickerShimmer((LazyListScope) a1);
            case 3:
                return Radarr2ManualImportComposablesKt.itemsShimmerList((LazyListScope) a1);
            case 4:
                return Radarr2ManualImportComposablesKt.moviePickerShimmer((LazyListScope) a1);
            case 5:
                return Radarr2ManualImportComposablesKt.movieKey((Radarr2Movie) a1);
            case 6:
                return Radarr2ManualImportComposablesKt.languageKey((Radarr2Language) a1);
            case 7:
                return Radarr2ManualImportComposablesKt.qualityDefinitionKey((Radarr2QualityDefinition) a1);
            default:
                throw new IllegalStateException("RadarrManualImportShimmerAndKeyLambda: no body for kind " + kind);
        }
    }
}
