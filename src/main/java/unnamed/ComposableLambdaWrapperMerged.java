// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposableLambdaWrapper.java.
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/**
 * The kinds of ComposableLambdaWrapper that only the lambda singletons of DiskSpaceCard built; the
 * Compose compiler makes those lambdas from DiskSpaceCard.kt itself, so no caller builds these kinds.
 */
public final class ComposableLambdaWrapperMerged implements Function3 {
    public final byte kind;

    public ComposableLambdaWrapperMerged(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 17:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DiskSpaceCardKt.a((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 18:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DiskSpaceCardKt.c((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 19:
            default:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DiskSpaceCardKt.b((RowScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
