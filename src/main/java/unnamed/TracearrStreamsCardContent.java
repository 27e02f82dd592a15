package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.TracearrStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

// Composable lambda that forwards its captured values to TracearrStreamsCardKt.q.
public final class TracearrStreamsCardContent implements Function4 {
    public final DashboardCardData.TracearrStreams tracearrStreams;
    public final Function1 onItemClick;
    public final DashboardCard dashboardCard;
    public final boolean enabled;
    /**
     * The constructor keeps the list reference and does not copy it, so q sees the list as it
     * stands at each invoke.
     */
    public final List items;
    public final Function1 onEdit;
    public final Function1 onRemove;
    public final Function0 header;
    public final Function1 onRefresh;
    /**
     * firstState and secondState share a type, so swapping them still compiles. Keep their order
     * matching q.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public TracearrStreamsCardContent(DashboardCardData.TracearrStreams tracearrStreams,
                               Function1 onItemClick,
                               DashboardCard dashboardCard, boolean enabled, List items,
                               Function1 onEdit, Function1 onRemove,
                               Function0 header, Function1 onRefresh,
                               MutableState firstState, MutableState secondState) {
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
     * targetState and visible arrive on each call, after the eleven captured values. A
     * non-ArrItemInfo or non-Boolean argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object targetState, Object visible, Object composer, Object changed) {
        return TracearrStreamsCardKt.q(
                this.tracearrStreams, this.onItemClick, this.dashboardCard,
                this.enabled, this.items, this.onEdit, this.onRemove,
                this.header, this.onRefresh, this.firstState, this.secondState,
                (AnimatedContentScope) targetState, (Boolean) visible,
                (Composer) composer, (Integer) changed);
    }
}
