package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Carries the seventeen inputs of ArrBulkSelection and supplies them, followed by the Composer and
 * changed flags, when invoked with two arguments.
 */
public final class ArrBulkSelectionLambda2 implements Function2 {
    public final long itemId;
    public final int position;
    public final boolean isChecked;
    public final boolean isSelectable;
    public final boolean isEnabled;
    public final List items;
    public final Function0 onSelectAll;
    public final Function0 onClearSelection;
    public final Function0 onDeleteSelected;
    public final Function0 onMoveSelected;
    public final Function0 onToggleMode;
    public final Function0 onExport;
    public final Modifier colors;
    public final long tintColor;
    public final int minCount;
    public final int maxCount;
    public final int columns;

    /**
     * Six Function0 callbacks, two long values (itemId, tintColor) and four int values
     * (position, minCount, maxCount, columns) mean many swaps still compile; this order must stay
     * identical to the call in invoke.
     */
    public ArrBulkSelectionLambda2(long itemId, int position, boolean isChecked, boolean isSelectable, boolean isEnabled, List items, Function0 onSelectAll, Function0 onClearSelection, Function0 onDeleteSelected, Function0 onMoveSelected, Function0 onToggleMode, Function0 onExport, Modifier colors, long tintColor, int minCount, int maxCount, int columns) {
        this.itemId = itemId;
        this.position = position;
        this.isChecked = isChecked;
        this.isSelectable = isSelectable;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.onDeleteSelected = onDeleteSelected;
        this.onMoveSelected = onMoveSelected;
        this.onToggleMode = onToggleMode;
        this.onExport = onExport;
        this.colors = colors;
        this.tintColor = tintColor;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null or non-Integer second argument throws here, before ArrBulkSelection runs.
        int changed = ((Integer) p2).intValue();
        return ArrBulkSelectionKt.ArrBulkSelection(this.itemId, this.position, this.isChecked, this.isSelectable, this.isEnabled, this.items, this.onSelectAll, this.onClearSelection, this.onDeleteSelected, this.onMoveSelected, this.onToggleMode, this.onExport, this.colors, this.tintColor, this.minCount, this.maxCount, this.columns, composer, changed);
    }
}
