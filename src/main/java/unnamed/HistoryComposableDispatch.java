/*
 * Captures the arguments of a composable call and replays them with a fresh composer and changed
 * flags, choosing the target by id. item and extra are kept as Object and cast to the types the
 * chosen id needs, so a wrong type for the id fails with ClassCastException only at invoke time.
 * position and flags are passed through as the two ints. The three constructors differ only in
 * parameter order, and one of them fixes id 8.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryDetail;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheetKt;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.components.ConnectionStatus;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;
import com.solvonix.nzb360.torrents2.ui.TorFileNode;
import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragmentKt;
import com.solvonix.nzb360.tracearr.composables.HistoryItem;
import com.solvonix.nzb360.tracearr.composables.HistoryTabContentKt;

import java.util.List;

import kotlin.Triple;

public final class HistoryComposableDispatch implements TwoArgFunction {
    public final byte id;
    /**
     * Passed as the int right after item for ids 5 and 10 and the default case, first of all for
     * id 8, and after item and extra for every other id.
     */
    public final int position;
    public final Object item;
    public final Object extra;
    /**
     * Always passed just before the composer; the changed value that invoke receives follows the
     * composer.
     */
    public final int flags;

    /**
     * Typed for the pill grid: id is fixed at 8, the one case that reads item as a QuadFunction
     * and extra as a ThreeArgFunction.
     */
    public HistoryComposableDispatch(int position, QuadFunction item, ThreeArgFunction extra, int flags) {
        this.id = 8;
        this.position = position;
        this.item = item;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * changedArg is unboxed through an Integer cast, so it must be non-null, and composerArg must
     * be a ComposerHandle for every id.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        Object extra = this.extra;
        Object item = this.item;
        switch (b) {
            // Ids 0, 1, 3, 4, 7 and 9 all read extra as a UiModifier and pass item, modifier,
            // position and flags in that order; only the model type of item differs.
            case 0: {
                ArrHistoryDetail detail = (ArrHistoryDetail) item;
                UiModifier modifier = (UiModifier) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return ArrHistorySheetKt.detailTile(detail, modifier, this.position, this.flags, composer, changed);
            }
            case 1: {
                Dashboard2View view = (Dashboard2View) item;
                UiModifier modifier = (UiModifier) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return Dashboard2View.renderSection(view, modifier, this.position, this.flags, composer, changed);
            }
            // Ids 2, 5 and 6 read extra as a ZeroArgFunction click callback.
            case 2: {
                HistoryItem historyItem = (HistoryItem) item;
                ZeroArgFunction onClick = (ZeroArgFunction) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return HistoryTabContentKt.historyCardComposable(historyItem, onClick, this.position, this.flags, composer, changed);
            }
            case 3: {
                Lidarr2HistoryItem historyItem = (Lidarr2HistoryItem) item;
                UiModifier modifier = (UiModifier) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return Lidarr2HistoryComposablesKt.showHistoryCard(historyItem, modifier, this.position, this.flags, composer, changed);
            }
            case 4: {
                Radarr2HistoryItem historyItem = (Radarr2HistoryItem) item;
                UiModifier modifier = (UiModifier) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return Radarr2HistoryComposablesKt.historyCard(historyItem, modifier, this.position, this.flags, composer, changed);
            }
            // Unlike ids 2 and 6, position goes before the callback here, and item must be a List.
            case 5: {
                List list = (List) item;
                ZeroArgFunction onClick = (ZeroArgFunction) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return SabServerTabKt.serverInfoList(list, this.position, onClick, this.flags, composer, changed);
            }
            // item is the button text; the order matches id 2: item, callback, position, flags.
            case 6: {
                String text = (String) item;
                ZeroArgFunction onClick = (ZeroArgFunction) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return SettingsComponentsKt.recomposeDialogDismissButton(text, onClick, this.position, this.flags, composer, changed);
            }
            case 7: {
                ConnectionStatus status = (ConnectionStatus) item;
                UiModifier modifier = (UiModifier) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return SettingsComponentsKt.recomposeConnectionStatusStrip(status, modifier, this.position, this.flags, composer, changed);
            }
            // position leads here, before both content functions.
            case 8: {
                QuadFunction itemContent = (QuadFunction) item;
                ThreeArgFunction content = (ThreeArgFunction) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return SettingsLauncherScreenKt.pillGrid(this.position, itemContent, content, this.flags, composer, changed);
            }
            case 9: {
                Sonarr2HistoryItem historyItem = (Sonarr2HistoryItem) item;
                UiModifier modifier = (UiModifier) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return Sonarr2HistoryComposablesKt.historyCard(historyItem, modifier, this.position, this.flags, composer, changed);
            }
            // extra is a TwoArgFunction priority callback, passed after position rather than
            // before it.
            case 10: {
                TorFileNode.File file = (TorFileNode.File) item;
                TwoArgFunction onPriorityChange = (TwoArgFunction) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return TorFileTreeKt.drawFileRow(file, this.position, onPriorityChange, this.flags, composer, changed);
            }
            // extra must be a VectorIcon and item the header text.
            case 11: {
                String text = (String) item;
                VectorIcon icon = (VectorIcon) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return Torrents2ScreenKt.menuHeaderBody(text, icon, this.position, this.flags, composer, changed);
            }
            // Covers id 12 and every other id not listed above: item must be a Triple and extra a
            // String, with position passed between them.
            default: {
                Triple triple = (Triple) item;
                String text = (String) extra;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                return TracearrWatchHistorySyncBottomSheetFragmentKt.showSyncComplete(triple, this.position, text, this.flags, composer, changed);
            }
        }
    }

    /**
     * Takes position before extra. Both this and the next constructor store the same five fields,
     * so the resulting objects behave alike.
     */
    public HistoryComposableDispatch(Object item, int position, Object extra, int flags, byte id) {
        this.id = id;
        this.item = item;
        this.position = position;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Takes extra before position; otherwise identical to the constructor above.
     */
    public HistoryComposableDispatch(Object item, Object extra, int position, int flags, byte id) {
        this.id = id;
        this.item = item;
        this.extra = extra;
        this.position = position;
        this.flags = flags;
    }
}
