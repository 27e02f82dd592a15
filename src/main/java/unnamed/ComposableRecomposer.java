/*
 * Re-runs one of three IntroToNzb360CardKt composables, chosen by kind, with the modifier,
 * $changed and mask captured at construction and the Composer that the runtime supplies to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import kotlin.jvm.functions.Function2;

/** The intro card's modifier-only restart lambdas (3 shimmer sweep, 4 aurora backdrop, 5 gesture stage). */
public final class ComposableRecomposer implements Function2 {
    private final Modifier modifier;
    private final int changed;
    private final int mask;
    private final byte kind;

    public ComposableRecomposer(Modifier modifier, int changed, int mask, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument may be any Number; its int value is still passed on as each target's
        // last argument.
        int unused = ((Number) ignored).intValue();
        switch (kind) {
            case 3:
                return IntroToNzb360CardKt.shimmerSweepContent(modifier, changed, mask, (Composer) composer, unused);
            case 4:
                return IntroToNzb360CardKt.auroraBackdropContent(modifier, changed, mask, (Composer) composer, unused);
            case 5:
                return IntroToNzb360CardKt.gestureStageContent(modifier, changed, mask, (Composer) composer, unused);
            // Any other kind throws IllegalStateException only when invoked; the constructor does
            // not check kind.
            default:
                throw new IllegalStateException("ComposableRecomposer kind " + kind);
        }
    }
}
