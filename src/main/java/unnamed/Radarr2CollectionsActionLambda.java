/*
 * Captures a collection's id, its UI model, its items and a set of callbacks and flags, then
 * forwards them to Radarr2CollectionsBottomSheetKt.collectionSheetColumn when called with a form
 * state, a Composer and an int. The stored values never change, so every call passes the same
 * captured set, and only the three runtime arguments differ between calls.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;

import java.util.List;

public final class Radarr2CollectionsActionLambda implements Function3Type {
    public final long collectionId;
    public final Radarr2CollectionUi collection;
    public final List items;
    public final boolean firstToggle;
    public final boolean secondToggle;
    public final int count;
    public final Function0Type onRefresh;
    public final DualArgFunction content;
    public final StateHolder modifier;
    public final Function1Type onSelect;
    public final Function1Type onDelete;
    public final Function0Type onEdit;
    public final Function1Type onMove;
    public final Function1Type onRename;
    public final Function1Type onShare;

    /**
     * The parameter order here differs from the field declaration order; invoke follows this
     * constructor order, so modifier goes second, right after collectionId.
     */
    public Radarr2CollectionsActionLambda(long collectionId, StateHolder modifier, Radarr2CollectionUi collection, List items, Function1Type onSelect, Function1Type onDelete, Function0Type onEdit, Function1Type onMove, Function1Type onRename, Function1Type onShare, boolean firstToggle, boolean secondToggle, int count, Function0Type onRefresh, DualArgFunction content) {
        this.collectionId = collectionId;
        this.modifier = modifier;
        this.collection = collection;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onShare = onShare;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.count = count;
        this.onRefresh = onRefresh;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A first argument of another type throws ClassCastException before anything is forwarded,
        // and a null third argument fails when it is unboxed.
        EditFormState editFormState = (EditFormState) obj;
        return Radarr2CollectionsBottomSheetKt.collectionSheetColumn(this.collectionId, this.modifier, this.collection, this.items, this.onSelect, this.onDelete, this.onEdit, this.onMove, this.onRename, this.onShare, this.firstToggle, this.secondToggle, this.count, this.onRefresh, this.content, editFormState, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
