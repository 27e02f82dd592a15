/*
 * Plain holder of two consumed flags and an awaiting-touch-slop drag state, with no logic of its
 * own.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragDetectionNode extends BackgroundKt {
    public boolean consumedDown;
    public boolean consumedUp;
    public DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;
}
