/*
 * Decides the column widths for a lazy grid. It fits as many columns of at least minSize dp as the
 * width allows, but never fewer than minColumns or 1. The pixel width is then split among those
 * columns.
 */
package com.solvonix.nzb360.radarr2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.grid.GridCells;

final class AdaptiveMinColumnsGridCells implements GridCells {
    private final float minSize;
    private final int minColumns;

    private AdaptiveMinColumnsGridCells(float minSize, int minColumns) {
        this.minSize = minSize;
        this.minColumns = minColumns;
    }

    /**
     * This public constructor only takes a marker argument and forwards to the private one.
     */
    public AdaptiveMinColumnsGridCells(float minSize, int minColumns, DefaultConstructorMarker marker) {
        this(minSize, minColumns);
    }

    @Override
    public List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        // Worked example: availableSize 1000, spacing 16, density 2.5 and minSize 120 give 300 px
        // per cell, and 1016 / 316 = 3 columns. With minColumns 2, the larger value 3 is kept.
        int max = Math.max((availableSize + spacing) / (spacing + Math.round(density.getDensity() * this.minSize)), Math.max(this.minColumns, 1));
        int totalSpacing = (max - 1) * spacing;
        // Continuing the example, the total spacing is 32, so 968 / 3 gives 322 with remainder 2.
        // The widths are 323, 323 and 322, which add back up to 968.
        int cellSize = (availableSize - totalSpacing) / max;
        int remainder = (availableSize - totalSpacing) % max;
        ArrayList arrayList = new ArrayList(max);
        // the leftover pixels are spread one by one over the first cells
        for (int index = 0; index < max; index++) {
            arrayList.add(Integer.valueOf(cellSize + (index < remainder ? 1 : 0)));
        }
        return arrayList;
    }
}
