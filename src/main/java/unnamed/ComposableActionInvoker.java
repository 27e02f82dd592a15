/*
 * Zero-argument callback that passes one stored handler and two state holders to one of six
 * functions, picked by a kind byte fixed at construction. Each instance does one job, and invoke
 * returns whatever the chosen function returns. Kinds 0 to 4 each map to their own target. Any
 * other kind value falls through to the series detail dialog-action handler.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;

public final class ComposableActionInvoker implements ZeroArgFunction {
    /**
     * Chooses the target in invoke. Values outside 0 to 4 are not rejected.
     */
    public final byte kind;
    public final OneArgFunction handler;
    public final StateHolder first;
    public final StateHolder second;

    public ComposableActionInvoker(OneArgFunction handler, StateHolder first, StateHolder second, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StateHolder second = this.second;
        StateHolder first = this.first;
        OneArgFunction handler = this.handler;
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
            // Default only leaves the switch, so every unlisted kind, negative bytes included,
            // reaches the last return.
            default: 
        }
        return Sonarr2SeriesDetailViewKt.handleDialogAction(handler, first, second);
    }
}
