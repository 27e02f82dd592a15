package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import com.solvonix.nzb360.dashboard2.data.CardType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/** The service-disabled layout's enable buttons: each passes the card's type to onSelect (ids 1, 2, 0 in layout order). */
public final class ServiceCallback implements Function0 {
    private final Function1 onSelect;
    private final CardType cardType;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ServiceCallback(Function1 onSelect, CardType cardType, byte id) {
        this.onSelect = onSelect;
        this.cardType = cardType;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return BaseTMDBCardKt.invokeFirstEnableClick(onSelect, cardType);
            case 2:
                return BaseTMDBCardKt.invokeSecondEnableClick(onSelect, cardType);
            default:
                return BaseTMDBCardKt.invokeThirdEnableClick(onSelect, cardType);
        }
    }
}
