/*
 * Routes invoke to one of several behaviors chosen by the kind byte, using the captured target,
 * index and argument plus the call argument. Kinds 0 to 3 forward to UI helper functions and
 * return their results. Kind 4 prunes stale ScatterMap entries while recording reads and abandoned
 * observers in a composer. Kind 5 places a Placeable shifted by a clamped scroll value, and every
 * other kind scrolls a controller and places content at its offset. Kinds 4 and up return Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.commoncomposeviews.GridLayoutKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPillTabRowKt;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerKt;

import java.util.List;
import java.util.Set;

public final class DispatchLambda implements Function1 {

    public final Object target;
    public final int index;
    public final Object argument;
    public final byte kind;

    public DispatchLambda(Object target, int index, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Fixes kind 3, so invoke always hands these values to
     * Radarr2PosterViewerKt.onPageZoomChanged.
     */
    public DispatchLambda(int index, androidx.compose.foundation.pager.d target, MutableState argument) {
        this.kind = 3;
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the same fields as the first constructor, but index and argument swap places in the
     * parameter list.
     */
    public DispatchLambda(Object target, Object argument, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object argument = this.argument;
        Object target = this.target;
        // Cases 0 to 3 return the helper's result directly; the rest break out and return Unit.
        switch (kind) {
            case 0:
                return ArrPillTabRowKt.updateTabBounds((SnapshotStateList) target, index, (MutableState) argument, (MediaItem2) arg);
            case 1:
                return EditRequestBottomSheetKt.onSeasonSetChanged((Function1) target, (Set) argument, index, (Boolean) arg);
            case 2:
                return GridLayoutKt.maxRowGridContent((List) target, index, (Function1) argument, (LazyItemScope) arg);
            case 3:
                return Radarr2PosterViewerKt.onPageZoomChanged(index, (androidx.compose.foundation.pager.d) target, (MutableState) argument, (Boolean) arg);
            case 4:
                ScopeUpdateScope scopeUpdateScope = (ScopeUpdateScope) target;
                ScatterMap scatterMap = (ScatterMap) argument;
                Composition composition = (Composition) arg;
                // Pruning runs only when the scope still carries this index, the map is the
                // scope's own target, and the composition is a ComposerImpl, because the slot
                // table and abandon set are read from it.
                if (scopeUpdateScope.index == index && Intrinsics.areEqual(scatterMap, scopeUpdateScope.target) && (composition instanceof ComposerImpl)) {
                    // Walk the map's control bytes group by group, visiting only occupied slots.
                    long[] jArr = scatterMap.controls;
                    // The loop visits words 0 through length inclusive, which is one fewer than
                    // the array holds.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // A word that fails this test has no slot to visit, so it is skipped
                            // as a whole.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every word yields 8 slots except the last: there, i - length is
                                // 0, ~0 >>> 31 is 1, and only 7 slots are checked. With length 3,
                                // words 0 to 2 give 8 and word 3 gives 7.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        // The slot index is the word number times 8 plus the byte
                                        // position; for example, word 2, byte 5 gives 21.
                                        int i4 = (i << 3) + i3;
                                        Object obj = scatterMap.keys[i4];
                                        // An entry is stale when its stored value differs from the
                                        // current index. Each stale key is recorded as read for
                                        // the scope. If it is a RememberObserver missing from the
                                        // slot table, it goes into the abandon set, and into the
                                        // pending table when one exists.
                                        boolean z = scatterMap.values[i4] != index;
                                        if (z) {
                                            ComposerImpl composerImpl = (ComposerImpl) composition;
                                            SlotTable slotTable = composerImpl.slots;
                                            SlotUtils.recordRead(slotTable, obj, scopeUpdateScope);
                                            if (obj instanceof RememberObserver) {
                                                RememberObserver rememberObserver = (RememberObserver) obj;
                                                if (!slotTable.contains(rememberObserver)) {
                                                    SlotUtils.recordAbandon(composerImpl.abandonSet, rememberObserver);
                                                }
                                                SlotTable slotTable2 = scopeUpdateScope.pending;
                                                if (slotTable2 != null) {
                                                    slotTable2.add(obj);
                                                }
                                            }
                                        }
                                        // Removal comes after the recording, which still needs the
                                        // key at this slot; entries whose value equals index are
                                        // kept.
                                        if (z) {
                                            scatterMap.removeAt(i4);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low 8 bits.
                                    j >>= 8;
                                }
                                // Only the final word yields fewer than 8 slots, so this ends the
                                // scan.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                break;
            case 5:
                ScrollMeasureState scrollMeasureState = (ScrollMeasureState) target;
                Placeable placeable = (Placeable) argument;
                AlignedPainter placementScope = (AlignedPainter) arg;
                // The scroll value is raised to at least 0, capped at index, and then negated. For
                // example, value 250 with index 100 gives -100, and value -5 gives 0.
                int value = scrollMeasureState.valueHolder.getValue();
                if (value < 0) {
                    value = 0;
                }
                int min = -(value <= index ? value : index);
                // With reverse set, the shift goes to the second coordinate and the first is 0;
                // otherwise the first coordinate gets it and the second is 0.
                int i5 = scrollMeasureState.reverse ? 0 : min;
                if (!scrollMeasureState.reverse) {
                    min = 0;
                }
                // autoMirror is on only for this one placement and is reset afterwards, so the
                // flag does not stay set on the scope.
                placementScope.autoMirror = true;
                AlignedPainter.drawMirroredAtWithBlock(placementScope, placeable, i5, min, null, 12);
                placementScope.autoMirror = false;
                break;
            default:
                DragScrollState dragScrollState = (DragScrollState) target;
                Placeable placeable2 = (Placeable) argument;
                AlignedPainter placementScope2 = (AlignedPainter) arg;
                int i6 = dragScrollState.index;
                ScrollableController scrollableController = dragScrollState.scrollable;
                LayoutSpec spec = dragScrollState.spec;
                // The provider may return null, and then null bounds are passed to createBounds.
                ItemInfo info = (ItemInfo) dragScrollState.provider.invoke();
                RectBounds rectBounds = info != null ? info.bounds : null;
                int i7 = placeable2.width;
                // Scrolls vertically using bounds built from the scope, the drag index, the spec,
                // the item bounds and the placeable width, passing index and the placeable height
                // along.
                scrollableController.scrollBy(Orientation.Vertical, ModifierUtils.createBounds(placementScope2, i6, spec, rectBounds, false, i7), index, placeable2.height);
                // The content is placed at the negated, rounded offset; for example, an offset of
                // 12.6 places it at y -13.
                AlignedPainter.drawMirroredAt(placeable2, 0, Math.round(-scrollableController.getOffset()), placementScope2);
                break;
        }
        return unit;
    }
}
