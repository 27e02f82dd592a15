/*
 * Captures a drag state and, when invoked with two Float values, passes them unboxed to
 * releaseDrag.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import unnamed.fh2;

public final class ArrNavBarActionSwipeLambda implements fh2 {
    public final ArrNavBarActionDragState dragState;
    public ArrNavBarActionSwipeLambda(ArrNavBarActionDragState dragState) {
        this.dragState = dragState;
    }
    @Override // unnamed.fh2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Float objects, and they reach releaseDrag in the order
        // given.
        return ArrNavBarKt$ArrNavBarActionItem$swipeUpModifier$1$1$release$1.releaseDrag(this.dragState, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
    }
}
