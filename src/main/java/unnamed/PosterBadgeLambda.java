/*
 * Badge row content as a three-argument function. invoke checks the kind, then passes the label
 * and colour with the row scope, composer and changed flags to posterMissingContent.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function3;

/** The poster badge's content over a packed colour and a label: kind 2 is the Missing content. */
public final class PosterBadgeLambda implements Function3 {
    private final byte kind;
    private final long color;
    private final String label;

    public PosterBadgeLambda(byte kind, long color, String label) {
        this.kind = kind;
        this.color = color;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 2 has content. The constructor accepts any byte, so another kind throws on
        // every invoke.
        if (kind != 2) {
            throw new IllegalStateException("no poster badge content for kind " + kind);
        }
        return ArrMissingSearchBadgeKt.posterMissingContent(label, color, (RowScope) scope, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
