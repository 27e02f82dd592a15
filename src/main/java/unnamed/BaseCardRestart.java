/*
 * Holds every argument of one TMDB card call so that Compose can run the card again when its scope
 * restarts, including the changed, changed1 and defaults masks. On invoke the stored arguments,
 * the Composer and the restart flags go to one of two BaseTMDBCardKt entry points, picked by id.
 * All fields are final, so each restart repeats exactly the captured call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a TMDB card with the arguments of its last call (id 0: the early return, id 1: the end of the body). */
public final class BaseCardRestart implements Function2 {
    private final DashboardCard card;
    private final String title;
    private final String subtitle;
    private final ImageVector icon;
    private final Painter painter;
    private final long tint;
    private final boolean enabled;
    private final Function1 onItemClick;
    private final Function1 onMoveUp;
    private final Function1 onMoveDown;
    private final Function1 onEdit;
    private final Function1 onDelete;
    private final Function0 onRetry;
    private final Function0 onUp;
    private final Function0 onDown;
    /**
     * changed, changed1 and defaults are passed back unchanged, so the restarted call sees the
     * same parameter masks as the first one. They are separate from the restartFlags that invoke
     * receives.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public BaseCardRestart(DashboardCard card, String title, String subtitle, ImageVector icon, Painter painter, long tint,
            boolean enabled, Function1 onItemClick, Function1 onMoveUp, Function1 onMoveDown, Function1 onEdit,
            Function1 onDelete, Function0 onRetry, Function0 onUp, Function0 onDown, int changed, int changed1, int defaults,
            byte id) {
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.painter = painter;
        this.tint = tint;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.onUp = onUp;
        this.onDown = onDown;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object restartFlags) {
        // id 0 selects invokeCardRestartFirst, and every other id value falls through to
        // invokeCardRestartSecond, so a wrong id never throws here. restartFlags must be an
        // Integer, or the cast fails with ClassCastException.
        if (id == 0) {
            return BaseTMDBCardKt.invokeCardRestartFirst(card, title, subtitle, icon, painter, tint, enabled, onItemClick,
                    onMoveUp, onMoveDown, onEdit, onDelete, onRetry, onUp, onDown, changed, changed1, defaults,
                    (Composer) composer, (Integer) restartFlags);
        }
        return BaseTMDBCardKt.invokeCardRestartSecond(card, title, subtitle, icon, painter, tint, enabled, onItemClick,
                onMoveUp, onMoveDown, onEdit, onDelete, onRetry, onUp, onDown, changed, changed1, defaults,
                (Composer) composer, (Integer) restartFlags);
    }
}
