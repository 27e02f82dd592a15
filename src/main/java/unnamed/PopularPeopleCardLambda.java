/*
 * Holds a person card, a long, a list and five callbacks, and forwards them with each call's
 * Composer and int to PopularPeopleCardKt.invokePopularPeopleCard.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;

public final class PopularPeopleCardLambda implements Function2Type {
    public final DashboardCardData.PersonCard card;
    public final long longValue;
    public final Function0Type function0;
    public final Function0Type function02;
    public final List list;
    public final Function1Type function1;
    public final Function1Type function12;
    public final Function1Type function13;

    /**
     * The two Function0Type and three Function1Type callbacks are told apart only by position, so
     * their order here must match the forwarded call or handlers get crossed without a compile
     * error.
     */
    public PopularPeopleCardLambda(DashboardCardData.PersonCard card, long longValue, Function0Type function0, Function0Type function02, List list, Function1Type function1, Function1Type function12, Function1Type function13) {
        this.card = card;
        this.longValue = longValue;
        this.function0 = function0;
        this.function02 = function02;
        this.list = list;
        this.function1 = function1;
        this.function12 = function12;
        this.function13 = function13;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Captured values are passed in constructor order, then the Composer and the unboxed int
        // from the call.
        return PopularPeopleCardKt.invokePopularPeopleCard(card, longValue, function0, function02, list, function1, function12, function13, (Composer) p0, ((Integer) p1).intValue());
    }
}
