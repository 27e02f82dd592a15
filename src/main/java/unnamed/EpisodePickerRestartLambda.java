/*
 * Restart block for the episode picker. Compose calls it with a composer and boxed flags to run
 * the picker again. It forwards the episode list, loading flag, selected id, dismiss and select
 * callbacks and the captured change flags to episodePickerRecomposeAccessor, together with the new
 * composer and the unboxed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the episode picker sheet. R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class EpisodePickerRestartLambda implements Function2 {
    private final List episodes;
    private final boolean isLoading;
    private final Integer selectedEpisodeId;
    private final Function0 onDismiss;
    private final Function1 onSelect;
    /**
     * Flags captured when this block was created, separate from the flags passed to invoke. Both
     * are forwarded, the captured ones first.
     */
    private final int changed;
    private final int kind;

    public EpisodePickerRestartLambda(List episodes, boolean isLoading, Integer selectedEpisodeId, Function0 onDismiss, Function1 onSelect, int changed, byte kind) {
        this.episodes = episodes;
        this.isLoading = isLoading;
        this.selectedEpisodeId = selectedEpisodeId;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 1:
                // The second argument is cast to Integer and then unboxed, so a null throws
                // NullPointerException at this point.
                return Sonarr2ManualImportComposablesKt.episodePickerRecomposeAccessor(episodes, isLoading, selectedEpisodeId, onDismiss, onSelect, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("EpisodePickerRestartLambda: no body for kind " + kind);
        }
    }
}
