package unnamed;

import com.solvonix.nzb360.torrents.TorrentFragmentView;

import kotlin.jvm.functions.Function0;

/**
 * The hasEndPane test that the torrents screen's activity gives its PaneGestureRegions: case 0 asks
 * TorrentFragmentView.isUsenetOrTorrentGestureEnabled() whether another downloader can open in the end pane.
 */
public final class PaneGestureOptions implements Function0<Boolean> {
    private final byte which;

    public PaneGestureOptions(byte which) {
        this.which = which;
    }

    @Override
    public Boolean invoke() {
        if (which == 0) return TorrentFragmentView.isUsenetOrTorrentGestureEnabled();
        throw new IllegalStateException("no hasEndPane test " + which);
    }
}
