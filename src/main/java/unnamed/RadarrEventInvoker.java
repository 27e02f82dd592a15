/*
 * Applies one stored Contract.Event to one of seventeen Radarr2ViewModel functions chosen by the
 * selector. The single argument is cast to the type that function takes: a UIState, a
 * Radarr2Movie, a List or a LibraryTab. A selector paired with the wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.LibraryTab;
import com.solvonix.nzb360.radarr2.Radarr2ViewModel;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;

import java.util.List;

public final class RadarrEventInvoker implements Function1 {
	public final byte selector;
	public final Contract.Event event;

	public RadarrEventInvoker(Contract.Event event, byte selector) {
		this.selector = selector;
		this.event = event;
	}

	@Override
	public final Object invoke(Object o) {
		byte selector = this.selector;
		Contract.Event event = this.event;
		// Selectors 0–15 map one to one, and any other byte, such as 16 or a negative, reaches
		// toggleSelectionState. Cases 2, 4, 6 and 7 take a List, cases 1, 3 and 5 a Radarr2Movie,
		// case 14 a LibraryTab, and the rest a UIState. Adding a case 16 would change what every
		// existing instance built with 16 does.
		switch (selector) {
			case 0: return Radarr2ViewModel.setSelectionState(event, (Contract.UIState) o);
			case 1: return Radarr2ViewModel.applyMonitored(event, (Radarr2Movie) o);
			case 2: return Radarr2ViewModel.monitorBulkBody(event, (List) o);
			case 3: return Radarr2ViewModel.applyMinimumAvailability(event, (Radarr2Movie) o);
			case 4: return Radarr2ViewModel.minimumAvailabilityBulkBody(event, (List) o);
			case 5: return Radarr2ViewModel.applyMovieTags(event, (Radarr2Movie) o);
			case 6: return Radarr2ViewModel.qualityProfileBulkBody(event, (List) o);
			case 7: return Radarr2ViewModel.rootFolderBulkBody(event, (List) o);
			case 8: return Radarr2ViewModel.monitoredFilterState(event, (Contract.UIState) o);
			case 9: return Radarr2ViewModel.sortReleasesState(event, (Contract.UIState) o);
			case 10: return Radarr2ViewModel.missingFilterState(event, (Contract.UIState) o);
			case 11: return Radarr2ViewModel.searchQueryState(event, (Contract.UIState) o);
			case 12: return Radarr2ViewModel.viewModeState(event, (Contract.UIState) o);
			case 13: return Radarr2ViewModel.groupedHeadersState(event, (Contract.UIState) o);
			case 14: return Radarr2ViewModel.matchesRemovedTab(event, (LibraryTab) o);
			case 15: return Radarr2ViewModel.showEditViewDialogState(event, (Contract.UIState) o);
			default: return Radarr2ViewModel.toggleSelectionState(event, (Contract.UIState) o);
		}
	}
}
