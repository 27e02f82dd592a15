package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

// Composable lambda that forwards its captured values to TautulliStreamsCardKt.n.
public final class TautulliStreamsCardContent implements Function4 {
    public final DashboardCard dashboardCard;
    public final boolean isEditable;
    /**
     * onEdit, onItemClick, onRemove, onRefresh and onOpenSettings all share Function1, so the
     * compiler cannot catch a reordering. Their order must match n.
     */
    public final Function1 onEdit;
    public final DashboardCardData.TautulliStreams tautulliStreams;
    /**
     * header and footer are both Function0 and equally easy to swap.
     */
    public final Function0 header;
    public final Function0 footer;
    public final Function1 onItemClick;
    public final boolean isCompact;
    public final Function1 onRemove;
    public final Function1 onRefresh;
    public final Function1 onOpenSettings;

    public TautulliStreamsCardContent(DashboardCard dashboardCard, boolean isEditable,
                               Function1 onEdit,
                               DashboardCardData.TautulliStreams tautulliStreams,
                               Function0 header, Function0 footer,
                               Function1 onItemClick, boolean isCompact,
                               Function1 onRemove, Function1 onRefresh,
                               Function1 onOpenSettings) {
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
     * targetState must be an ArrItemInfo and visible a Boolean, or the cast throws
     * ClassCastException. Null passes the casts.
     */
    @Override
    public final Object invoke(Object targetState, Object visible, Object composer, Object changed) {
        return TautulliStreamsCardKt.n(
                this.dashboardCard, this.isEditable, this.onEdit,
                this.tautulliStreams, this.header, this.footer,
                this.onItemClick, this.isCompact, this.onRemove,
                this.onRefresh, this.onOpenSettings,
                (AnimatedContentScope) targetState, (Boolean) visible,
                (Composer) composer, (Integer) changed);
    }
}
