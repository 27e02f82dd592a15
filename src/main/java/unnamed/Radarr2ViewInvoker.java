/*
 * Binds thirteen values, including two StateHolder references, and implements Function1Type rather
 * than a two-argument function. Its single invoke argument is cast to ContentScope and appended
 * after the captured values in a call to Radarr2ViewKt.movieListContent, whose result is returned.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2ViewKt;

import java.util.List;

public final class Radarr2ViewInvoker implements Function1Type {
    public final boolean isSearching;
    public final List onClick;
    public final boolean onLongClick;
    public final boolean paddingBottom;
    public final int paddingTop;
    public final int rowSpacing;
    public final int seed;
    public final int showFooter;
    public final long showHeader;
    public final String tags;
    public final long timestamp;
    public final StateHolder columnCount;
    public final StateHolder title;

    public Radarr2ViewInvoker(boolean isSearching, List onClick, boolean onLongClick, boolean paddingBottom, int paddingTop, int rowSpacing, int seed, int showFooter, long showHeader, String tags, long timestamp, StateHolder columnCount, StateHolder title) {
        this.isSearching = isSearching;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        this.rowSpacing = rowSpacing;
        this.seed = seed;
        this.showFooter = showFooter;
        this.showHeader = showHeader;
        this.tags = tags;
        this.timestamp = timestamp;
        this.columnCount = columnCount;
        this.title = title;
    }

    @Override // unnamed.Function1Type
    public final Object invoke(Object obj) {
        // No int is unboxed here, so a null argument reaches the target as is. Only an argument of
        // another type fails, with a ClassCastException on the cast.
        return Radarr2ViewKt.movieListContent(this.isSearching, this.onClick, this.onLongClick, this.paddingBottom, this.paddingTop, this.rowSpacing, this.seed, this.showFooter, this.showHeader, this.tags, this.timestamp, this.columnCount, this.title, (ContentScope) obj);
    }
}
