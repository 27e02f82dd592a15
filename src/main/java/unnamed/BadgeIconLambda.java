package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function3;

/**
 * The missing-search badges' lambda over the accent colour and the label size: kind 0 is the list
 * badge's Searching content (RowScope), kinds 1-4 the search segments, which get the menu-open
 * flag (list retry, list search, poster retry, poster search).
 */
public final class BadgeIconLambda implements Function3 {
    private final byte kind;
    private final long accent;
    private final long accentBg;

    public BadgeIconLambda(byte kind, long accent, long accentBg) {
        this.kind = kind;
        this.accent = accent;
        this.accentBg = accentBg;
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int ch = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                return ArrMissingSearchBadgeKt.renderBadgeAuto(accent, accentBg, (RowScope) arg, c, ch);
            case 1:
                return ArrMissingSearchBadgeKt.listRetrySegment(accent, accentBg, ((Boolean) arg).booleanValue(), c, ch);
            case 2:
                return ArrMissingSearchBadgeKt.listSearchSegment(accent, accentBg, ((Boolean) arg).booleanValue(), c, ch);
            case 3:
                return ArrMissingSearchBadgeKt.posterRetrySegment(accent, accentBg, ((Boolean) arg).booleanValue(), c, ch);
            case 4:
                return ArrMissingSearchBadgeKt.posterSearchSegment(accent, accentBg, ((Boolean) arg).booleanValue(), c, ch);
            default:
                throw new IllegalStateException("no badge lambda for kind " + kind);
        }
    }
}
