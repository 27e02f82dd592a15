package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An import item's episode field (opens the episode picker once a series is set). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class EpisodeFieldClickLambda implements Function0 {
    private final Object item;
    private final Function0 onEpisodeClick;
    private final int kind;

    public EpisodeFieldClickLambda(Object item, Function0 onEpisodeClick, byte kind) {
        this.item = item;
        this.onEpisodeClick = onEpisodeClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return Sonarr2ManualImportComposablesKt.openEpisodePickerIfSeriesAccessor((Sonarr2ManualImportItem) item, onEpisodeClick);
            default:
                throw new IllegalStateException("EpisodeFieldClickLambda: no body for kind " + kind);
        }
    }
}
