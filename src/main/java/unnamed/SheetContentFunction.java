/*
 * Defers building a sheet item until `invoke`, which passes the stored index and source to one of
 * three view helpers chosen by kind.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

public final class SheetContentFunction implements ZeroArgFunction {
    public final OneArgFunction source;
    public final int index;
    public final byte kind;

    public SheetContentFunction(OneArgFunction source, int i, byte b) {
        this.kind = b;
        this.source = source;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a grouped series item, kind 1 a grouped grid action, and any other
                // kind a segmented tab selector.
                return Sonarr2ViewKt.groupedSeriesItem(this.index, this.source);

            case 1:
                return Sonarr2ViewKt.groupedGridItemAction(this.index, this.source);

            default:
                return TorSheetsKt.SegmentedTabSelect(this.index, this.source);
        }
    }
}
