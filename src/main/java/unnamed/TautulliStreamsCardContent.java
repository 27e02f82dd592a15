/*
 * Holds a dashboard card, its Tautulli stream data, two booleans and seven callbacks or content
 * lambdas. On each invoke it passes them to TautulliStreamsCardKt.n, followed by four call-time
 * values: target state, visibility flag, composer and changed value. n's result is returned
 * unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

// Composable lambda that forwards its captured values to TautulliStreamsCardKt.n.
public final class TautulliStreamsCardContent implements Function4Type {
    public final DashboardCard dashboardCard;
    /**
     * isEditable and isCompact are booleans separated by several fields. Each one is sent to n
     * strictly by position.
     */
    public final boolean isEditable;
    /**
     * onEdit, onItemClick, onRemove, onRefresh and onOpenSettings all share Function1Type. A swap
     * among these five compiles but routes events to the wrong handler.
     */
    public final Function1Type onEdit;
    /**
     * tautulliStreams is captured once per instance. New stream data needs a new instance, because
     * the field is final.
     */
    public final DashboardCardData.TautulliStreams tautulliStreams;
    public final Function0Type header;
    public final Function0Type footer;
    public final Function1Type onItemClick;
    public final boolean isCompact;
    public final Function1Type onRemove;
    public final Function1Type onRefresh;
    public final Function1Type onOpenSettings;

    public TautulliStreamsCardContent(DashboardCard dashboardCard, boolean isEditable,
                               Function1Type onEdit,
                               DashboardCardData.TautulliStreams tautulliStreams,
                               Function0Type header, Function0Type footer,
                               Function1Type onItemClick, boolean isCompact,
                               Function1Type onRemove, Function1Type onRefresh,
                               Function1Type onOpenSettings) {
        this.dashboardCard = dashboardCard;
        this.isEditable = isEditable;
        this.onEdit = onEdit;
        this.tautulliStreams = tautulliStreams;
        this.header = header;
        this.footer = footer;
        this.onItemClick = onItemClick;
        this.isCompact = isCompact;
        this.onRemove = onRemove;
        this.onRefresh = onRefresh;
        this.onOpenSettings = onOpenSettings;
    }

    /**
     * targetState must be an ArrItemInfo and visible a Boolean. Other types throw
     * ClassCastException, while null passes the casts.
     */
    @Override
    public final Object invoke(Object targetState, Object visible, Object composer, Object changed) {
        return TautulliStreamsCardKt.n(
                this.dashboardCard, this.isEditable, this.onEdit,
                this.tautulliStreams, this.header, this.footer,
                this.onItemClick, this.isCompact, this.onRemove,
                this.onRefresh, this.onOpenSettings,
                (ArrItemInfo) targetState, (Boolean) visible,
                (Composer) composer, (Integer) changed);
    }
}
