package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda class of the Lidarr manual import composables: placeholder list content of the quality picker (28) and of
 * the items shimmer (29), forwarding to Lidarr2ManualImportComposablesKt's entry points.
 */
public final class LidarrImportPlaceholderListLambda implements Function1 {
    private final int kind;

    public LidarrImportPlaceholderListLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 28:
                return Lidarr2ManualImportComposablesKt.invokeQualityPickerSheet$lambda$9$0$0((LazyListScope) scope);
            case 29:
                return Lidarr2ManualImportComposablesKt.invokeManualImportItemsShimmer$lambda$0$0((LazyListScope) scope);
            default:
                throw new IllegalStateException("LidarrImportPlaceholderListLambda kind " + kind);
        }
    }
}
