/*
 * Captures a torrent list, a sort index, a selection callback and a selected list, and forwards
 * them to TorSheets after casting the three call arguments to SheetScope, to mz0 and to an unboxed
 * Integer; torrents and selected are both List, so their order must match.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

import java.util.List;

public final class TorSheetsLambda implements Function3Type {
    public final List torrents;
    public final int sortIndex;
    public final Function1Type onSelect;
    public final List selected;

    public TorSheetsLambda(List torrents, int sortIndex, Function1Type onSelect, List selected) {
        this.torrents = torrents;
        this.sortIndex = sortIndex;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return TorSheetsKt.TorSheets(this.torrents, this.sortIndex, this.onSelect, this.selected, (SheetScope) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
