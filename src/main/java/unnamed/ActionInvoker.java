package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import kotlin.jvm.functions.Function0;

/** The popular-people card's "View All" actions: the row's end action (kind 1) and the tile's click (kind 2); both run onClick. */
public final class ActionInvoker implements Function0 {
    private final Function0 onClick;
    private final byte kind;

    public ActionInvoker(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return PopularPeopleCardKt.viewAllRowEnd(onClick);
            case 2:
                return PopularPeopleCardKt.viewAllItemClicked(onClick);
            default:
                throw new IllegalStateException("ActionInvoker kind " + kind);
        }
    }
}
