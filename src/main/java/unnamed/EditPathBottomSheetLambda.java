/*
 * Captures a default flag, a list of paths, a root folder, a selection callback, a holder, three
 * space values and two ints, and forwards them with the two call arguments to EditPathBottomSheet.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.radarrapi.RootFolder;

import java.util.List;

public final class EditPathBottomSheetLambda implements DualArgFunction {
    public final boolean isDefault;
    public final List paths;
    public final RootFolder folder;
    public final Function1Type onSelect;
    public final ColorsHolder modifier;
    /**
     * freeSpace, totalSpace and usedSpace are three longs in a row, and maxLength and padding are
     * two ints, so an order slip between same-typed values compiles but passes the wrong number.
     */
    public final long freeSpace;
    public final long totalSpace;
    public final long usedSpace;
    public final int maxLength;
    public final int padding;

    public EditPathBottomSheetLambda(boolean isDefault, List paths, RootFolder folder, Function1Type onSelect, ColorsHolder modifier, long freeSpace, long totalSpace, long usedSpace, int maxLength, int padding) {
        this.isDefault = isDefault;
        this.paths = paths;
        this.folder = folder;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.freeSpace = freeSpace;
        this.totalSpace = totalSpace;
        this.usedSpace = usedSpace;
        this.maxLength = maxLength;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns EditPathBottomSheet's result unchanged.
        return ArrEditPathBottomSheetFragmentKt.EditPathBottomSheet(this.isDefault, this.paths, this.folder, this.onSelect, this.modifier, this.freeSpace, this.totalSpace, this.usedSpace, this.maxLength, this.padding, (mz0) obj, ((Integer) obj2).intValue());
    }
}
