package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.ComposableSingletons$Sonarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * Texts and icons of the manual import screen (back label, search hints, rejections header). R8 merged the app's capture-free
 * composable lambdas of this shape into one class; the kind picks the body (the Sonarr manual import singletons' entry points).
 */
public final class ContentLambdas implements Function2 {
    private final int kind;

    public ContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 22:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.backLabel((Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.brightIcon((Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.searchEpisodesHint((Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.brightIconAlt((Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.rejectionsHeader((Composer) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.rejectedText((Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.searchLibraryHint((Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ContentLambdas: no body for kind " + kind);
        }
    }
}
