/*
 * A three-argument composable callback that captures a series, its detail UI state and two
 * callbacks; kind 0 renders the primary detail content and any other kind the secondary content.
 * The column scope, composer and integer argument pass through unchanged to whichever helper is
 * chosen.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;

public final class SeriesDetailFunction implements ComposableFunction {
    public final byte kind;
    public final Sonarr2Series series;
    public final Sonarr2SeriesDetailContract.UIState state;
    public final UnaryFunction onSelect;
    public final UnaryFunction onRefresh;

    public SeriesDetailFunction(Sonarr2Series series, Sonarr2SeriesDetailContract.UIState state, UnaryFunction onSelect, UnaryFunction onRefresh, byte kind) {
        this.kind = kind;
        this.series = series;
        this.state = state;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ColumnScopeHelper scope = (ColumnScopeHelper) p1;
                ComposeContext composer = (ComposeContext) p2;
                // Unboxing throws a NullPointerException on a null third argument, and the cast
                // throws a ClassCastException if it isn't an Integer.
                int intValue = (Integer) p3;
                return Sonarr2SeriesDetailViewKt.seriesDetailPrimaryContent(series, state, onSelect, onRefresh, scope, composer, intValue);
            }
            // Reached for every kind other than 0, negative values included.
            default: {
                ColumnScopeHelper scope = (ColumnScopeHelper) p1;
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                return Sonarr2SeriesDetailViewKt.seriesDetailSecondaryContent(series, state, onSelect, onRefresh, scope, composer, intValue);
            }
        }
    }
}
