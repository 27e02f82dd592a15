/*
 * Binds a series detail view and an index to a two-argument callback whose target is chosen by
 * kind. Kinds 0 and 1 treat the arguments as a Composer and an Integer and call composeScreen or
 * composeContent. Any other kind treats both arguments as Integers and calls
 * startSeasonDetailWithEpisode. The stored view and index come first in every call.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView;

public final class SeriesDetailInvoker2 implements Function2 {
    public final byte kind;
    public final Sonarr2SeriesDetailView view;
    public final int index;

    public SeriesDetailInvoker2(Sonarr2SeriesDetailView view, int index, byte kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        int index = this.index;
        Sonarr2SeriesDetailView view = this.view;
        int intValue;
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer) arg0;
                intValue = ((Integer) arg1).intValue();
                return Sonarr2SeriesDetailView.composeScreen(view, index, composer, intValue);
            case 1:
                composer = (Composer) arg0;
                intValue = ((Integer) arg1).intValue();
                return Sonarr2SeriesDetailView.composeContent(view, index, composer, intValue);
            default:
                // In this branch arg0 is an Integer rather than a Composer, so instances of this
                // kind only work where two integers are supplied.
                int firstValue = ((Integer) arg0).intValue();
                intValue = ((Integer) arg1).intValue();
                return Sonarr2SeriesDetailView.startSeasonDetailWithEpisode(view, index, firstValue, intValue);
        }
    }
}
