/*
 * Wraps a label and a kind byte as a three-argument Compose lambda that draws card-message button
 * content through PopularMusicCardKt.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import kotlin.jvm.functions.Function3;

/** The popular-music card message's button content (kind 4): refresh icon and label. */
public final class LabelContentLambda implements Function3 {
    private final String label;
    private final byte kind;

    public LabelContentLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Only kind 4 has a body. Any other kind is accepted by the constructor and fails only
        // when invoked.
        if (kind == 4) {
            // The boxed change flags arrive as a Number and are unboxed to an int.
            return PopularMusicCardKt.cardMessageButtonContent(label, (RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        }
        throw new IllegalStateException("LabelContentLambda kind " + kind);
    }
}
