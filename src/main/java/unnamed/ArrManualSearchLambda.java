/*
 * Holds five values fixed at construction and, on each invoke, passes them with the supplied
 * Composer and int to ArrManualSearchSheetKt.manualSearchSheetContent, returning that call's
 * result.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSortOption;

public final class ArrManualSearchLambda implements Function2 {
    public final boolean $showHeader$inlined;
    public final long $maxSize$inlined;
    public final boolean $showFilters$inlined;
    /**
     * The sort option is stored as given and never checked, so a null reaches the target
     * unchanged.
     */
    public final ArrReleaseSortOption $sortOption$inlined;
    public final boolean $ascending$inlined;

    public ArrManualSearchLambda(boolean showHeader, long maxSize, boolean showFilters, ArrReleaseSortOption sortOption, boolean ascending) {
        this.$showHeader$inlined = showHeader;
        this.$maxSize$inlined = maxSize;
        this.$showFilters$inlined = showFilters;
        this.$sortOption$inlined = sortOption;
        this.$ascending$inlined = ascending;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxes p2, so a null p2 throws NullPointerException and a non-Integer throws
        // ClassCastException before the sheet content is called.
        int intValue = (Integer) p2;
        return ArrManualSearchSheetKt.manualSearchSheetContent(this.$showHeader$inlined, this.$maxSize$inlined, this.$showFilters$inlined, this.$sortOption$inlined, this.$ascending$inlined, composer, intValue);
    }
}
