package unnamed;

import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The interactive screen's one-event handlers (picker closes, import mode, select all, submit). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class ScreenEventLambda implements Function0 {
    private final Function1 onEvent;
    private final int kind;

    public ScreenEventLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return Sonarr2ManualImportComposablesKt.closeSeriesPickerEventAccessor(onEvent);
            case 19:
                return Sonarr2ManualImportComposablesKt.closeEpisodePickerEventAccessor(onEvent);
            case 20:
                return Sonarr2ManualImportComposablesKt.closeQualityPickerEventAccessor(onEvent);
            case 21:
                return Sonarr2ManualImportComposablesKt.closeLanguagePickerEventAccessor(onEvent);
            case 22:
                return Sonarr2ManualImportComposablesKt.toggleImportModeEventAccessor(onEvent);
            case 23:
                return Sonarr2ManualImportComposablesKt.toggleSelectAllEventAccessor(onEvent);
            case 24:
                return Sonarr2ManualImportComposablesKt.submitImportEventAccessor(onEvent);
            default:
                throw new IllegalStateException("ScreenEventLambda: no body for kind " + kind);
        }
    }
}
