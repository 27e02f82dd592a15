/*
 * One-argument function that combines a stored string with its argument to run one of thirty
 * actions chosen by kind. The actions include UI state reducers for import, detail and torrent
 * screens, accessibility semantics setters, two string helpers, and three SQL statements keyed by
 * a work spec id. The argument is cast to whatever type the chosen kind needs, so kind and
 * argument have to match. Any throwable, checked or unchecked, leaves unchanged through rethrow.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragmentKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportViewModel;
import com.solvonix.nzb360.sonarr2.Contract;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewModel;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewModel;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewModel;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.Torrents2ViewModel;
import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;
import com.solvonix.nzb360.torrents2.ui.TorListKt;
import com.solvonix.nzb360.tracearr.TracearrWatchStatus;
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterViewModel;

import java.util.ArrayList;

public final class StringActionFunction implements OneArgFunction {
    public final byte kind;
    /**
     * Shared string passed to every action; its meaning depends on kind.
     */
    public final String argument;

    public StringActionFunction(String argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte kind = this.kind;
            VoidResult unit = VoidResult.INSTANCE;
            String argument = this.argument;
            // Kind is fixed per instance; any value not listed here, including 29 and above and
            // negative values, runs the WorkProgress delete.
            switch (kind) {
                case 0:
                    // Kinds 0 to 3 return the Radarr reducer's state for the string and the given
                    // state.
                    return Radarr2ManualImportViewModel.stateWithBrowsePath(argument, (Radarr2ManualImportContract.UIState) o);
                case 1:
                    return Radarr2ManualImportViewModel.stateWithInteractivePath(argument, (Radarr2ManualImportContract.UIState) o);
                case 2:
                    return Radarr2ManualImportViewModel.stateWithImportMode(argument, (Radarr2ManualImportContract.UIState) o);
                case 3:
                    return Radarr2MovieDetailViewModel.reduceSubtitleDownloading(argument, (Radarr2MovieDetailContract.UiState) o);
                case 4:
                    // Kinds 4 to 6 make the same semantics call on the given listener and return
                    // unit.
                    SemanticsHelpers.applyDescription(argument, (ItemListener) o);
                    return unit;
                case 5:
                    SemanticsHelpers.applyDescription(argument, (ItemListener) o);
                    return unit;
                case 6:
                    SemanticsHelpers.applyDescription(argument, (ItemListener) o);
                    return unit;
                case 7:
                    // Kinds 7 to 14 return Sonarr state updates built from the string and the
                    // given state.
                    return Sonarr2ManualImportViewModel.withInteractivePath(argument, (Sonarr2ManualImportContract.UIState) o);
                case 8:
                    return Sonarr2ManualImportViewModel.withBrowserPath(argument, (Sonarr2ManualImportContract.UIState) o);
                case 9:
                    return Sonarr2ManualImportViewModel.withImportMode(argument, (Sonarr2ManualImportContract.UIState) o);
                case 10:
                    return Sonarr2ManualImportViewModel.withBrowsePath(argument, (Sonarr2ManualImportContract.UIState) o);
                case 11:
                    return Sonarr2SeasonDetailViewModel.setGrabbingRelease(argument, (Sonarr2SeasonDetailContract.UIState) o);
                case 12:
                    return Sonarr2SeasonDetailViewModel.setDownloadingSubtitle(argument, (Sonarr2SeasonDetailContract.UIState) o);
                case 13:
                    return Sonarr2ViewModel.grabMissingReleaseState(argument, (Contract.UIState) o);
                case 14:
                    return Sonarr2ViewModel.updateSearchState(argument, (Contract.UIState) o);
                case 15:
                    // Case 15 merges strings: if the helper flags the incoming string as a
                    // replacement, the longer of the two wins and a tie keeps the incoming one;
                    // otherwise the stored string is put in front. E.g. stored "ab" and an
                    // unflagged incoming "cd" give "abcd".
                    String str = (String) o;
                    // getClass() throws NullPointerException on a null argument before it is used.
                    str.getClass();
                    if (StringUtils.isReplacement(str)) {
                        return str.length() >= argument.length() ? str : argument;
                    }
                    return argument.concat(str);
                case 16:
                    IndexRange range = (IndexRange) o;
                    range.getClass();
                    // Returns the part of the stored string within the given index range.
                    return StringUtils.slice(argument, range);
                case 17:
                    SqlConnection connection = (SqlConnection) o;
                    connection.getClass();
                    // Deletes the system id row for the stored work spec id.
                    SqlStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    try {
                        // SQL parameters are numbered from 1, so index 1 binds the only
                        // placeholder.
                        statement.bindText(1, argument);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                case 18:
                    ItemListener target = (ItemListener) o;
                    PropertyReference[] properties = SemanticsHelpers.delegatedProperties;
                    // Sets the LABEL semantics key to the stored string.
                    target.set(SemanticsKeys.LABEL, argument);
                    return unit;
                case 19:
                    ItemListener itemListener = (ItemListener) o;
                    // Applies role code 1 first, then sets the stored text.
                    SemanticsHelpers.applyRole(itemListener, 1);
                    SemanticsHelpers.applyText(argument, itemListener);
                    return unit;
                case 20:
                    // Kinds 20 to 27 call screen-specific helpers and return whatever those
                    // helpers return.
                    return TorFileTreeKt.describeCheckbox(argument, (ItemListener) o);
                case 21:
                    return TorListKt.describeAvailability(argument, (ItemListener) o);
                case 22:
                    return Torrents2ViewModel.withDetailLoading(argument, (Torrents2Contract.UIState) o);
                case 23:
                    return Torrents2ViewModel.relabelItem(argument, (TorItem) o);
                case 24:
                    return TracearrWatchStatus.isForUser(argument, (MediaHistoryEntryV2) o);
                case 25:
                    return TraktMovieDetailComposablesKt.ratingConsensusButtonClick(argument, (ItemListener) o);
                case 26:
                    return UpgradeCenterViewModel.reduceWithString(argument, (com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
                case 27:
                    return WatchProviderBottomSheetFragmentKt.logRegion(argument, (ItemListener) o);
                case 28:
                    SqlConnection nameConnection = (SqlConnection) o;
                    nameConnection.getClass();
                    // Collects every name for the work spec id; when there are no rows, the result
                    // is an empty list.
                    SqlStatement nameStatement = nameConnection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        nameStatement.bindText(1, argument);
                        ArrayList arrayList = new ArrayList();
                        // step() returns true while a row is available; column 0 is name, the only
                        // column selected.
                        while (nameStatement.step()) {
                            arrayList.add(nameStatement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        nameStatement.close();
                    }
                default:
                    SqlConnection progressConnection = (SqlConnection) o;
                    progressConnection.getClass();
                    // The default branch deletes the progress row for the work spec id.
                    SqlStatement progressStatement = progressConnection.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        progressStatement.bindText(1, argument);
                        progressStatement.step();
                        return unit;
                    } finally {
                        progressStatement.close();
                    }
            }
        } catch (Throwable e) {
            // Every throwable is rethrown as it is, with no wrapping.
            throw rethrow(e);
        }
    }

    /**
     * Because of generic erasure the cast to T is unchecked, so the original throwable is thrown
     * as it is; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
