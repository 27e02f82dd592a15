package com.solvonix.nzb360.commoncomposeviews.arr;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;

/**
 * Drag state for a nav bar action pill: its bounds in root coordinates, vertical offset, and
 * lifted and armed flags. Each starts at ZERO, 0, false and false. The setters are independent, so
 * callers keep the flags and offset consistent.
 */
public final class ArrNavBarActionDragState {
    public static final int $stable = 0;
    private final MutableState pillBoundsInRootState = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
    private final MutableFloatState offsetYState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    private final MutableState isLiftedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState isArmedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final float getOffsetY$app() {
        return ((MutableFloatState) this.offsetYState).getFloatValue();
    }

    public final Rect getPillBoundsInRoot$app() {
        return (Rect) this.pillBoundsInRootState.getValue();
    }

    public final boolean isArmed$app() {
        return ((Boolean) this.isArmedState.getValue()).booleanValue();
    }

    public final boolean isLifted$app() {
        return ((Boolean) this.isLiftedState.getValue()).booleanValue();
    }

    public final void setArmed$app(boolean z) {
        this.isArmedState.setValue(Boolean.valueOf(z));
    }

    public final void setLifted$app(boolean z) {
        this.isLiftedState.setValue(Boolean.valueOf(z));
    }

    public final void setOffsetY$app(float f) {
        ((MutableFloatState) this.offsetYState).setFloatValue(f);
    }

    public final void setPillBoundsInRoot$app(Rect rectBounds) {
        this.pillBoundsInRootState.setValue(rectBounds);
    }
}
