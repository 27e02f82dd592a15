/*
 * Holds a string and three alternating flag and int pairs plus a final int, and passes them with
 * the Composer and int from each call to ArrayCardKt.invokeArrayCardDetail.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.ArrayCardKt;

public final class ArrayCardDetailLambda implements Function2Type {
    public final String str;
    public final boolean flag;
    public final int id;
    public final boolean flag2;
    public final int id2;
    public final boolean flag3;
    public final int id3;
    public final int id4;

    /**
     * The int and boolean parameters alternate, and each kind shares one type, so a swapped pair
     * at the call site still compiles.
     */
    public ArrayCardDetailLambda(String str, boolean flag, int id, boolean flag2, int id2, boolean flag3, int id3, int id4) {
        this.str = str;
        this.flag = flag;
        this.id = id;
        this.flag2 = flag2;
        this.id2 = id2;
        this.flag3 = flag3;
        this.id3 = id3;
        this.id4 = id4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments follow constructor order exactly, ending with the cast Composer and the
        // unboxed int.
        return ArrayCardKt.invokeArrayCardDetail(str, flag, id, flag2, id2, flag3, id3, id4, (Composer) p0, ((Integer) p1).intValue());
    }
}
