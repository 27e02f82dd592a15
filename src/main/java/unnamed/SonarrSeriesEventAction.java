/*
 * State reducer: given the current UIState, it returns what the view model function chosen by
 * actionKind produces from the captured event and that state.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewModel;

public final class SonarrSeriesEventAction implements Function1 {
    public final byte actionKind;
    public final Sonarr2SeriesDetailContract.Event event;

    public SonarrSeriesEventAction(Sonarr2SeriesDetailContract.Event event, byte actionKind) {
        this.actionKind = actionKind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.actionKind;
        Sonarr2SeriesDetailContract.Event event = this.event;
        // The cast happens before the switch, so a non-UIState argument fails in every case.
        Sonarr2SeriesDetailContract.UIState state = (Sonarr2SeriesDetailContract.UIState) obj;
        switch (b) {
            case 0:
                return Sonarr2SeriesDetailViewModel.toggleSeasonExpanded(event, state);
            case 1:
                return Sonarr2SeriesDetailViewModel.withSeasonCleanupNumber(event, state);
            case 2:
                return Sonarr2SeriesDetailViewModel.withMarkHistoryFailedEntry(event, state);
            // Covers 3 and any other value.
            default:
                return Sonarr2SeriesDetailViewModel.withSeasonCleanupConfirm(event, state);
        }
    }
}
