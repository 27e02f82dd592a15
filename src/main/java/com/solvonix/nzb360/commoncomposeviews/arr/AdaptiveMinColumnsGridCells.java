/*
 * Splits a grid's cross axis into equal cells: it fits as many cells of at least minSize plus
 * spacing as the space allows, never fewer than minColumns, and gives the leftover pixels to the
 * first cells.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.grid.GridCells;
import unnamed.LayoutConstraints;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Density;

/**
 * Fits as many cells of at least {@code minSize} as possible, but never fewer than
 * {@code minColumns}.
 */
public final class AdaptiveMinColumnsGridCells implements GridCells {
   public static final int $stable = 0;
   private final float minSize;
   private final int minColumns;

   private AdaptiveMinColumnsGridCells(float minSize, int minColumns) {
      this.minSize = minSize;
      this.minColumns = minColumns;
   }

   @Override
   public List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
      density.getClass();
      // Adding one spacing turns n cells with n-1 gaps into n whole cell-plus-spacing units.
      // Example: availableSize 1001, spacing 16 and minSize 200 px give 1017 / 216 = 4 cells.
      int totalSize = availableSize + spacing;
      int cellWithSpacing = (LayoutConstraints.roundToPx(density, this.minSize) + spacing);
      // Raising minColumns to at least 1 keeps count above zero for the divisions below.
      int minCount = Math.max(this.minColumns, 1);
      int count = totalSize / cellWithSpacing;
      count = Math.max(count, minCount);
      int gaps = count - 1;
      int usableSize = availableSize - gaps * spacing;
      // In the example, 1001 - 3*16 = 953, so 953 / 4 = 238 remainder 1, giving 239, 238, 238,
      // 238.
      int cellSize = usableSize / count;
      int remainder = usableSize % count;
      ArrayList<Integer> sizes = new ArrayList<>(count);

      // The first cells take one extra pixel each until the remainder is used up
      for(int index = 0; index < count; ++index) {
         byte extra;
         if (index < remainder) {
            extra = 1;
         } else {
            extra = 0;
         }

         sizes.add(cellSize + extra);
      }

      return sizes;
   }

   public AdaptiveMinColumnsGridCells(float minSize, int minColumns, DefaultConstructorMarker marker) {
      this(minSize, minColumns);
   }
}
