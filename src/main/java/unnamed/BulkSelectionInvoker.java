/*
 * Wraps a one-argument change listener and a boolean into a zero-argument callback. invoke()
 * switches on the variant code. Cases 0, 1 and 3 through 17 hand the listener and the flag to a
 * separate static helper and return whatever that helper returns. Case 2 and the default branch
 * instead invert the flag themselves, pass it boxed to the listener and return the unit value.
 * Nothing is cached between calls, so each invoke() reads the same three final fields.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieBottomSheetKt;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowBottomSheetKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;

public final class BulkSelectionInvoker implements ZeroArgFunction {
    // Selects which call invoke() forwards to.
    public final byte variant;
    /**
     * Receives the new state; the inline branches call it with the negation of checked.
     */
    public final OneArgFunction onChange;
    /**
     * State captured at construction; the inline branches flip it, e.g. checked true makes the
     * listener receive Boolean.FALSE.
     */
    public final boolean checked;

    /**
     * Stores all three values without checks. A negative code or one above 17 falls to the default
     * branch, which acts the same as case 2. A null onChange makes the inline branches throw
     * NullPointerException.
     */
    public BulkSelectionInvoker(byte b, OneArgFunction function1, boolean z) {
        variant = b;
        this.onChange = function1;
        this.checked = z;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ArrBulkSelectionKt.invokeMoveFilesToggle(this.onChange, this.checked);
            case 1:
                return ArrBulkSelectionKt.notifyCheckChanged(this.onChange, this.checked);
            case 2:
                // Inline toggle instead of a helper call, identical to the default branch.
                this.onChange.invoke(Boolean.valueOf(!this.checked));
                return UnitValue.INSTANCE;
            case 3:
                return Lidarr2AddBottomSheetKt.onToggleChanged(this.onChange, this.checked);
            case 4:
                return Lidarr2HistoryComposablesKt.invokeGroupingToggle(this.onChange, this.checked);
            case 5:
                return Lidarr2ManualImportComposablesKt.dispatchToggleChip(this.onChange, this.checked);
            case 6:
                return Lidarr2ViewKt.sortDropdownMenuAction(this.onChange, this.checked);
            case 7:
                return Radarr2AddMovieBottomSheetKt.sheetToggleButton(this.onChange, this.checked);
            case 8:
                return Radarr2HistoryComposablesKt.toggleGrouping(this.onChange, this.checked);
            case 9:
                return Radarr2ManualImportComposablesKt.onToggleChipClicked(this.onChange, this.checked);
            case 10:
                return Radarr2ViewKt.sortDropdownAction(this.onChange, this.checked);
            case 11:
                return SabServerTabKt.invokeSabToggle(this.onChange, this.checked);
            case 12:
                return SabServerTabKt.invokeSabSwitch(this.onChange, this.checked);
            case 13:
                return SettingsComponentsKt.invokeSwitchToggle(this.onChange, this.checked);
            case 14:
                return Sonarr2AddShowBottomSheetKt.invokeToggleAction(this.onChange, this.checked);
            case 15:
                return Sonarr2HistoryComposablesKt.onGroupToggle(this.onChange, this.checked);
            case 16:
                return Sonarr2ManualImportComposablesKt.toggleChip(this.onChange, this.checked);
            case 17:
                return Sonarr2ViewKt.sortMenuOption(this.onChange, this.checked);
            // Reached for every code other than 0 through 17.
            default:
                this.onChange.invoke(Boolean.valueOf(!this.checked));
                return UnitValue.INSTANCE;
        }
    }
}
