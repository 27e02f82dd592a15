/*
 * Re-runs the intro card composable. invoke unboxes the runtime flags and passes them, with the
 * composer, to one of two IntroToNzb360CardKt bodies. Each body also gets the captured card,
 * loading flag, the three callbacks, the changed bits and the mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The intro card's restart lambdas (kind 0: early-exit path, 1: full body), forwarding to IntroToNzb360CardKt. */
public final class IntroCardRecomposer implements Function2 {
    private final DashboardCard card;
    private final boolean isLoading;
    private final Function1 onRemoveCard;
    private final Function1 onConfigurationChanged;
    private final Function1 onCustomAction;
    private final int changed;
    private final int mask;
    private final byte kind;

    public IntroCardRecomposer(DashboardCard card, boolean isLoading, Function1 onRemoveCard,
            Function1 onConfigurationChanged, Function1 onCustomAction, int changed, int mask, byte kind) {
        this.card = card;
        this.isLoading = isLoading;
        this.onRemoveCard = onRemoveCard;
        this.onConfigurationChanged = onConfigurationChanged;
        this.onCustomAction = onCustomAction;
        this.changed = changed;
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Despite its name, this value is forwarded as the last argument of whichever body runs.
        int unused = ((Number) ignored).intValue();
        // Kind 0 selects introToNzb360CardRecomposer. Every other kind value, not only 1, falls
        // through to introToNzb360CardUpdater, so no kind throws.
        if (kind == 0) {
            return IntroToNzb360CardKt.introToNzb360CardRecomposer(card, isLoading, onRemoveCard,
                    onConfigurationChanged, onCustomAction, changed, mask, (Composer) composer, unused);
        }
        return IntroToNzb360CardKt.introToNzb360CardUpdater(card, isLoading, onRemoveCard, onConfigurationChanged,
                onCustomAction, changed, mask, (Composer) composer, unused);
    }
}
