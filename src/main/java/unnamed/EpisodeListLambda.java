package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The episode picker's list content. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class EpisodeListLambda implements Function1 {
    private final List episodes;
    private final Integer selectedEpisodeId;
    private final Function1 onSelect;
    private final int kind;

    public EpisodeListLambda(List episodes, Integer selectedEpisodeId, Function1 onSelect, byte kind) {
        this.episodes = episodes;
        this.selectedEpisodeId = selectedEpisodeId;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 1:
                return Sonarr2ManualImportComposablesKt.addEpisodeItemsAccessor(episodes, selectedEpisodeId, onSelect, (LazyListScope) a1);
            default:
                throw new IllegalStateException("EpisodeListLambda: no body for kind " + kind);
        }
    }
}
