package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * A stateless one-argument lambda of the intro card, chosen by variant: 14 configures the shimmer's
 * keyframes (p1 is the keyframes builder), 15 draws the gesture trail between the two orbs (p1 is
 * the canvas's draw scope). The two-argument bodies and constructors R8 merged into this class are
 * kept in LambdaWrapperMerged.java; no caller builds them.
 */
public final class LambdaWrapper implements Function1 {
    public final byte variant;

    public LambdaWrapper(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 14:
                return IntroToNzb360CardKt.shimmerKeyframes((KeyframesBuilder) p1);
            case 15:
                return IntroToNzb360CardKt.drawGestureTrail((DrawScope) p1);
            default:
                throw new IllegalArgumentException("LambdaWrapper: variant " + this.variant + " has no body");
        }
    }
}
