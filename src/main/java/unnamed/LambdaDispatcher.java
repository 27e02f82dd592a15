package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * Each instance runs one branch of invoke, picked by kind; state and p1 must have the types that
 * branch casts to, or the call throws ClassCastException.
 * Kind 14 draws the intro card's shimmer sweep: state is the band's linear gradient brush, p1 the
 * draw scope of the layer's content. The other bodies R8 merged into this class are kept in
 * LambdaDispatcherMerged.java; no caller builds them.
 */
public final class LambdaDispatcher implements Function1 {
    public final byte kind;
    public final Object state;

    public LambdaDispatcher(Object obj, byte b) {
        this.kind = b;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 14:
                return IntroToNzb360CardKt.drawShimmerSweep((LinearGradientBrush) this.state, (DrawScope) p1);
            default:
                throw new IllegalArgumentException("LambdaDispatcher: kind " + this.kind + " has no body");
        }
    }
}
