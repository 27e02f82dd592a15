// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is MultiScreenInvoker.java.
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.HorizontalMultiBrowserCarouselKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.tracearr.TracearrView;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.unraid.UnraidView;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose kind byte picks one of twelve item builders. Each call forwards
 * the captured list and callback along with the argument. The argument is cast to ListScope for
 * kinds 0–5, 9 and 10, and to Integer for kinds 6–8 and any other value.
 */
public final class MultiScreenInvokerMerged implements Function1 {
    public final byte kind;
    public final List items;
    public final Function1 onSelect;

    /**
     * The two constructors differ only in the order of the list and the callback. Both orders fill
     * the same fields, and kind is stored as given.
     */
    public MultiScreenInvokerMerged(Function1 onSelect, List items, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.items = items;
    }

    public MultiScreenInvokerMerged(List items, Function1 onSelect, byte kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        List items = this.items;
        Function1 onSelect = this.onSelect;
        // The argument must match the type expected by the chosen kind. For example, passing a
        // ListScope while kind is 6 fails with a ClassCastException at the Integer cast.
        switch (kind) {
            case 0: {
                return HorizontalMultiBrowserCarouselKt.buildItems(items, onSelect, (ListScope)object);
            }
            case 1: {
                return Lidarr2ManualImportComposablesKt.populateArtistItems(items, onSelect, (ListScope)object);
            }
            case 2: {
                return Radarr2CollectionsViewKt.collectionItems(items, onSelect, (ListScope)object);
            }
            case 3: {
                return Radarr2ManualImportComposablesKt.buildMovieList(items, onSelect, (ListScope)object);
            }
            case 4: {
                return Sonarr2ManualImportComposablesKt.seriesItems(items, onSelect, (ListScope)object);
            }
            case 5: {
                return Sonarr2SeriesDetailComposablesKt.similarShowsSectionItems(items, onSelect, (ListScope)object);
            }
            case 6: {
                // Kinds 6, 7 and 8 and the fall-through target take the callback before the list,
                // while the ListScope kinds take the list first.
                return TorSheetsKt.selectSheetOption(onSelect, items, (Integer)object);
            }
            case 7: {
                return TorSheetsKt.torrentLimits(onSelect, items, (Integer)object);
            }
            case 8: {
                return TracearrView.onTabSelected(onSelect, items, (Integer)object);
            }
            case 9: {
                return TraktMovieDetailComposablesKt.recommendedMoviesItems(items, onSelect, (ListScope)object);
            }
            case 10: {
                return TraktShowDetailComposablesKt.recommendedShowsItems(items, onSelect, (ListScope)object);
            }
            default: 
        }
        // Any kind outside 0–10, including negative byte values, ends here. For example, kind 11
        // or -1 treats the argument as an Integer tab index for UnraidView.selectTab.
        return UnraidView.selectTab(onSelect, items, (Integer)object);
    }
}
