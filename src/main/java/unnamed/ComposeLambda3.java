/*
 * Turns one Function1 slot into many Compose event handlers. Kind selects a screen-level function,
 * which receives the stored callback and MutableState along with the invocation argument cast to
 * the type that handler expects. Kinds 7 and 8 work as a pair over the same state: 7 stores
 * incoming PagedData and forwards it, and 8 reads it back to look up a page by offset. Any kind
 * not listed, negative bytes included, reaches the Sonarr sort handler, and a wrongly typed
 * argument fails with ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2SettingsKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorViewKt;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.SortOption;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsScreenKt;
import com.solvonix.nzb360.settings.common.GestureNavSettingsScreenKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.tracearr.composables.DashboardTabContentKt;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;

import java.util.Map;

public final class ComposeLambda3 implements Function1 {
  /**
   * Set once by either constructor and read on each invoke to pick the branch.
   */
  public final byte kind;
  public final Function1 callback;
  public final MutableState state;

  public ComposeLambda3(Function1 callback, MutableState state, byte kind) {
    this.kind = (byte)kind;
    this.callback = callback;
    this.state = state;
  }

  public Object invoke(Object value) {
    switch (this.kind) {
      case 0:
        // Kinds 0 to 6 each hand a String argument to a different ArrSettingsScreenKt function,
        // always in callback-then-state order.
        return ArrSettingsScreenKt.submitTextDialog(this.callback, this.state, (String) value);
      case 1:
        return ArrSettingsScreenKt.submitApiKeyDialog(this.callback, this.state, (String) value);
      case 2:
        return ArrSettingsScreenKt.submitFieldDialog(this.callback, this.state, (String) value);
      case 3:
        return ArrSettingsScreenKt.submitPrimaryAddress(this.callback, this.state, (String) value);
      case 4:
        return ArrSettingsScreenKt.submitServiceName(this.callback, this.state, (String) value);
      case 5:
        return ArrSettingsScreenKt.submitUsernameDialog(this.callback, this.state, (String) value);
      case 6:
        return ArrSettingsScreenKt.submitLocalTextDialog(this.callback, this.state, (String) value);
      case 7: {
        PagedData pagedData = (PagedData) value;
        // The state is written before the callback runs, so a callback that reads this state
        // already sees the new data.
        this.state.setValue(pagedData);
        this.callback.invoke(pagedData);
        return Unit.INSTANCE;
      }
      case 8: {
        OffsetFormatter offset = (OffsetFormatter) value;
        PagedData pagedData = (PagedData) this.state.getValue();
        // Until a PagedData has been stored, offsets are dropped and the callback is not called,
        // though Unit is still returned.
        if (pagedData != null) {
          // packedValue goes to pageAt unchanged as a long; the callback receives whatever page
          // pageAt returns.
          long pageIndex = offset.packedValue;
          this.callback.invoke(pagedData.pager.pageAt(pageIndex));
        }
        return Unit.INSTANCE;
      }
      case 9:
        return Dashboard2SearchBarKt.dashboard2SearchHistoryEntryClicked(this.callback, this.state, (SearchHistoryEntry) value);
      case 10:
        return Dashboard2SearchBarKt.discoverFiltersChanged(this.callback, this.state, (Map) value);
      case 11:
        return Dashboard2SearchBarKt.searchBarQueryChanged(this.callback, this.state, (String) value);
      case 12:
        // This handler takes the state before the callback, the reverse of its neighbours.
        return Dashboard2SettingsKt.onSettingSelected(this.state, this.callback, (DashboardSetting) value);
      case 13:
        return DashboardTabContentKt.confirmTerminateStream(this.callback, this.state, (String) value);
      case 14:
        return GestureNavSettingsScreenKt.onInitialDownloaderSelected(this.callback, this.state, (String) value);
      case 15:
        return GestureNavSettingsScreenKt.onSwipeSizeSelected(this.callback, this.state, (String) value);
      case 16:
        return Lidarr2AlbumDetailViewKt.onBoundsChanged(this.callback, this.state, (RectBounds) value);
      case 17:
        return Lidarr2ArtistDetailViewKt.onMonitorOptionSelected(this.callback, this.state, (String) value);
      case 18:
        return Lidarr2ViewKt.screenSortSection(this.callback, this.state, (SortOption) value);
      case 19:
        return NavDrawerLayoutEditorViewKt.onSectionFocusChanged(this.callback, this.state, (SectionFocus) value);
      case 20:
        return NavDrawerLayoutEditorViewKt.onSectionNameChanged(this.callback, this.state, (String) value);
      case 21:
        return NavigationDrawerContentKt.selectProfileAndCollapse(this.callback, this.state, (String) value);
      case 22:
        // Argument order differs again here: callback, then the Integer value, then the state.
        return OverseerrViewKt.tabSelectAction(this.callback, (Integer) value, this.state);
      case 23:
        return ParityCardKt.switchChanged(this.callback, this.state, (Boolean) value);
      case 24:
        return Radarr2MovieDetailViewKt.screenFeedbackAction(this.callback, this.state, (RectBounds) value);
      case 25:
        // Written fully qualified because Radarr and Sonarr each have their own SortOption,
        // separate from the imported Lidarr one.
        return Radarr2ViewKt.onSortOptionChanged(this.callback, this.state, (com.solvonix.nzb360.radarr2.SortOption) value);
      case 26:
        return SettingsComponentsKt.invokeTextInputSubmit(this.callback, this.state, (TextInputValue) value);
      case 27:
        return Sonarr2SeriesDetailViewKt.onBoundsChanged(this.callback, this.state, (RectBounds) value);
      default:
        // Reached by kind 28 and by every unlisted value.
        return Sonarr2ViewKt.onSortOptionSelected(this.callback, this.state, (com.solvonix.nzb360.sonarr2.SortOption) value);
    }
  }

  /**
   * Same fields as the first constructor, with state and callback swapped in the parameter list.
   */
  public ComposeLambda3(MutableState state, Function1 callback, byte kind) {
    this.kind = kind;
    this.state = state;
    this.callback = callback;
  }
}
