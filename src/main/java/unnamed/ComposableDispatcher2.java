package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * One class stands in for many two-argument lambdas. kind picks the target, and each target gets
 * the same MutableState. For most kinds the arguments are a Composer and boxed change flags. Kinds
 * 7 and 8 take a preference and its current value instead.
 */
// Kind 13 is the Unraid notifications card's archive-all button content; the other bodies R8 merged into this class are kept in ComposableDispatcher2Merged.java.
public final class ComposableDispatcher2 implements Function2 {

    public final byte kind;
    public final MutableState state;

    public ComposableDispatcher2(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final byte kind = this.kind;
        final MutableState state = this.state;
        switch (kind) {
            case 13: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return UnraidNotificationsCardKt.archiveButtonContent(state, composer0, changed0);
            }

            default:
                throw new IllegalArgumentException("ComposableDispatcher2: kind " + kind + " has no body");
        }
    }
}
