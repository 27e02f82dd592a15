/*
 * Captures a modifier and four ints and draws them through UpgradeCenterKt.upgradeCenterContent
 * when called with a Composer and an int.
 */
package unnamed;

import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

public final class UpgradeCenterLambda3 implements DualArgFunction {
    public final ColorsHolder modifier;
    public final int initialDelay;
    public final int durationMillis;
    public final int easing;
    public final int changed;

    public UpgradeCenterLambda3(ColorsHolder modifier, int initialDelay, int durationMillis, int easing, int changed) {
        this.modifier = modifier;
        this.initialDelay = initialDelay;
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four ints pass through in declaration order, and the runtime Composer and int come
        // after them.
        return UpgradeCenterKt.upgradeCenterContent(this.modifier, this.initialDelay, this.durationMillis, this.easing, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
