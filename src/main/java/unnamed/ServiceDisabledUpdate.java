/*
 * Restart callback for the service-disabled layout. It calls
 * BaseTMDBCardKt.invokeServiceDisabledRestart again with the captured card type, selection
 * callback and original flags, plus the composer and flags supplied by invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import com.solvonix.nzb360.dashboard2.data.CardType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/** Recomposes the service-disabled layout. */
public final class ServiceDisabledUpdate implements Function2 {
    private final CardType cardType;
    private final Function1 onSelect;
    private final int changed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ServiceDisabledUpdate(CardType cardType, Function1 onSelect, int changed, byte id) {
        this.cardType = cardType;
        this.onSelect = onSelect;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object restartFlags) {
        // restartFlags is cast to Integer, so a value of any other type throws ClassCastException.
        return BaseTMDBCardKt.invokeServiceDisabledRestart(cardType, onSelect, changed, (Composer) composer, (Integer) restartFlags);
    }
}
