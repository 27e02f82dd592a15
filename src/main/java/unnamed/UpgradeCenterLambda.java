/*
 * Holds a loading flag, an upgrade list, handlers, two counts and a score range. On each
 * three-argument invoke it passes them, followed by the ItemScope, Composer and int it receives,
 * to UpgradeCenterKt.upgradeCenterContent.
 */
package unnamed;

import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;

public final class UpgradeCenterLambda implements Function3 {
    public final boolean $isLoading$inlined;
    public final List $upgrades$inlined;
    public final Function1 $onItemClick$inlined;
    public final StateHolder $onAction$inlined;
    public final Function0 $onRetry$inlined;
    public final int $count$inlined;
    /**
     * count and totalCount are adjacent ints, and minScore and maxScore are adjacent longs;
     * nothing here checks that count is at most totalCount or that minScore is at most maxScore.
     */
    public final int $totalCount$inlined;
    public final long $minScore$inlined;
    public final long $maxScore$inlined;

    public UpgradeCenterLambda(boolean isLoading, List upgrades, Function1 onItemClick, StateHolder onAction, Function0 onRetry, int count, int totalCount, long minScore, long maxScore) {
        this.$isLoading$inlined = isLoading;
        this.$upgrades$inlined = upgrades;
        this.$onItemClick$inlined = onItemClick;
        this.$onAction$inlined = onAction;
        this.$onRetry$inlined = onRetry;
        this.$count$inlined = count;
        this.$totalCount$inlined = totalCount;
        this.$minScore$inlined = minScore;
        this.$maxScore$inlined = maxScore;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A first argument of the wrong type fails this cast with ClassCastException.
        ItemScope itemScope = (ItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        return UpgradeCenterKt.upgradeCenterContent(this.$isLoading$inlined, this.$upgrades$inlined, this.$onItemClick$inlined, this.$onAction$inlined, this.$onRetry$inlined, this.$count$inlined, this.$totalCount$inlined, this.$minScore$inlined, this.$maxScore$inlined, itemScope, composer, intValue);
    }
}
