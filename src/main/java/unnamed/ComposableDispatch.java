package unnamed;

import com.solvonix.nzb360.commoncomposeviews.BottomTabBarKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * Serves two composables. The TagSet constructor sets kind 0 and the Function1 constructor sets kind 1,
 * so payload's type always matches kind.
 */
public final class ComposableDispatch implements Function3 {
    public final byte kind;
    public final List items;
    public final long colorArg;
    public final int flags;
    public final Object payload;

    public ComposableDispatch(List items, int flags, long colorArg, Function1 payload) {
        kind = 1;
        this.items = items;
        this.colorArg = colorArg;
        this.flags = flags;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // flags comes before colorArg here but after it in the other branch. Keep each
                // order tied to its callee.
                throw new IllegalArgumentException("ComposableDispatch: kind " + kind + " has no body");
            default:
                return BottomTabBarKt.tabBarItems(this.items, this.colorArg, this.flags, (Function1) payload, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public ComposableDispatch(List items, Object payload, int flags, long colorArg) {
        kind = 0;
        this.items = items;
        this.payload = payload;
        this.flags = flags;
        this.colorArg = colorArg;
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
