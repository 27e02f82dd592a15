package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function3;

/**
 * The badge content lambda R8 shared between composables: the scope, a Composer and the $changed
 * bits in, the badge's text composed through the composable's own content entry point with the
 * captured value (a packed colour). The kind names the badge. Kinds 0 and 1, the bottom tab bar's
 * count badge, belonged to the Java form of that bar; its Kotlin form (BottomTabBarPanel) draws
 * the badge itself.
 */
public final class BadgeTextLambda implements Function3 {
    private final Object value;
    private final byte kind;

    public BadgeTextLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int ch = ((Integer) changed).intValue();
        switch (kind) {
            case 4:
                return ArrMissingSearchBadgeKt.listGrabbedContent(((Long) value).longValue(), (RowScope) scope, c, ch);
            case 5:
                return ArrMissingSearchBadgeKt.listNoResultsContent(((Long) value).longValue(), (RowScope) scope, c, ch);
            case 6:
                return ArrMissingSearchBadgeKt.listMissingContent(((Long) value).longValue(), (RowScope) scope, c, ch);
            case 7:
                return ArrMissingSearchBadgeKt.posterSearchingContent(((Long) value).longValue(), (RowScope) scope, c, ch);
            case 8:
                return ArrMissingSearchBadgeKt.posterGrabbedContent(((Long) value).longValue(), (RowScope) scope, c, ch);
            case 9:
                return ArrMissingSearchBadgeKt.posterNoResultsContent(((Long) value).longValue(), (RowScope) scope, c, ch);
            default:
                throw new IllegalStateException("no badge content for kind " + kind);
        }
    }
}
