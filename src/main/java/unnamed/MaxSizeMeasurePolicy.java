package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures every child with the same constraints and sizes itself to the largest child width and
 * height. The measured size is also published to state.size.
 */
public final class MaxSizeMeasurePolicy implements BackgroundStyle {
    public final SizeStateHolder state;
    /**
     * Set by the first lookahead pass and never cleared here. From then on, non-lookahead passes
     * stop overwriting state.size.
     */
    public boolean lookaheadDone;

    public MaxSizeMeasurePolicy(SizeStateHolder stateContainer) {
        this.state = stateContainer;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // The intrinsic width is the largest child intrinsic. An empty list gives 0, and a single
        // child skips the loop.
        int maxMin = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int first = ((ColumnLayoutMeasure) measurables.get(0)).minIntrinsicWidth(height);
        int lastIndex = measurables.size() - 1;
        maxMin = first;
        // The loop bound is inclusive. It visits indices 1..lastIndex, so the child at index 0 is
        // read only once.
        if (1 <= lastIndex) {
            int i = 1;
            while (true) {
                int next = ((ColumnLayoutMeasure) measurables.get(i)).minIntrinsicWidth(height);
                if (next > maxMin) {
                    maxMin = next;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return maxMin;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int maxVal = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int first = ((ColumnLayoutMeasure) measurables.get(0)).maxIntrinsicWidth(height);
        int lastIndex = measurables.size() - 1;
        maxVal = first;
        if (1 <= lastIndex) {
            int i = 1;
            while (true) {
                int next = ((ColumnLayoutMeasure) measurables.get(i)).maxIntrinsicWidth(height);
                if (next > maxVal) {
                    maxVal = next;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return maxVal;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int maxMin = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int first = ((ColumnLayoutMeasure) measurables.get(0)).minIntrinsicHeight(width);
        int lastIndex = measurables.size() - 1;
        maxMin = first;
        if (1 <= lastIndex) {
            int i = 1;
            while (true) {
                int next = ((ColumnLayoutMeasure) measurables.get(i)).minIntrinsicHeight(width);
                if (next > maxMin) {
                    maxMin = next;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return maxMin;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int maxVal = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int first = ((ColumnLayoutMeasure) measurables.get(0)).maxIntrinsicHeight(width);
        int lastIndex = measurables.size() - 1;
        maxVal = first;
        if (1 <= lastIndex) {
            int i = 1;
            while (true) {
                int next = ((ColumnLayoutMeasure) measurables.get(i)).maxIntrinsicHeight(width);
                if (next > maxVal) {
                    maxVal = next;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return maxVal;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long constraints) {
        int maxWidth = 0;
        int maxHeight = 0;
        // Placeables are kept in measure order, and that is the order the placer receives.
        ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            // Every child gets the incoming constraints unchanged, so each may grow up to the full
            // constraint bounds.
            Placeable placeable = ((ColumnLayoutMeasure) measurables.get(i)).measure(constraints);
            maxHeight = Math.max(maxHeight, placeable.height);
            maxWidth = Math.max(maxWidth, placeable.width);
            placeables.add(placeable);
        }
        // Once a lookahead pass has happened, only lookahead passes publish the measured size
        if (measureScope.isLookingAhead()) {
            this.lookaheadDone = true;
            MutableState mutableState = this.state.size;
            // Width goes in the high 32 bits and height in the low 32 bits. Masking the height
            // keeps a sign bit from spilling into the width half. For example, 100 x 40 packs as
            // (100L << 32) | 40.
            long packed = ((long) maxHeight) & 4294967295L;
            ((MutableStateHolder) mutableState).setValue(new PackedLong((((long) maxWidth) << 32) | packed));
        } else if (!this.lookaheadDone) {
            MutableState mutableState2 = this.state.size;
            long packed2 = ((long) maxHeight) & 4294967295L;
            ((MutableStateHolder) mutableState2).setValue(new PackedLong((((long) maxWidth) << 32) | packed2));
        }
        // The layout size is the child maximum and is not clamped to the constraints here.
        return MeasureScope.layout(measureScope, maxWidth, maxHeight, new PlaceablesPlacer(placeables, (byte) 1));
    }
}
