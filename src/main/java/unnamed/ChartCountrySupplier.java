/*
 * Defers opening the popular-music full chart for one country. invoke passes the stored Context
 * and ChartCountry to one of two PopularMusicCardKt functions, picked by the id byte, and returns
 * that function's result.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.popularmusic.ChartCountry;

public final class ChartCountrySupplier implements Invokable {
    public final byte id;
    public final Context context;
    public final ChartCountry country;

    public ChartCountrySupplier(Context context, ChartCountry chartCountry, byte b) {
        this.id = b;
        this.context = context;
        this.country = chartCountry;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        ChartCountry country = this.country;
        Context context = this.context;
        // Only id 0 picks the header variant. Every other id, including negative bytes, falls
        // through to the see-all variant.
        switch (id) {
            case 0:
                return PopularMusicCardKt.openFullChartFromHeader(context, country);
            default:
                return PopularMusicCardKt.openFullChartFromSeeAll(context, country);
        }
    }
}
