package unnamed;

import com.solvonix.nzb360.nzbget.NZBgetFragmentView;

import kotlin.jvm.functions.Function0;

/**
 * The hasEndPane test that the NZBGet screen's activity gives its PaneGestureRegions: case 3 asks
 * NZBgetFragmentView.isTorrentOrSabnzbdEnabled() whether another downloader can open in the end pane.
 */
public final class GestureLambda implements Function0<Boolean> {
    private final byte which;

    public GestureLambda(byte which) {
        this.which = which;
    }

    @Override
    public Boolean invoke() {
        if (which == 3) return NZBgetFragmentView.isTorrentOrSabnzbdEnabled();
        throw new IllegalStateException("no hasEndPane test " + which);
    }
}
