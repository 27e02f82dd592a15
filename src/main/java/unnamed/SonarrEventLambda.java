/*
 * Bundles 21 single-argument callbacks, each of which pairs the captured event with its argument
 * and forwards both to one static helper on the series view model. The kind byte chooses the
 * helper. Arguments vary by branch: UI state for state transforms, Integer for message helpers, a
 * series for per-series edits, a List for request bodies, and a LibraryTab for the tab check.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.Contract;
import com.solvonix.nzb360.sonarr2.LibraryTab;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewModel;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;

import java.util.List;

public final class SonarrEventLambda implements Function1 {
  /**
   * Values 0 to 19 select explicit helpers; every other value falls to the default,
   * showEditViewState.
   */
  public final byte kind;
  public final Contract.Event event;

  public SonarrEventLambda(Contract.Event event, byte kind) {
    this.kind = kind;
    this.event = event;
  }

  @Override
  public final Object invoke(final Object it) {
    Contract.Event event = this.event;
    switch (kind) {
      case 0: return Sonarr2ViewModel.missingScopeState(event, (Contract.UIState) it);
      case 1: return Sonarr2ViewModel.toggleSelectionState(event, (Contract.UIState) it);
      case 2: return Sonarr2ViewModel.setSelectionState(event, (Contract.UIState) it);
      case 3: return Sonarr2ViewModel.bulkMonitorMessage(event, (Integer) it);
      case 4: return Sonarr2ViewModel.monitoredFilterState(event, (Contract.UIState) it);
      case 5: return Sonarr2ViewModel.monitoredSeries(event, (Sonarr2Series) it);
      case 6: return Sonarr2ViewModel.bulkMonitoredBody(event, (List) it);
      case 7: return Sonarr2ViewModel.qualityProfileSeries(event, (Sonarr2Series) it);
      case 8: return Sonarr2ViewModel.qualityProfileBody(event, (List) it);
      case 9: return Sonarr2ViewModel.seriesTypeMessage(event, (Integer) it);
      case 10: return Sonarr2ViewModel.seriesTypeSeries(event, (Sonarr2Series) it);
      case 11: return Sonarr2ViewModel.seriesTypeBody(event, (List) it);
      case 12: return Sonarr2ViewModel.seasonFolderMessage(event, (Integer) it);
      case 13: return Sonarr2ViewModel.seasonFolderSeries(event, (Sonarr2Series) it);
      case 14: return Sonarr2ViewModel.bulkSeasonFolderBody(event, (List) it);
      case 15: return Sonarr2ViewModel.rootFolderMessage(event, (Integer) it);
      case 16: return Sonarr2ViewModel.rootFolderBody(event, (List) it);
      case 17: return Sonarr2ViewModel.viewModeState(event, (Contract.UIState) it);
      case 18: return Sonarr2ViewModel.groupedHeadersState(event, (Contract.UIState) it);
      case 19: return Sonarr2ViewModel.isRemovedTab(event, (LibraryTab) it);
      default: return Sonarr2ViewModel.showEditViewState(event, (Contract.UIState) it);
    }
  }
}
