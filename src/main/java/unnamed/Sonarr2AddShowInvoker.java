/*
 * Adapts a nine-argument call into onAddSeriesClicked, passing the captured callback and UI state
 * first and the nine arguments after, cast and unboxed to their expected types.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowContract;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowViewKt;

import java.util.List;

public final class Sonarr2AddShowInvoker implements Func9 {
    public final Func1 callback;
    public final Sonarr2AddShowContract.UIState state;

    public Sonarr2AddShowInvoker(Sonarr2AddShowContract.UIState state, Func1 callback) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object apply(Integer profileId, String rootFolderPath, Object seriesTypeArg, Boolean monitorArg,
                              Boolean seasonFolderArg, Object apiUrlArg, Boolean busyArg, Object seasonsArg,
                              Object extraArg) {
        // Unboxing means a null profileId, monitorArg, seasonFolderArg, busyArg or extraArg throws
        // NullPointerException, and a wrong type throws ClassCastException.
        int qualityProfileId = profileId;
        String seriesType = (String) seriesTypeArg;
        boolean monitorEnabled = monitorArg;
        boolean seasonFolderEnabled = seasonFolderArg;
        String apiUrl = (String) apiUrlArg;
        boolean isBusy = busyArg;
        List seasons = (List) seasonsArg;
        boolean extra = (Boolean) extraArg;
        return Sonarr2AddShowViewKt.onAddSeriesClicked(
                this.callback, this.state,
                qualityProfileId, rootFolderPath, seriesType,
                monitorEnabled, seasonFolderEnabled, apiUrl, isBusy, seasons, extra);
    }
}
