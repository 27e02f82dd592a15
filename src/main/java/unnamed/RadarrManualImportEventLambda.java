package unnamed;

import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import screen's no-argument event callbacks over onEvent: 14 toggle select all,
 * 15 / 16 / 17 close the movie / quality / language picker, 18 submit the import, 19 toggle the
 * import mode. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class RadarrManualImportEventLambda implements Function0 {
    private final Function1 onEvent;
    private final int kind;

    public RadarrManualImportEventLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return Radarr2ManualImportComposablesKt.toggleSelectAll(onEvent);
            case 15:
                return Radarr2ManualImportComposablesKt.closeMoviePicker(onEvent);
            case 16:
                return Radarr2ManualImportComposablesKt.closeQualityPicker(onEvent);
            case 17:
                return Radarr2ManualImportComposablesKt.closeLanguagePicker(onEvent);
            case 18:
                return Radarr2ManualImportComposablesKt.submitImport(onEvent);
            case 19:
                return Radarr2ManualImportComposablesKt.toggleImportMode(onEvent);
            default:
                throw new IllegalStateException("RadarrManualImportEventLambda: no body for kind " + kind);
        }
    }
}
