/*
 * Acts as a one-argument lambda whose body is chosen by the selector byte. f1 is a captured Int,
 * and f2 to f4 are captured objects that each case casts to the type it needs, so a wrong capture
 * fails with ClassCastException only when invoke runs. The argument p1 supplies the per-call
 * value. Case 3 and the default always return Done.INSTANCE, and case 1 does too unless it rejects
 * a self-read.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import com.solvonix.nzb360.commoncomposeviews.onExpandableTextLayout
import com.solvonix.nzb360.dashboard2.Screens.Settings.onOrderReceived
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.lidarr2.detail.layoutChipFlow
import kotlin.jvm.internal.Ref.IntRef
import java.util.ArrayList

class MultiCaseFunctionWithArg private constructor(
    @JvmField val selector: Byte,
    @JvmField val f1: Int,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
    @JvmField val f4: Any?,
) : OneArgFunction {
    /**
     * Fixes the selector at 2, the case that forwards to onExpandableTextLayout.
     */
    constructor(f1: Int, f2: DelegatedState, f3: DelegatedState, f4: DelegatedState) : this(2.toByte(), f1, f2, f3, f4)
    /**
     * Takes its arguments in the order f3, f4, f2, f1, selector and reorders them for the primary
     * constructor.
     */
    constructor(f3: Any?, f4: Any?, f2: Any?, f1: Int, selector: Byte) : this(selector, f1, f2, f3, f4)

    override fun invoke(p1: Any?): Any? = when (selector) {
        0.toByte() -> {
            onOrderReceived(f3 as OneArgFunction, f4 as DashboardTab, f2 as DelegatedState, f1, p1 as DashboardCard)
        }

        1.toByte() -> {
            val outerMeasurable = f3 as DerivedValue
            val intrinsicMeasureScope = f4 as DepthCounter
            val intrinsicMeasurable = f2 as DependencyMap
            // A read of the derived value itself is rejected with null. Any other read returns
            // Done.INSTANCE, but only TrackedState reads are recorded.
            if (p1 !== outerMeasurable) {
                if (p1 is TrackedState) {
                    // Keeps the smallest depth seen for p1. With depth 5 and f1 2 the limit is 3,
                    // so a stored 1 stays 1, while an absent entry, taken as Int.MAX_VALUE,
                    // becomes 3.
                    val limit = intrinsicMeasureScope.depth - f1
                    val index = intrinsicMeasurable.indexOf(p1)
                    intrinsicMeasurable.put(
                        Math.min(limit, if (index >= 0) intrinsicMeasurable.values[index] else Int.MAX_VALUE),
                        p1,
                    )
                }
                Done.INSTANCE
            } else {
                RuntimeChecks.illegalState("A derived state calculation cannot read itself")
                null
            }
        }

        2.toByte() -> {
            onExpandableTextLayout(
                f1,
                f2 as DelegatedState,
                f3 as DelegatedState,
                f4 as DelegatedState,
                p1 as TextLayoutInfo,
            )
        }

        3.toByte() -> {
            val rowState = f3 as HorizontalScrollLayout
            val measureScope = f4 as MeasureContext
            val placeable = f2 as PlacedItem
            val placementScope = p1 as PlacementContext
            val cursorOffset = rowState.cursorOffset
            val scrollPosition = rowState.scrollPosition
            val textTransform = rowState.textTransform
            // The layout provider may yield null, and then layoutInfo is null as well.
            val layoutInfo =
                (rowState.layoutProvider.invoke() as TextLayoutHolder?)?.layoutInfo
            // The cursor rectangle is computed from the placement, offset, transform and current
            // layout. The flag marks an RTL layout direction, and the placeable width bounds the
            // result.
            val cursorRect =
                CursorRects.cursorRect(
                    placementScope,
                    cursorOffset,
                    textTransform,
                    layoutInfo,
                    measureScope.layoutDirection == LayoutDirection.Rtl,
                    placeable.width,
                )
            // The scroll position is adjusted so the cursor rectangle fits within the placeable
            // width, and f1 is passed through as well.
            scrollPosition.update(Orientation.Horizontal, cursorRect, f1, placeable.width)
            // Places the item at the negated, rounded scroll offset with y at 0, so an offset of
            // 12.6 puts it at x = -13.
            PlacementContext.place(placeable, Math.round(-scrollPosition.offset()), 0, placementScope)
            Done.INSTANCE
        }

        4.toByte() -> {
            layoutChipFlow(
                f3 as ArrayList<*>,
                f4 as IntArray,
                f2 as IntArray,
                f1,
                p1 as PlacementContext,
            )
        }

        else -> {
            val target = f3 as ItemRangeReceiver
            val response = f4 as RangeKey
            // The IntRef is read at call time, so a later change to its element is seen by the
            // next invoke.
            val it = (f2 as IntRef).element
            // p1 must be an Int here, or the cast throws.
            val intValue = p1 as Int
            target.report(
                response,
                it,
                f1,
                intValue,
            )
            Done.INSTANCE
        }
    }
}
