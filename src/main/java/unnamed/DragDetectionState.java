/*
 * Mutable state for a drag detector: the touch-slop stage it is waiting in, plus flags for whether
 * slop was reached and a drag started.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragDetectionState extends BatteryIconCache {
    public IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop awaitDown;
    public boolean dragStarted;
    public boolean touchSlopReached;
}
