/*
 * Captures a collection model, its items, callbacks, two toggles, a count and three int values,
 * and renders them through Radarr2CollectionsBottomSheetKt.collectionSheetContent when called with
 * a Composer and an int. The two-argument shape lets this object stand wherever a DualArgFunction
 * is expected.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;

import java.util.List;

/**
 * Every field is final and set once, so repeated calls forward identical captured values.
 */
public final class Radarr2CollectionsSheetLambda implements DualArgFunction {
    public final Radarr2CollectionUi collection;
    public final List items;
    public final Function1Type onSelect;
    public final Function1Type onDelete;
    public final Function0Type onEdit;
    public final Function1Type onMove;
    public final Function1Type onRename;
    public final Function1Type onShare;
    public final Function0Type onDismiss;
    public final boolean firstToggle;
    public final boolean secondToggle;
    public final int count;
    public final Function0Type onRefresh;
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * The three trailing ints go last, just before the runtime Composer and int, in the order
     * firstFlags, secondFlags, thirdFlags.
     */
    public Radarr2CollectionsSheetLambda(Radarr2CollectionUi collection, List items, Function1Type onSelect, Function1Type onDelete, Function0Type onEdit, Function1Type onMove, Function1Type onRename, Function1Type onShare, Function0Type onDismiss, boolean firstToggle, boolean secondToggle, int count, Function0Type onRefresh, int firstFlags, int secondFlags, int thirdFlags) {
        this.collection = collection;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.count = count;
        this.onRefresh = onRefresh;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null, and a non-Integer
        // throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        return Radarr2CollectionsBottomSheetKt.collectionSheetContent(this.collection, this.items, this.onSelect, this.onDelete, this.onEdit, this.onMove, this.onRename, this.onShare, this.onDismiss, this.firstToggle, this.secondToggle, this.count, this.onRefresh, this.firstFlags, this.secondFlags, this.thirdFlags, composer, intValue);
    }
}
