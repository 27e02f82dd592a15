/*
 * Measures and places a row of at least five children. The children other than indices 1 and 4
 * take their natural widths, and children 1 and 4 split whatever width is left. All children are
 * then laid out left to right with a fixed gap and centred vertically. The intrinsic-size methods
 * defer to the interface defaults, and measuring keeps no state, so the one INSTANCE can be
 * shared.
 */
package com.solvonix.nzb360.tracearr.composables;

import java.util.List;

import unnamed.AlignedPainter;
import unnamed.BackgroundStyle;
import unnamed.CollectionUtils;
import unnamed.ColorPacker;
import unnamed.Constraints;
import unnamed.ErrorThrower;
import unnamed.IntrinsicMeasureScope;
import unnamed.IntrinsicsKt;
import unnamed.MathUtils;
import unnamed.Measurable;
import unnamed.MeasureScope;
import unnamed.Placeable;
import unnamed.ResourceStore;
import unnamed.Unit;

final class HistoryTabContentKt$HistoryMetaLine$1$1 implements BackgroundStyle {
    public static final HistoryTabContentKt$HistoryMetaLine$1$1 INSTANCE = new HistoryTabContentKt$HistoryMetaLine$1$1();

    public HistoryTabContentKt$HistoryMetaLine$1$1() {
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int i) {
        return BackgroundStyle.super.maxIntrinsicHeight(intrinsicMeasureScope, list, i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int i) {
        return BackgroundStyle.super.maxIntrinsicWidth(intrinsicMeasureScope, list, i);
    }

    @Override
    public final ResourceStore measure_3p2s80s(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        // The gap between neighbouring children, 4 rounded to whole pixels by the scope's density.
        final int iX0 = scope.roundToPx(4.0f);
        // The floor width that child 4 keeps when space runs short, unless its own natural width
        // is smaller still.
        final int iX02 = scope.roundToPx(34.0f);
        final Placeable[] placeableArr = new Placeable[measurables.size()];
        // size starts as the total of all gaps and then gathers the widths of the fixed children,
        // so it ends as the width that children 1 and 4 cannot use.
        int size = (measurables.size() - 1) * iX0;
        int i = 0;
        int i2 = 0;
        // Every child except 1 and 4 is measured unconstrained first.
        for (Object obj : measurables) {
            int i3 = i2 + 1;
            // Guards the index counter against int overflow before it is used as an array slot.
            if (i2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Measurable measurable = (Measurable) obj;
            if (i2 != 1 && i2 != 4) {
                Placeable placeableR0 = measurable.measure(ColorPacker.createConstraints(0, 0, 0, 0, 15));
                size += placeableR0.width;
                placeableArr[i2] = placeableR0;
            }
            i2 = i3;
        }
        // The width left for children 1 and 4, floored at zero when the fixed children already
        // overflow the maximum.
        int iH = Constraints.getMaxWidth(constraints) - size;
        if (iH < 0) {
            iH = 0;
        }
        // Children 1 and 4 share the remaining width; child 4 keeps a minimum width when space is short.
        int iO = measurables.get(1).intrinsicWidth(Integer.MAX_VALUE);
        int iO2 = measurables.get(4).intrinsicWidth(Integer.MAX_VALUE);
        // When both natural widths fit, neither changes. Otherwise child 4 gets what child 1
        // leaves, clamped between min(floor, natural) and natural, then capped at the remaining
        // width. Example: 300 px max, an 8 px gap, fixed widths 40+20+30 and four gaps give size
        // 122 and 178 remaining. With naturals 150 and 100 and a 68 px floor, child 4 gets
        // coerceIn(28, 68, 100) = 68.
        if (iO + iO2 > iH) {
            iO2 = MathUtils.coerceIn(iH - iO, Math.min(iX02, iO2), iO2);
            if (iO2 > iH) {
                iO2 = iH;
            }
        }
        // Child 1 takes what child 4 leaves, never negative and never wider than its natural
        // width; in the example coerceIn(110, 0, 150) = 110, filling exactly 300 px.
        int iK = MathUtils.coerceIn(iH - iO2, 0, iO);
        // Both flexible children are measured with the computed width passed as their maximum.
        placeableArr[1] = measurables.get(1).measure(ColorPacker.createConstraints(0, iK, 0, 0, 13));
        placeableArr[4] = measurables.get(4).measure(ColorPacker.createConstraints(0, iO2, 0, 0, 13));
        // Every slot is filled by now, because the loop covers all indices except 1 and 4 and
        // those were just set; measurables.get(4) already needs at least five children.
        for (int i4 = 0; i4 < placeableArr.length; i4++) {
            if (placeableArr[i4] == null) {
                ErrorThrower.throwIllegalArgumentWithDot(placeableArr, "null element found in ");
                return null;
            }
        }
        int length = placeableArr.length;
        if (length == 0) {
            IntrinsicsKt.throwNoSuchElement();
            return null;
        }
        // The row height is the tallest child's height.
        int height = placeableArr[0].height;
        int length2 = placeableArr.length - 1;
        if (1 <= length2) {
            int i5 = 1;
            while (true) {
                Placeable placeable = placeableArr[i5];
                int height2 = placeable.height;
                if (height < height2) {
                    height = height2;
                }
                if (i5 == length2) {
                    break;
                }
                i5++;
            }
        }
        for (Placeable placeable2 : placeableArr) {
            i += placeable2.width;
        }
        final int i6 = height;
        // The reported width is the sum of child widths plus the gaps, clamped into the incoming
        // width range. The height is clamped likewise, but placement centres against the unclamped
        // tallest height i6.
        return MeasureScope.layout(scope, MathUtils.coerceIn((length - 1) * iX0 + i, Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints)), MathUtils.coerceIn(height, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)),
                obj2 -> measure_3p2s80s$lambda$3(placeableArr, i6, iX0, (AlignedPainter) obj2));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int i) {
        return BackgroundStyle.super.minIntrinsicHeight(intrinsicMeasureScope, list, i);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List<? extends Measurable> list, int i) {
        return BackgroundStyle.super.minIntrinsicWidth(intrinsicMeasureScope, list, i);
    }

    // Places the children in a row, vertically centred, separated by the spacing.
    private static final Unit measure_3p2s80s$lambda$3(Placeable[] placeableArr, int i, int i2, AlignedPainter layout) {
        // x starts at zero and advances by each child's width plus the gap. The y offset uses
        // integer division, so an odd difference such as 5 puts 2 px above the child and 3 below.
        int i3 = 0;
        for (Placeable placeable : placeableArr) {
            AlignedPainter.place(placeable, i3, (i - placeable.height) / 2, layout);
            i3 += placeable.width + i2;
        }
        return Unit.INSTANCE;
    }
}
