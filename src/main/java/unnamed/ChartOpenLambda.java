/*
 * Holds a context and a chart country for the popular-music card. When invoked, it opens the full
 * chart through the PopularMusicCardKt entry that kind selects.
 */
package unnamed;

import android.content.Context;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.popularmusic.ChartCountry;
import kotlin.jvm.functions.Function0;

/** The popular-music card's full-chart openers: the header title (kind 0) and the "See top N songs" footer (kind 1). */
public final class ChartOpenLambda implements Function0 {
    private final Context context;
    private final ChartCountry country;
    /**
     * Only 0 and 1 have a body; nothing checks the value at construction.
     */
    private final byte kind;

    public ChartOpenLambda(Context context, ChartCountry country, byte kind) {
        this.context = context;
        this.country = country;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return PopularMusicCardKt.openChartFromHeader(context, country);
            case 1:
                return PopularMusicCardKt.openChartFromFooter(context, country);
            // An unknown kind therefore fails only when the click fires, and the message names the
            // value.
            default:
                throw new IllegalStateException("ChartOpenLambda kind " + kind);
        }
    }
}
