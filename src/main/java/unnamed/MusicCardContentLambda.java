/*
 * Holds nine values captured at construction and, when Compose invokes it with a Composer and a
 * flags argument, passes them unchanged and in their stored order to
 * PopularMusicCardKt.popularMusicCardContent. The fields are final and set once, so every
 * invocation draws the same card from the same data. Only the Composer and the flags change from
 * call to call.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.popularmusic.ChartCountry;
import com.solvonix.nzb360.popularmusic.PopularMusicCharts;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The popular-music card's body inside its card container: header, chart state, footer. */
public final class MusicCardContentLambda implements Function2 {
    private final DashboardCardData.PopularMusic music;
    private final ChartCountry country;
    private final PopularMusicCharts charts;
    private final Context context;
    private final Function0 onHeaderAction;
    private final List songs;
    private final int itemCount;
    private final Function0 onRetry;
    private final boolean isEditing;

    public MusicCardContentLambda(DashboardCardData.PopularMusic music, ChartCountry country, PopularMusicCharts charts, Context context,
            Function0 onHeaderAction, List songs, int itemCount, Function0 onRetry, boolean isEditing) {
        this.music = music;
        this.country = country;
        this.charts = charts;
        this.context = context;
        this.onHeaderAction = onHeaderAction;
        this.songs = songs;
        this.itemCount = itemCount;
        this.onRetry = onRetry;
        this.isEditing = isEditing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags argument is read through Number.intValue, so any boxed numeric type is
        // accepted. A null flags argument throws NullPointerException, and a non-numeric one
        // throws ClassCastException, before the card function runs.
        return PopularMusicCardKt.popularMusicCardContent(music, country, charts, context, onHeaderAction, songs, itemCount, onRetry, isEditing,
                (Composer) composer, ((Number) changed).intValue());
    }
}
