package unnamed;

import com.solvonix.nzb360.commoncomposeviews.BottomTabBarKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;

import java.util.List;

/**
 * Three-argument function that forwards to one of two composable functions, chosen by which
 * constructor built it. Kind 0, from the TagSet constructor, calls drawTagChips. Kind 1, from the
 * ch2 constructor, calls tabBarItemsRow. In both cases the invoke arguments are cast to a sink or
 * callback, a composer and an Integer.
 */
public final class ComposableDispatch implements ih2 {
    public final byte kind;
    public final List items;
    public final long colorArg;
    public final int flags;
    public final Object payload;

    public ComposableDispatch(List items, int flags, long colorArg, ch2 payload) {
        // This constructor fixes kind at 1, which pairs with a ch2 payload for the cast in invoke.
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
                // flags comes before colorArg here but after it in the default branch, so each
                // call keeps its own callee's parameter order.
                return ArrBulkSelectionKt.drawTagChips(this.items, (TagSet) payload, this.flags, this.colorArg, (BaseEventSink) obj, (mz0) obj2, ((Integer) obj3).intValue());
            default:
                // The default branch covers every kind other than 0, and it casts payload to ch2.
                return BottomTabBarKt.tabBarItemsRow(this.items, this.colorArg, this.flags, (ch2) payload, (BaseCallback) obj, (mz0) obj2, ((Integer) obj3).intValue());
        }
    }

    public ComposableDispatch(List items, TagSet payload, int flags, long colorArg) {
        // Kind 0 pairs with a TagSet payload, which matches the cast in the first branch.
        kind = 0;
        this.items = items;
        this.payload = payload;
        this.flags = flags;
        this.colorArg = colorArg;
    }
}
