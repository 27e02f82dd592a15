/*
 * A two-way composable lambda that stores the arguments of one of two screen pieces and replays
 * them when called with (Composer, changed flags). The first constructor sets variant 0 and feeds
 * cardContent; the second sets variant 1 and feeds notificationSettingsScreenEntry. Several fields
 * are typed Object because each variant keeps a different kind of value in them, and invoke casts
 * them back according to the variant. A field's meaning therefore depends on which constructor
 * filled it.
 */
package unnamed;

import com.solvonix.nzb360.NotificationCenterViewKt;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DashboardCardLambda implements Function2 {
    /**
     * 0 selects the container card and 1 the notification settings entry; only the constructors
     * set it.
     */
    public final byte variant;
    /**
     * Holds the container card data for variant 0 and a List for variant 1.
     */
    public final Object containers;
    /**
     * Holds a MutableState for variant 0 and a Function1 for variant 1.
     */
    public final Object extra;
    /**
     * Holds a DashboardCard for variant 0 and a Function2 for variant 1.
     */
    public final Object card;
    public final int columns;
    public final boolean expanded;
    public final Function1 onMove;
    /**
     * Holds a Function0 for variant 0 and a second List for variant 1.
     */
    public final Object onClick;
    public final Function0 onEdit;
    public final boolean isCompact;
    public final Function0 onRefresh;
    public final Function0 onRemove;
    public final int maxItems;
    public final int offset;

    public DashboardCardLambda(boolean expanded, int columns, int maxItems, int offset, DashboardCardData.DockerContainers dockerContainers, Function0 onRefresh, Function0 onEdit, Function0 onRemove, DashboardCard dashboardCard, Function1 onMove, Function0 onClick, boolean isCompact, MutableState mutableState) {
        this.variant = (byte) 0;
        this.expanded = expanded;
        this.columns = columns;
        this.maxItems = maxItems;
        this.offset = offset;
        this.containers = dockerContainers;
        this.onRefresh = onRefresh;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.card = dashboardCard;
        this.onMove = onMove;
        this.onClick = onClick;
        this.isCompact = isCompact;
        this.extra = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                result = DockerContainersCardKt.cardContent(this.expanded, this.columns, this.maxItems, this.offset, (DashboardCardData.DockerContainers) this.containers, this.onRefresh, this.onEdit, this.onRemove, (DashboardCard) this.card, this.onMove, (Function0) this.onClick, this.isCompact, (MutableState) this.extra, composer, intValue);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Here the fields are passed in a different order than in variant 0, to match this
                // callee's parameter list: maxItems and offset come last, just before the
                // composer.
                result = NotificationCenterViewKt.notificationSettingsScreenEntry(this.expanded, this.columns, (List) this.containers, this.isCompact, (List) this.onClick, this.onRefresh, this.onMove, (Function2) this.card, (Function1) this.extra, this.onEdit, this.onRemove, this.maxItems, this.offset, composer2, intValue2);
                break;
        }
        return result;
    }

    public DashboardCardLambda(boolean expanded, int columns, List list, boolean isCompact, List list2, Function0 onRefresh, Function1 onMove, Function2 function2, Function1 function1, Function0 onEdit, Function0 onRemove, int maxItems, int offset) {
        this.variant = (byte) 1;
        this.expanded = expanded;
        this.columns = columns;
        this.containers = list;
        this.isCompact = isCompact;
        this.onClick = list2;
        this.onRefresh = onRefresh;
        this.onMove = onMove;
        this.card = function2;
        this.extra = function1;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.maxItems = maxItems;
        this.offset = offset;
    }
}
