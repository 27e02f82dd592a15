/*
 * Captures the state, callbacks and change flags for one of two composable screens and replays
 * them when invoked with a composer and a change value. The constructor used fixes switchId, and
 * invoke uses switchId both to pick the target function and to cast the loosely typed fields back
 * to the types that constructor accepted. The two constructors take their arguments in different
 * orders, and each target call passes them in its own order.
 */
package unnamed;

import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;

/** Calls the Radarr2 content (switchId=0) or the Trakt show detail content (switchId=1) with the captured state and callbacks. */
public final class ContentScreenInvoker implements Func2 {
    /**
     * Set only by the constructors: 0 by the UIState overload, 1 by the UiState overload, so the
     * default branch of invoke handles 1.
     */
    public final byte switchId;
    public final ViewState state;
    public final Func1 onEvent;
    public final Func0 onRetry;
    public final Func0 onLoad;
    public final Func0 onClear;
    public final Func1 onTabSelected;
    public final Func1 onItemClick;
    public final Func0 onSearch;
    public final Func0 onFilter;
    public final Func0 onSort;
    /**
     * Holds a StateValue when switchId is 0 and a Func0 when it is 1; selectedState follows the
     * same rule.
     */
    public final Object selectionState;
    public final Func0 onBack;
    public final Func0 onDismiss;
    public final Func0 onMore;
    public final Object selectedState;
    public final Func1 onServer;
    public final Func1 onGroup;
    /**
     * Holds the final Func1 argument when switchId is 0, and onRefresh, a Func0, when it is 1.
     */
    public final FuncBase extra;
    /**
     * changed, changed1 and changed2 are passed through unchanged to the target call.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ContentScreenInvoker(Contract.UIState state, Func1 onEvent, Func0 onRetry, Func0 onLoad,
                               Func0 onClear, Func1 onTabSelected, Func1 onItemClick, Func0 onSearch,
                               Func0 onFilter, Func0 onSort, StateValue selectionState, Func0 onBack,
                               Func0 onDismiss, Func0 onMore, StateValue selectedState, Func1 onServer,
                               Func1 onGroup, Func1 extra, int changed, int changed1, int changed2) {
        this.switchId = (byte) 0;
        this.state = state; this.onEvent = onEvent; this.onRetry = onRetry; this.onLoad = onLoad;
        this.onClear = onClear; this.onTabSelected = onTabSelected; this.onItemClick = onItemClick;
        this.onSearch = onSearch; this.onFilter = onFilter; this.onSort = onSort;
        this.selectionState = selectionState; this.onBack = onBack; this.onDismiss = onDismiss;
        this.onMore = onMore; this.selectedState = selectedState; this.onServer = onServer;
        this.onGroup = onGroup; this.extra = extra; this.changed = changed;
        this.changed1 = changed1; this.changed2 = changed2;
    }

    public ContentScreenInvoker(TraktShowDetailContract.UiState state, Func0 onRetry, Func0 onLoad, Func0 onClear,
                               Func0 onSearch, Func0 onFilter, Func0 onSort, Func1 onEvent,
                               Func1 onTabSelected, Func0 onBack, Func0 onDismiss, Func0 onMore,
                               Func0 onRefresh, Func1 onItemClick, Func1 onServer, Func1 onGroup,
                               Func0 selectionState, Func0 selectedState, int changed, int changed1, int changed2) {
        this.switchId = (byte) 1;
        this.state = state; this.onRetry = onRetry; this.onLoad = onLoad; this.onClear = onClear;
        this.onSearch = onSearch; this.onFilter = onFilter; this.onSort = onSort; this.onEvent = onEvent;
        this.onTabSelected = onTabSelected; this.onBack = onBack; this.onDismiss = onDismiss;
        // onRefresh has no field of its own and shares extra with the other constructor's last
        // callback.
        this.onMore = onMore; this.extra = onRefresh; this.onItemClick = onItemClick;
        this.onServer = onServer; this.onGroup = onGroup;
        this.selectionState = selectionState; this.selectedState = selectedState;
        this.changed = changed; this.changed1 = changed1; this.changed2 = changed2;
    }

    @Override public final Object invoke(Object composer, Object changedArg) {
        // Read once and cast per branch, since its static type fits neither target parameter.
        FuncBase obj = extra;
        byte switchId = this.switchId;
        // Each cast below matches what the constructor that set this switchId stored; a field
        // holding the other constructor's type would throw ClassCastException.
        switch (switchId) {
            case 0: {
                // composer and changedArg come from the caller and are cast to UiComposer and
                // Integer; the target function's result is returned as is.
                return Radarr2ViewKt.m1(
                        (Contract.UIState) state, onEvent, onRetry, onLoad, onClear, onTabSelected, onItemClick,
                        onSearch, onFilter, onSort, (StateValue) selectionState, onBack, onDismiss, onMore,
                        (StateValue) selectedState, onServer, onGroup, (Func1) obj, changed, changed1, changed2,
                        (UiComposer) composer, (Integer) changedArg);
            }
            default: {
                return TraktShowDetailViewKt.b(
                        (TraktShowDetailContract.UiState) state, onRetry, onLoad, onClear, onSearch, onFilter, onSort, onEvent,
                        onTabSelected, onBack, onDismiss, onMore, (Func0) obj, onItemClick, onServer, onGroup,
                        (Func0) selectionState, (Func0) selectedState, changed, changed1, changed2,
                        (UiComposer) composer, (Integer) changedArg);
            }
        }
    }
}
