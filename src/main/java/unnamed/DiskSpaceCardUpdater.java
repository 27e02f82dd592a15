/*
 * Captures a dashboard card, its editing flag, three callbacks and two int values, then on each
 * invoke hands them, along with the supplied Composer and Integer flags, to
 * DownloadHistoryCardKt.recomposeDownloadHistoryCard and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/** Recomposes the download history card with the arguments of its last call. */
public final class DiskSpaceCardUpdater implements Function2 {
    private final DashboardCard card;
    private final boolean isEditing;
    private final Function1 onCardAction;
    private final Function1 onServiceAction;
    private final Function0 onRefresh;
    /**
     * Fixed at construction and reused on every invoke, while the restart flags come fresh from
     * each call's second argument.
     */
    private final int changed;
    private final int defaults;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public DiskSpaceCardUpdater(DashboardCard card, boolean isEditing, Function1 onCardAction, Function1 onServiceAction,
            Function0 onRefresh, int changed, int defaults, byte id) {
        this.card = card;
        this.isEditing = isEditing;
        this.onCardAction = onCardAction;
        this.onServiceAction = onServiceAction;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object restartFlags) {
        // Both arguments are cast before the call, so a non-Composer or non-Integer argument
        // throws ClassCastException.
        return DownloadHistoryCardKt.recomposeDownloadHistoryCard(card, isEditing, onCardAction, onServiceAction, onRefresh,
                changed, defaults, (Composer) composer, (Integer) restartFlags);
    }
}
