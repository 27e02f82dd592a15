/*
 * Bundles twenty-two values for a download queue list and replays them on each three-argument
 * invoke: UI state, list state, items, filter text, categories, sort, flags, a progress map, an
 * item lookup and many handlers. The invoke casts its first argument to ContentScope and passes
 * it, then the Composer and int, after the captured values in a call to
 * SabQueueListKt.sabQueueListContent. That call uses the constructor's parameter order, which
 * differs from the field declaration order.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.SabQueueListKt;

import java.util.List;
import java.util.Map;

public final class SabQueueListLambda implements Function3 {
    public final List $categories$inlined;
    public final String $filterText$inlined;
    /**
     * items and categories are both plain Lists, separated only by filterText in the constructor,
     * so a swap would still compile.
     */
    public final List $items$inlined;
    public final Function1 $onAction$inlined;
    public final LongPressHandler $onItemLongPress$inlined;
    /**
     * onMove, onRemove, onRetry, onSelect and onDelete are all StateHolder values, told apart only
     * by position in the constructor and the call.
     */
    public final StateHolder $onMove$inlined;
    public final StateHolder $onRemove$inlined;
    public final StateHolder $onRetry$inlined;
    public final StateHolder $onSelect$inlined;
    public final Sabnzbd2Contract.UIState $uiState$inlined;
    public final float $toolbarHeight$inlined;
    /**
     * Declared with a fully qualified type instead of an import; the value is stored and forwarded
     * unchanged.
     */
    public final androidx.compose.foundation.lazy.b $listState$inlined;
    public final Function0 $onRefresh$inlined;
    public final boolean $isPaused$inlined;
    public final Function0 $onPause$inlined;
    public final QueueSort $queueSort$inlined;
    public final boolean $showSpeed$inlined;
    public final Function1 $onItemClick$inlined;
    public final boolean $isEditing$inlined;
    public final StateHolder $onDelete$inlined;
    public final ItemLookup $itemLookup$inlined;
    /**
     * The Map is kept by reference, so progress the caller writes into it after construction is
     * seen by later invokes.
     */
    public final Map $progressByItem$inlined;

    public SabQueueListLambda(Sabnzbd2Contract.UIState uiState, Function1 onAction, Function0 onRefresh, float toolbarHeight, androidx.compose.foundation.lazy.b listState, List items, String filterText, List categories, boolean isPaused, Function0 onPause, QueueSort queueSort, boolean showSpeed, Function1 onItemClick, LongPressHandler onItemLongPress, StateHolder onDelete, boolean isEditing, Map progressByItem, ItemLookup itemLookup, StateHolder onMove, StateHolder onRemove, StateHolder onRetry, StateHolder onSelect) {
        this.$uiState$inlined = uiState;
        this.$onAction$inlined = onAction;
        this.$onRefresh$inlined = onRefresh;
        this.$toolbarHeight$inlined = toolbarHeight;
        this.$listState$inlined = listState;
        this.$items$inlined = items;
        this.$filterText$inlined = filterText;
        this.$categories$inlined = categories;
        this.$isPaused$inlined = isPaused;
        this.$onPause$inlined = onPause;
        this.$queueSort$inlined = queueSort;
        this.$showSpeed$inlined = showSpeed;
        this.$onItemClick$inlined = onItemClick;
        this.$onItemLongPress$inlined = onItemLongPress;
        this.$onDelete$inlined = onDelete;
        this.$isEditing$inlined = isEditing;
        this.$progressByItem$inlined = progressByItem;
        this.$itemLookup$inlined = itemLookup;
        this.$onMove$inlined = onMove;
        this.$onRemove$inlined = onRemove;
        this.$onRetry$inlined = onRetry;
        this.$onSelect$inlined = onSelect;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A first argument that is not a ContentScope raises ClassCastException; the scope is
        // passed before the Composer.
        ContentScope contentScope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        return SabQueueListKt.sabQueueListContent(this.$uiState$inlined, this.$onAction$inlined, this.$onRefresh$inlined, this.$toolbarHeight$inlined, this.$listState$inlined, this.$items$inlined, this.$filterText$inlined, this.$categories$inlined, this.$isPaused$inlined, this.$onPause$inlined, this.$queueSort$inlined, this.$showSpeed$inlined, this.$onItemClick$inlined, this.$onItemLongPress$inlined, this.$onDelete$inlined, this.$isEditing$inlined, this.$progressByItem$inlined, this.$itemLookup$inlined, this.$onMove$inlined, this.$onRemove$inlined, this.$onRetry$inlined, this.$onSelect$inlined, contentScope, composer, intValue);
    }
}
