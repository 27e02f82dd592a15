/*
 * Wraps a context and a string as a no-argument function whose invoke hands both to one of four
 * top-level calls, picked by a byte tag fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieBottomSheetKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowBottomSheetKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;

public final class ContextTextSupplier implements Function0 {
    // Selects which action is run with the captured context and text.
    public final byte kind;
    public final Context context;
    public final String text;

    /**
     * The tag is the last argument here but the first field assigned, so callers must pass it
     * after the text.
     */
    public ContextTextSupplier(Context context, String str, byte b) {
        this.kind = b;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        String str = this.text;
        Context context = this.context;
        // Kinds 0, 1 and 2 go to openDockerWebInterface, openImdbFromCompose and openShowLink;
        // every other byte, negatives included, falls to detailInfoAction, and each branch returns
        // that call's result as is.
        switch (b) {
            case 0:
                return DockerCardKt.openDockerWebInterface(context, str);
            case 1:
                return Radarr2AddMovieBottomSheetKt.openImdbFromCompose(context, str);
            case 2:
                return Sonarr2AddShowBottomSheetKt.openShowLink(context, str);
            default:
                return TorSheetsKt.detailInfoAction(context, str);
        }
    }
}
