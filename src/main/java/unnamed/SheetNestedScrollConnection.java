/*
 * Nested scroll handler that routes scroll and fling deltas along one axis, set by orientation, to
 * a flexible sheet's drag state. Scrolls with source 1 are passed to the drag state and the amount
 * it returns is reported as consumed on that axis, while dispatcher receives true whenever a delta
 * is passed on and false when sheetState.c is set and nothing is. Flings report their axis
 * velocity to callback; offsets and velocities are packed longs with x in the high 32 bits and y
 * in the low 32 bits.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.skydoves.flexible.core.FlexibleSheetValue;

public final class SheetNestedScrollConnection implements NestedScrollHandler {
    public final FlagCallback dispatcher;
    public final com.skydoves.flexible.core.a sheetState;
    public final Func1 callback;
    public final Orientation orientation;

    public SheetNestedScrollConnection(
            FlagCallback dispatcher,
            com.skydoves.flexible.core.a sheetState,
            Func1 callback,
            Orientation orientation) {
        this.dispatcher = dispatcher;
        this.sheetState = sheetState;
        this.callback = callback;
        this.orientation = orientation;
    }

    /**
     * Puts delta on the active axis and zero on the other; a vertical delta of 12 packs as (0,
     * 12).
     */
    public final long toOffset(float delta) {
        float x;
        float y;
        if (orientation == Orientation.Horizontal) {
            x = delta;
        } else {
            x = 0.0f;
        }
        if (orientation == Orientation.Vertical) {
            y = delta;
        } else {
            y = 0.0f;
        }
        return (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, SuspendCallback continuation) {
        float velocity;
        if (orientation == Orientation.Horizontal) {
            // The velocity on the active axis goes to callback, and all of available is reported
            // as consumed.
            velocity = VelocityValue.getX(available);
        } else {
            velocity = VelocityValue.getY(available);
        }
        callback.invoke(Float.valueOf(velocity));
        return new VelocityValue(available);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Only source 1 moves the sheet after the child has scrolled; the leftover on the active
        // axis is passed on.
        if (source == 1) {
            dispatcher.invoke(Boolean.TRUE);
            float delta;
            if (orientation == Orientation.Horizontal) {
                delta = Float.intBitsToFloat((int)(available >> 32));
            } else {
                delta = Float.intBitsToFloat((int)(available & 0xFFFFFFFFL));
            }
            return toOffset(sheetState.g.c(delta));
        }
        if (sheetState.c) {
            dispatcher.invoke(Boolean.FALSE);
        }
        // 0L packs (0, 0), since the raw bits of 0.0f are zero, so nothing is consumed.
        return 0L;
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, SuspendCallback continuation) {
        float packed = orientation == Orientation.Horizontal
                ? VelocityValue.getX(available)
                : VelocityValue.getY(available);
        com.skydoves.flexible.core.d dragState = sheetState.g;
        float currentOffset = dragState.f();
        long consumed;
        // A negative velocity is taken whole when dragState.f() is above the value held in
        // dragState.l; any other fling passes through untouched.
        if (packed < 0.0f && currentOffset > ((Number)dragState.l.getValue()).floatValue()) {
            callback.invoke(Float.valueOf(packed));
            consumed = available;
        } else {
            consumed = 0L;
        }
        return new VelocityValue(consumed);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        com.skydoves.flexible.core.a sheetState = this.sheetState;
        boolean isExpandedSheetState_cd = sheetState.c;
        com.skydoves.flexible.core.d dragState = sheetState.g;
        float delta = Float.intBitsToFloat(
                (int)(orientation == Orientation.Horizontal
                        ? available >> 32
                        : available & 0xFFFFFFFFL));
        // Negative deltas from source 1 go to the sheet before the child scrolls.
        if (delta < 0.0f && source == 1) {
            dispatcher.invoke(Boolean.TRUE);
            return toOffset(dragState.c(delta));
        }
        // Positive deltas from source 1 go to the sheet only while sheetState.c() is not
        // FullyExpanded and the field c is false; a zero delta matches neither branch.
        if (delta > 0.0f && source == 1
                && sheetState.c() != FlexibleSheetValue.FullyExpanded
                && !isExpandedSheetState_cd) {
            dispatcher.invoke(Boolean.TRUE);
            return toOffset(dragState.c(delta));
        }
        if (isExpandedSheetState_cd) {
            dispatcher.invoke(Boolean.FALSE);
        }
        return 0L;
    }
}
