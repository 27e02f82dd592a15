/*
 * Re-runs the notifications card when Compose restarts it. The constructor captures the card's
 * arguments plus its changed and default masks. invoke passes them back, with the composer and the
 * force value, to one of two UnraidNotificationsCardKt entry points chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/**
 * The Unraid notifications card's recompose (restart) lambda, by kind: 0 after the auto-hidden
 * early return, 1 after the full card.
 */
public final class NotificationsCardRestartLambda implements Function2 {
    public final DashboardCard card;
    public final boolean isEditMode;
    public final Function1 onDismiss;
    public final Function1 onClick;
    public final Function0 onHeaderClick;
    public final Function0 onHeaderLongClick;
    public final Function1 onItemDismiss;
    public final Function1 onCardTypeSelected;
    /**
     * changed and defaults are the masks of the original call, kept so the restarted call treats
     * the same parameters as changed or defaulted.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public NotificationsCardRestartLambda(DashboardCard card, boolean isEditMode, Function1 onDismiss, Function1 onClick,
            Function0 onHeaderClick, Function0 onHeaderLongClick, Function1 onItemDismiss, Function1 onCardTypeSelected, int changed,
            int defaults, byte kind) {
        this.card = card;
        this.isEditMode = isEditMode;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.onHeaderClick = onHeaderClick;
        this.onHeaderLongClick = onHeaderLongClick;
        this.onItemDismiss = onItemDismiss;
        this.onCardTypeSelected = onCardTypeSelected;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // force must be a boxed Integer; it is unboxed once and passed last to whichever entry
        // point runs.
        int f = ((Integer) force).intValue();
        // Only kind 0 takes the hidden-card path. Every other kind, not just 1, falls through to
        // recomposeCard, so a kind of 2 would also restart the full card.
        if (this.kind == 0) {
            return UnraidNotificationsCardKt.recomposeHiddenCard(this.card, this.isEditMode, this.onDismiss, this.onClick,
                    this.onHeaderClick, this.onHeaderLongClick, this.onItemDismiss, this.onCardTypeSelected, this.changed, this.defaults,
                    (Composer) composer, f);
        }
        return UnraidNotificationsCardKt.recomposeCard(this.card, this.isEditMode, this.onDismiss, this.onClick, this.onHeaderClick,
                this.onHeaderLongClick, this.onItemDismiss, this.onCardTypeSelected, this.changed, this.defaults, (Composer) composer, f);
    }
}
