/*
 * Binds two strings, two flags and five ints, then forwards them with each call's Composer and int
 * to ArrayCardKt.invokeArrayCard.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.ArrayCardKt;

public final class ArrayCardLambda implements Function2Type {
    public final String str;
    public final boolean flag;
    public final int id;
    public final String str2;
    public final int id2;
    public final boolean flag2;
    public final int id3;
    public final int id4;
    public final int id5;

    /**
     * Five int and two String parameters sit at fixed positions, so the order at construction must
     * match the one used in the forwarded call.
     */
    public ArrayCardLambda(String str, boolean flag, int id, String str2, int id2, boolean flag2, int id3, int id4, int id5) {
        this.str = str;
        this.flag = flag;
        this.id = id;
        this.str2 = str2;
        this.id2 = id2;
        this.flag2 = flag2;
        this.id3 = id3;
        this.id4 = id4;
        this.id5 = id5;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument is unboxed from an Integer, so a null value throws
        // NullPointerException before the target runs.
        return ArrayCardKt.invokeArrayCard(str, flag, id, str2, id2, flag2, id3, id4, id5, (Composer) p0, ((Integer) p1).intValue());
    }
}
