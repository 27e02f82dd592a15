/*
 * Composable body of the episode picker. It captures the loading flag, both episode lists, the
 * selected id, the selection callback and the search state. When Compose invokes it with a column
 * scope, composer and boxed change flags, it forwards everything to episodePickerBodyAccessor.
 * Only kind 1 has a body.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The episode picker sheet's body. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class EpisodePickerContentLambda implements Function3 {
    private final boolean isLoading;
    private final List episodes;
    private final List filteredEpisodes;
    /**
     * A boxed Integer, so it may be null. It is passed on unchanged.
     */
    private final Integer selectedEpisodeId;
    private final Function1 onSelect;
    private final MutableState searchState;
    private final int kind;

    public EpisodePickerContentLambda(boolean isLoading, List episodes, List filteredEpisodes, Integer selectedEpisodeId, Function1 onSelect, MutableState searchState, byte kind) {
        this.isLoading = isLoading;
        this.episodes = episodes;
        this.filteredEpisodes = filteredEpisodes;
        this.selectedEpisodeId = selectedEpisodeId;
        this.onSelect = onSelect;
        this.searchState = searchState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        // Any kind other than 1 throws IllegalStateException naming that kind, so a wrongly built
        // instance fails the first time it is invoked.
        switch (kind) {
            case 1:
                return Sonarr2ManualImportComposablesKt.episodePickerBodyAccessor(isLoading, episodes, filteredEpisodes, selectedEpisodeId, onSelect, searchState, (ColumnScope) a1, (Composer) a2, ((Integer) a3).intValue());
            default:
                throw new IllegalStateException("EpisodePickerContentLambda: no body for kind " + kind);
        }
    }
}
