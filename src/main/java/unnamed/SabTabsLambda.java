/*
 * Binds a tab, two strings, two callbacks, two longs and two ints, and forwards them with each
 * call's Composer and int to SabTabsKt.invokeSabTabs.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt;

public final class SabTabsLambda implements Function2Type {
    public final SabTab sabTab;
    public final String str;
    public final String str2;
    public final Function1Type function1;
    public final Function0Type function0;
    public final long longValue;
    public final long longValue2;
    public final int changed;
    public final int defaults;

    /**
     * The two String, two long and two int parameters come in same-type pairs, so swapping either
     * member of a pair compiles but reaches the target in the wrong slot.
     */
    public SabTabsLambda(SabTab sabTab, String str, String str2, Function1Type function1, Function0Type function0, long longValue, long longValue2, int changed, int defaults) {
        this.sabTab = sabTab;
        this.str = str;
        this.str2 = str2;
        this.function1 = function1;
        this.function0 = function0;
        this.longValue = longValue;
        this.longValue2 = longValue2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The captured changed and defaults values are passed before the Composer and the call's
        // unboxed int, which throws if null.
        return SabTabsKt.invokeSabTabs(sabTab, str, str2, function1, function0, longValue, longValue2, changed, defaults, (Composer) p0, ((Integer) p1).intValue());
    }
}
