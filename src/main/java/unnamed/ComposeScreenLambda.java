/*
 * Stores six captured values and a selector, and when invoked with three arguments, forwards
 * everything to one of nine content functions chosen by the selector. The fields are fixed slots,
 * but each constructor fills them in its own order, and each case in invoke casts them back in the
 * order that constructor used. The three invoke arguments always follow the six captured values,
 * so every target receives nine parameters. A selector paired with values of the wrong types fails
 * with ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.lidarr2.AlbumSearchState;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.settings.SettingsAddWebViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragmentKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;
import com.solvonix.nzb360.unraid.Contract;
import com.solvonix.nzb360.unraid.UnraidView;

import java.util.List;

public final class ComposeScreenLambda implements ih2 {
    /**
     * Chooses the target in invoke: 0 through 7 have their own cases, and any other value,
     * including 8, goes to the default.
     */
    public final byte selector;
    /**
     * Untyped slot whose meaning depends on the selector; e.g. the album-detail constructor puts a
     * List here, and the episode constructor puts the episode.
     */
    public final Object uiState;
    public final Object onAction;
    public final Object view;
    public final Object extra;
    public final Object scrollState;
    public final Object secondView;

    /**
     * Sets selector 8, which reaches the default branch of invoke.
     */
    public ComposeScreenLambda(Contract.UIState uiState, ch2 function1, UnraidView unraidView, CoroutineScopeHolder coroutineScopeHolder, androidx.compose.foundation.j jVar, UnraidView unraidView2) {
        this.selector = (byte) 8;
        this.uiState = uiState;
        this.onAction = function1;
        this.view = unraidView;
        this.extra = coroutineScopeHolder;
        this.scrollState = jVar;
        this.secondView = unraidView2;
    }

    /**
     * Selector 2: three zero-argument callbacks go into view, scrollState and onAction, the order
     * case 2 reads them back in.
     */
    public ComposeScreenLambda(AlbumSearchState albumSearchState, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, ZeroArgFunction zeroArgFunction3, ra4 mutableState, Lidarr2Album lidarr2Album) {
        this.selector = (byte) 2;
        this.uiState = albumSearchState;
        this.view = zeroArgFunction;
        this.scrollState = zeroArgFunction2;
        this.onAction = zeroArgFunction3;
        this.extra = mutableState;
        this.secondView = lidarr2Album;
    }

    /**
     * Only this constructor yields selectors 0 and 7; the caller must supply values matching the
     * casts of the chosen case.
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, ComposableContent composableContent, ComposableContent composableContent2, byte b) {
        this.selector = b;
        this.uiState = obj;
        this.view = obj2;
        this.extra = obj3;
        this.scrollState = obj4;
        this.onAction = composableContent;
        this.secondView = composableContent2;
    }

    /**
     * Selector 1: the album goes into view and the list into uiState, reversing the slots the
     * list-first constructor uses.
     */
    public ComposeScreenLambda(Lidarr2Album lidarr2Album, List list, Lidarr2AlbumDetailContract.UIState uIState, ch2 function1, ch2 function12, ra4 mutableState) {
        this.selector = (byte) 1;
        this.view = lidarr2Album;
        this.uiState = list;
        this.scrollState = uIState;
        this.onAction = function1;
        this.secondView = function12;
        this.extra = mutableState;
    }

    /**
     * Selector 3; obj is passed on uncast by case 3.
     */
    public ComposeScreenLambda(List list, Object obj, ch2 function1, ch2 function12, ch2 function13, ra4 mutableState) {
        this.selector = (byte) 3;
        this.uiState = list;
        this.view = obj;
        this.onAction = function1;
        this.secondView = function12;
        this.scrollState = function13;
        this.extra = mutableState;
    }

    /**
     * Selector 4: all six slots hold mutable states, and the first argument goes into extra, which
     * case 4 passes first.
     */
    public ComposeScreenLambda(ra4 mutableState, ra4 mutableState2, ra4 mutableState3, ra4 mutableState4, ra4 mutableState5, ra4 mutableState6) {
        this.selector = (byte) 4;
        this.extra = mutableState;
        this.uiState = mutableState2;
        this.view = mutableState3;
        this.scrollState = mutableState4;
        this.onAction = mutableState5;
        this.secondView = mutableState6;
    }

    /**
     * Selector 5; its three zero-argument callbacks occupy extra, scrollState and secondView.
     */
    public ComposeScreenLambda(Sonarr2Episode sonarr2Episode, Sonarr2SeasonDetailContract.UIState uIState, ch2 function1, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, ZeroArgFunction zeroArgFunction3) {
        this.selector = (byte) 5;
        this.uiState = sonarr2Episode;
        this.view = uIState;
        this.onAction = function1;
        this.extra = zeroArgFunction;
        this.scrollState = zeroArgFunction2;
        this.secondView = zeroArgFunction3;
    }

    /**
     * Selector 6; the torrent goes into view and the list into uiState.
     */
    public ComposeScreenLambda(Torrent torrent, ra4 mutableState, List list, ch2 function1, ra4 mutableState2, ra4 mutableState3) {
        this.selector = (byte) 6;
        this.view = torrent;
        this.extra = mutableState;
        this.uiState = list;
        this.onAction = function1;
        this.scrollState = mutableState2;
        this.secondView = mutableState3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object result;
        // Copies the fields into locals once before the switch.
        byte selector = this.selector;
        Object view = this.view;
        Object secondView = this.secondView;
        Object scrollState = this.scrollState;
        Object extra = this.extra;
        Object onAction = this.onAction;
        Object uiState = this.uiState;
        switch (selector) {
            case (byte) 0:
                result = Dashboard2SearchBarKt.searchBarContent((List) uiState, (CoroutineScope2) view, (ra4) extra, (SnapshotStateList) scrollState, (ch2) onAction, (ch2) secondView, (ColumnScope2) arg1, (mz0) arg2, (Integer) arg3);
                break;
            case (byte) 1:
                result = Lidarr2AlbumDetailViewKt.albumDetailContent((Lidarr2Album) view, (List) uiState, (Lidarr2AlbumDetailContract.UIState) scrollState, (ch2) onAction, (ch2) secondView, (ra4) extra, (TransitionFactory) arg1, (mz0) arg2, (Integer) arg3);
                break;
            case (byte) 2:
                result = Lidarr2ArtistDetailViewKt.albumSearchContent((AlbumSearchState) uiState, (ZeroArgFunction) view, (ZeroArgFunction) scrollState, (ZeroArgFunction) onAction, (ra4) extra, (Lidarr2Album) secondView, (ColumnScopeReceiver) arg1, (mz0) arg2, (Integer) arg3);
                break;
            case (byte) 3:
                // Only this case unboxes the third argument, so a null there throws
                // NullPointerException; the other cases pass the Integer through.
                result = SabSheetsKt.sheetListContent((List) uiState, this.view, (ch2) onAction, (ch2) secondView, (ch2) scrollState, (ra4) extra, (ColumnScopeReceiver) arg1, (mz0) arg2, ((Integer) arg3).intValue());
                break;
            case (byte) 4:
                result = SettingsAddWebViewKt.addWebViewContent((ra4) extra, (ra4) uiState, (ra4) view, (ra4) scrollState, (ra4) onAction, (ra4) secondView, (ColumnScopeReceiver) arg1, (mz0) arg2, (Integer) arg3);
                break;
            case (byte) 5:
                result = Sonarr2SeasonDetailViewKt.episodeDetailContent((Sonarr2Episode) uiState, (Sonarr2SeasonDetailContract.UIState) view, (ch2) onAction, (ZeroArgFunction) extra, (ZeroArgFunction) scrollState, (ZeroArgFunction) secondView, (ColumnScope2) arg1, (mz0) arg2, (Integer) arg3);
                break;
            case (byte) 6:
                result = TorrentDetailBottomSheetFragmentKt.torrentDetailContent((Torrent) view, (ra4) extra, (List) uiState, (ch2) onAction, (ra4) scrollState, (ra4) secondView, (ValueSelector) arg1, (mz0) arg2, (Integer) arg3);
                break;
            case (byte) 7:
                result = TraktShowDetailViewKt.showDetailContent((TraktShowDetailContract.UiState) uiState, (ZeroArgFunction) view, (ZeroArgFunction) extra, (ZeroArgFunction) scrollState, (ZeroArgFunction) onAction, (ZeroArgFunction) secondView, (TransitionFactory) arg1, (mz0) arg2, (Integer) arg3);
                break;
            default:
                // Also catches any selector value not listed above.
                result = UnraidView.unraidContent((Contract.UIState) uiState, (ch2) onAction, (UnraidView) view, (CoroutineScopeHolder) extra, (androidx.compose.foundation.j) scrollState, (UnraidView) secondView, (ContentScope) arg1, (mz0) arg2, (Integer) arg3);
                break;
        }
        return result;
    }
}
