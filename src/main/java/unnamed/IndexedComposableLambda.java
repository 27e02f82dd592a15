/*
 * Supplies animated-visibility content that draws the dashboard card frame's edit buttons. invoke
 * casts the scope, composer and flags and passes them, with the captured callback, to
 * CardContainerKt.lambdaEditButtons.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;

/** An animated-visibility content over one callback, by kind: 0 the dashboard card frame's edit buttons. */
public final class IndexedComposableLambda implements Function3 {
    public final Function1 callback;
    public final byte kind;

    public IndexedComposableLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The check runs on every call, so a kind other than 0 is accepted at construction but
        // throws IllegalStateException each time the content is invoked.
        if (this.kind != 0) {
            throw new IllegalStateException("IndexedComposableLambda: kind " + this.kind + " has no body");
        }
        return CardContainerKt.lambdaEditButtons(this.callback, (AnimatedVisibilityScope) scope, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
