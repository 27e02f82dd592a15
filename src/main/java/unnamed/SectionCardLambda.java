/*
 * Holds a dashboard card, a string, a long, a flag, two callbacks and two ints, and passes them
 * with each call's Composer and int to SectionCardKt.invokeSectionCard.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;

public final class SectionCardLambda implements Function2Type {
    public final DashboardCard card;
    public final String str;
    public final long longValue;
    public final boolean flag;
    public final Function1Type function1;
    public final Function0Type function0;
    public final int id;
    public final int id2;

    /**
     * The two trailing int parameters share a type, so they must be given in the order the target
     * expects; a swap compiles without complaint.
     */
    public SectionCardLambda(DashboardCard card, String str, long longValue, boolean flag, Function1Type function1, Function0Type function0, int id, int id2) {
        this.card = card;
        this.str = str;
        this.longValue = longValue;
        this.flag = flag;
        this.function1 = function1;
        this.function0 = function0;
        this.id = id;
        this.id2 = id2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Composer cast and the Integer unboxing happen here, so a null or wrong-typed
        // argument fails before the target is entered.
        return SectionCardKt.invokeSectionCard(card, str, longValue, flag, function1, function0, id, id2, (Composer) p0, ((Integer) p1).intValue());
    }
}
