/*
 * Holds the arguments of one aurora blob call so Compose can run it again. Each invoke passes the
 * stored colour, size, modifier and the two int flag words back to
 * IntroToNzb360CardKt.auroraBlobContent, together with the Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import kotlin.jvm.functions.Function2;

/** The intro card's aurora blob restart lambda, forwarding to IntroToNzb360CardKt.auroraBlobContent. */
public final class AuroraBlobRecomposer implements Function2 {
    /**
     * A packed Color value, kept as a long.
     */
    private final long color;
    private final float sizeDp;
    private final Modifier modifier;
    private final int changed;
    private final int mask;

    public AuroraBlobRecomposer(long color, float sizeDp, Modifier modifier, int changed, int mask) {
        this.color = color;
        this.sizeDp = sizeDp;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument must be a Number; its int value becomes the last argument, and any
        // other type throws ClassCastException here.
        return IntroToNzb360CardKt.auroraBlobContent(color, sizeDp, modifier, changed, mask, (Composer) composer,
                ((Number) ignored).intValue());
    }
}
