package unnamed;

import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import androidx.compose.runtime.State;

/** Calls the Radarr2 content (switchId=0) or the Trakt show detail content (switchId=1) with the captured state and callbacks. */
public final class ContentScreenInvoker implements Function2 {
    public final byte switchId;
    public final ViewState state;
    public final Function1 onEvent;
    public final Function0 onRetry;
    public final Function0 onLoad;
    public final Function0 onClear;
    public final Function1 onTabSelected;
    public final Function1 onItemClick;
    public final Function0 onSearch;
    public final Function0 onFilter;
    public final Function0 onSort;
    public final Object selectionState;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function0 onMore;
    public final Object selectedState;
    public final Function1 onServer;
    public final Function1 onGroup;
    public final Function extra;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Radarr2 form. Fields are filled in m1's parameter order, and selectionState and
     * selectedState hold StateValue.
     */
    public ContentScreenInvoker(Contract.UIState state, Function1 onEvent, Function0 onRetry, Function0 onLoad,
                               Function0 onClear, Function1 onTabSelected, Function1 onItemClick, Function0 onSearch,
                               Function0 onFilter, Function0 onSort, State selectionState, Function0 onBack,
                               Function0 onDismiss, Function0 onMore, State selectedState, Function1 onServer,
                               Function1 onGroup, Function1 extra, int changed, int changed1, int changed2) {
        this.switchId = (byte) 0;
        this.state = state; this.onEvent = onEvent; this.onRetry = onRetry; this.onLoad = onLoad;
        this.onClear = onClear; this.onTabSelected = onTabSelected; this.onItemClick = onItemClick;
        this.onSearch = onSearch; this.onFilter = onFilter; this.onSort = onSort;
        this.selectionState = selectionState; this.onBack = onBack; this.onDismiss = onDismiss;
        this.onMore = onMore; this.selectedState = selectedState; this.onServer = onServer;
        this.onGroup = onGroup; this.extra = extra; this.changed = changed;
        this.changed1 = changed1; this.changed2 = changed2;
    }

    /**
     * Trakt form. The parameter order differs from the field order: onRefresh is stored in extra,
     * and both state fields hold Func0. Only this constructor and the Radarr2 one set switchId, so
     * it is always 0 or 1.
     */
    public ContentScreenInvoker(TraktShowDetailContract.UiState state, Function0 onRetry, Function0 onLoad, Function0 onClear,
                               Function0 onSearch, Function0 onFilter, Function0 onSort, Function1 onEvent,
                               Function1 onTabSelected, Function0 onBack, Function0 onDismiss, Function0 onMore,
                               Function0 onRefresh, Function1 onItemClick, Function1 onServer, Function1 onGroup,
                               Function0 selectionState, Function0 selectedState, int changed, int changed1, int changed2) {
        this.switchId = (byte) 1;
        this.state = state; this.onRetry = onRetry; this.onLoad = onLoad; this.onClear = onClear;
        this.onSearch = onSearch; this.onFilter = onFilter; this.onSort = onSort; this.onEvent = onEvent;
        this.onTabSelected = onTabSelected; this.onBack = onBack; this.onDismiss = onDismiss;
        this.onMore = onMore; this.extra = onRefresh; this.onItemClick = onItemClick;
        this.onServer = onServer; this.onGroup = onGroup;
        this.selectionState = selectionState; this.selectedState = selectedState;
        this.changed = changed; this.changed1 = changed1; this.changed2 = changed2;
    }

    @Override public final Object invoke(Object composer, Object changedArg) {
        // extra is a Func1 for Radarr2 and onRefresh, a Func0, for Trakt. Each branch casts it to
        // its own type.
        Function obj = extra;
        byte switchId = this.switchId;
        switch (switchId) {
            case 0: {
                // The arguments follow m1's parameter order. The change masks were captured at
                // creation, and composer and changedArg are passed through.
                return Radarr2ViewKt.m1(
                        (Contract.UIState) state, onEvent, onRetry, onLoad, onClear, onTabSelected, onItemClick,
                        onSearch, onFilter, onSort, (State) selectionState, onBack, onDismiss, onMore,
                        (State) selectedState, onServer, onGroup, (Function1) obj, changed, changed1, changed2,
                        (Composer) composer, (Integer) changedArg);
            }
            default: {
                // This order mirrors the Trakt constructor, with onEvent after onSort and extra
                // standing in for onRefresh, so each callback reaches the parameter it came from.
                return TraktShowDetailViewKt.b(
                        (TraktShowDetailContract.UiState) state, onRetry, onLoad, onClear, onSearch, onFilter, onSort, onEvent,
                        onTabSelected, onBack, onDismiss, onMore, (Function0) obj, onItemClick, onServer, onGroup,
                        (Function0) selectionState, (Function0) selectedState, changed, changed1, changed2,
                        (Composer) composer, (Integer) changedArg);
            }
        }
    }
}
