/*
 * Holds stream, rent and buy provider lists, a title, a media id and type, a link, dismiss and
 * provider-click callbacks and a changed int. On each invoke it forwards them, the Composer and
 * the runtime int to WatchProviderBottomSheetFragmentKt.i.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragmentKt;

import java.util.List;

public final class WatchProviderSheetLambda implements DualArgFunction {
    public final List streamProviders;
    public final List rentProviders;
    public final String title;
    public final int mediaId;
    public final String mediaType;
    /**
     * buyProviders is declared after mediaType rather than beside the other two lists, and i
     * receives it in that same sixth position.
     */
    public final List buyProviders;
    public final String link;
    public final Function0Type onDismiss;
    public final Function1Type onProviderClick;
    public final int changed;

    public WatchProviderSheetLambda(List streamProviders, List rentProviders, String title, int mediaId, String mediaType, List buyProviders, String link, Function0Type onDismiss, Function1Type onProviderClick, int changed) {
        this.streamProviders = streamProviders;
        this.rentProviders = rentProviders;
        this.title = title;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.buyProviders = buyProviders;
        this.link = link;
        this.onDismiss = onDismiss;
        this.onProviderClick = onProviderClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // changed is passed before the Composer and intValue after it, so the captured int and the
        // runtime int never sit side by side.
        return WatchProviderBottomSheetFragmentKt.i(this.streamProviders, this.rentProviders, this.title, this.mediaId, this.mediaType, this.buyProviders, this.link, this.onDismiss, this.onProviderClick, this.changed, composer, intValue);
    }
}
