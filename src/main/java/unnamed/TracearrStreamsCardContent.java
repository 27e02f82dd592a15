/*
 * Holds Tracearr stream data, a dashboard card, an enabled flag, a list of items, four callbacks,
 * a header lambda and two state holders. Each invoke passes them to TracearrStreamsCardKt.q,
 * followed by the call-time target state, visibility flag, composer and changed value, and returns
 * q's result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TracearrStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;

// Composable lambda that forwards its captured values to TracearrStreamsCardKt.q.
public final class TracearrStreamsCardContent implements Function4Type {
    public final DashboardCardData.TracearrStreams tracearrStreams;
    /**
     * onItemClick, onEdit, onRemove and onRefresh all share Function1Type. A swap among them is
     * not caught at compile time.
     */
    public final Function1Type onItemClick;
    public final DashboardCard dashboardCard;
    public final boolean enabled;
    /**
     * items is stored by reference, so edits to that list elsewhere reach q on the next invoke.
     */
    public final List items;
    public final Function1Type onEdit;
    public final Function1Type onRemove;
    public final Function0Type header;
    public final Function1Type onRefresh;
    /**
     * firstState and secondState are both StateHolder and adjacent. Their order is the only thing
     * that tells q which is which.
     */
    public final StateHolder firstState;
    public final StateHolder secondState;

    public TracearrStreamsCardContent(DashboardCardData.TracearrStreams tracearrStreams,
                               Function1Type onItemClick,
                               DashboardCard dashboardCard, boolean enabled, List items,
                               Function1Type onEdit, Function1Type onRemove,
                               Function0Type header, Function1Type onRefresh,
                               StateHolder firstState, StateHolder secondState) {
        this.tracearrStreams = tracearrStreams;
        this.onItemClick = onItemClick;
        this.dashboardCard = dashboardCard;
        this.enabled = enabled;
        this.items = items;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.header = header;
        this.onRefresh = onRefresh;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * targetState is cast to ArrItemInfo and visible to Boolean. Mismatched types throw
     * ClassCastException before q runs.
     */
    @Override
    public final Object invoke(Object targetState, Object visible, Object composer, Object changed) {
        return TracearrStreamsCardKt.q(
                this.tracearrStreams, this.onItemClick, this.dashboardCard,
                this.enabled, this.items, this.onEdit, this.onRemove,
                this.header, this.onRefresh, this.firstState, this.secondState,
                (ArrItemInfo) targetState, (Boolean) visible,
                (Composer) composer, (Integer) changed);
    }
}
