/*
 * Draws a navigation rail bar in Compose: it opens a restart group, skips its body when allowed,
 * otherwise emits an element with content from a shared lambda, then registers a restart lambda so
 * recomposition re-enters this function.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import androidx.compose.material3.E0_2;
import androidx.compose.runtime.n0_2;

public final class Dashboard2ViewKt {
    public static final void NavigationRailBar(androidx.compose.runtime.i_2 composer, final int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.Y(235139799);
        // Skipping happens only when no changed bits are set and the composer permits it.
        if (changed == 0 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            E0_2.a(androidx.compose.foundation.layout.c_2.z(androidx.compose.ui.m_2.a, 0.0f, 78, 0.0f, 0.0f, 13), androidx.compose.ui.graphics.v.k, 0L, null, null, ComposableSingletons$Dashboard2ViewKt.INSTANCE.getLambda_11$app_prodRelease(), composerImpl, 196662, 28);
        }
        // Ending the group yields a scope; when it is null, no restart is attached.
        n0_2 scope = composerImpl.u();
        if (scope != null) {
            // Re-runs this composable when the restart scope is invalidated
            scope.d = new com.solvonix.nzb360.commoncomposeviews.RecomposeLambda(changed, 2);
        }
    }

    private static final f7.u_2 NavigationRailBar$lambda$0(int changed, androidx.compose.runtime.i_2 composer, int ignored) {
        // ORing in 1 makes changed nonzero (0 becomes 1), so the skip test fails and the body
        // always re-runs.
        NavigationRailBar(composer, androidx.compose.runtime.o_2.g0(changed | 1));
        return f7.u_2.a;
    }

    /**
     * The third argument is ignored.
     */
    public static f7.u_2 restartNavigationRailBar(int changed, androidx.compose.runtime.i_2 composer, int ignored) {
        return NavigationRailBar$lambda$0(changed, composer, ignored);
    }
}
