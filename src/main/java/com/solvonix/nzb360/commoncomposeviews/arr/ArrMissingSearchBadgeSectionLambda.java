package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Holds every badge setting, so each call to missingSearchBadge needs only the Composer and the
 * Integer.
 */
public final class ArrMissingSearchBadgeSectionLambda implements Function2 {
    public final long containerColor;
    public final float elevation;
    public final PaddingValues padding;
    public final SearchMenu menu;
    public final Function3 content;
    public final Function3 leadingContent;
    public final int width;
    public final int height;
    /**
     * The two Function3 values and width and height share types, so swapping either pair compiles but
     * changes the layout.
     */
    public ArrMissingSearchBadgeSectionLambda(long containerColor, float elevation, PaddingValues padding, SearchMenu menu, Function3 content, Function3 leadingContent, int width, int height) {
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.padding = padding;
        this.menu = menu;
        this.content = content;
        this.leadingContent = leadingContent;
        this.width = width;
        this.height = height;
    }
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ArrMissingSearchBadgeKt.missingSearchBadge(this.containerColor, this.elevation, this.padding, this.menu, this.content, this.leadingContent, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
    }
}
