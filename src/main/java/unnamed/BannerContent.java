/*
 * Wraps one action as a three-argument composable body; on invoke it hands the action, plus the
 * scope cast to AnimatedVisibilityScope, the Composer and the changed bits, to the BottomNavBarKt
 * body that kind picks.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** AnimatedVisibility content over one action, by kind: 2 the dashboard's unlock banner (the action runs on click). */
public final class BannerContent implements Function3 {
    public final Function0 action;
    public final byte kind;

    public BannerContent(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 2 has a body. Any other kind throws IllegalStateException at invoke, not at
        // construction, so a bad kind shows up at the first composition.
        switch (this.kind) {
            case 2:
                return BottomNavBarKt.unlockBannerBody(this.action, (AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
            default:
                throw new IllegalStateException("BannerContent: kind " + this.kind + " has no body");
        }
    }
}
