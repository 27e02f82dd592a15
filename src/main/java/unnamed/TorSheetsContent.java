/*
 * Captures a torrent item, the torrents UI state, detail data, two Function1Type callbacks, five
 * Function0Type lambdas and one flag int. It passes them to TorSheetsKt.A on each invoke, adding
 * the composer and changed value, and returns A's result.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.TorDetailData;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

// Composable lambda that forwards its captured values to TorSheetsKt.A.
public final class TorSheetsContent implements DualArgFunction {
    public final TorItem torItem;
    public final Torrents2Contract.UIState uiState;
    public final TorDetailData detailData;
    public final Function1Type onAction;
    /**
     * header, footer, emptyContent, menuContent and sheetContent are all Function0Type. Only their
     * order in the call tells A which is which.
     */
    public final Function0Type header;
    public final Function0Type footer;
    public final Function0Type emptyContent;
    /**
     * onAction and onSelect share Function1Type and are kept apart only by their positions.
     */
    public final Function1Type onSelect;
    public final Function0Type menuContent;
    public final Function0Type sheetContent;
    /**
     * Only one flag int is captured here, unlike the neighbouring classes that also carry a
     * defaultFlags value.
     */
    public final int changedFlags;

    public TorSheetsContent(TorItem torItem, Torrents2Contract.UIState uiState,
                     TorDetailData detailData, Function1Type onAction,
                     Function0Type header, Function0Type footer,
                     Function0Type emptyContent, Function1Type onSelect,
                     Function0Type menuContent, Function0Type sheetContent,
                     int changedFlags) {
        this.torItem = torItem;
        this.uiState = uiState;
        this.detailData = detailData;
        this.onAction = onAction;
        this.header = header;
        this.footer = footer;
        this.emptyContent = emptyContent;
        this.onSelect = onSelect;
        this.menuContent = menuContent;
        this.sheetContent = sheetContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Casts the two call-time arguments to Composer and Integer. A wrong type throws
     * ClassCastException before A is called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return TorSheetsKt.A(
                this.torItem, this.uiState, this.detailData, this.onAction,
                this.header, this.footer, this.emptyContent, this.onSelect,
                this.menuContent, this.sheetContent, this.changedFlags,
                (Composer) composer, (Integer) changed);
    }
}
