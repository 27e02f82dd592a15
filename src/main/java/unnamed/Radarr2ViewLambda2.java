/*
 * Captures fourteen values and, unlike the two-argument lambdas, takes a single call argument,
 * cast to SabScope, which it appends before calling Radarr2View. Radarr2View's result is returned
 * unchanged.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2ViewKt;

import java.util.List;
import java.util.Map;

public final class Radarr2ViewLambda2 implements Function1Type {
    public final boolean isLoading;
    public final List items;
    public final Map labels;
    public final boolean showEmpty;
    public final boolean showHeader;
    /**
     * columns, spacing, selectedIndex and padding are four ints in a row, and accent and
     * background are longs split only by subtitle, so argument order is the only guard on which
     * number reaches which parameter.
     */
    public final int columns;
    public final int spacing;
    public final int selectedIndex;
    public final int padding;
    public final long accent;
    public final String subtitle;
    public final long background;
    public final StateHolder header;
    public final StateHolder footer;

    public Radarr2ViewLambda2(boolean isLoading, List items, Map labels, boolean showEmpty, boolean showHeader, int columns, int spacing, int selectedIndex, int padding, long accent, String subtitle, long background, StateHolder header, StateHolder footer) {
        this.isLoading = isLoading;
        this.items = items;
        this.labels = labels;
        this.showEmpty = showEmpty;
        this.showHeader = showHeader;
        this.columns = columns;
        this.spacing = spacing;
        this.selectedIndex = selectedIndex;
        this.padding = padding;
        this.accent = accent;
        this.subtitle = subtitle;
        this.background = background;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        // A caller passing anything other than a SabScope gets ClassCastException here; a null
        // passes the cast and reaches Radarr2View.
        return Radarr2ViewKt.Radarr2View(this.isLoading, this.items, this.labels, this.showEmpty, this.showHeader, this.columns, this.spacing, this.selectedIndex, this.padding, this.accent, this.subtitle, this.background, this.header, this.footer, (SabScope) obj);
    }
}
