package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that picks a handler by kind. Kinds 0 to 4 map to the listed handlers,
 * and any other kind, including negatives, goes to handleDialogAction. All handlers receive the
 * same handler, first and second.
 */
public final class ComposableActionInvoker implements Function0 {
    public final byte kind;
    public final Function1 handler;
    public final MutableState first;
    public final MutableState second;

    public ComposableActionInvoker(Function1 handler, MutableState first, MutableState second, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState second = this.second;
        MutableState first = this.first;
        Function1 handler = this.handler;
        switch (kind) {
            case 0: {
                return ArrBulkSelectionKt.submitNewTag(handler, first, second);
            }
            case 1: {
                return Lidarr2DetailComposablesKt.submitNewTag(handler, first, second);
            }
            case 2: {
                return ParityCardKt.menuItemClick(handler, first, second);
            }
            case 3: {
                return Radarr2MovieDetailComposablesKt.deleteMovieConfirmDialogSlot(handler, first, second);
            }
            case 4: {
                return Radarr2MovieDetailComposablesKt.tagsEditorSheetActionSlot(handler, first, second);
            }
            default: 
        }
        return Sonarr2SeriesDetailViewKt.handleDialogAction(handler, first, second);
    }
}
