package unnamed;

import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;

import kotlin.jvm.functions.Function0;

/**
 * The hasEndPane test that the SABnzbd screen's activity gives its PaneGestureRegions: case 18 asks
 * SABnzbdFragmentView.shouldEnablePaneGestures() whether another downloader can open in the end pane.
 */
public final class GestureRegionFactory implements Function0<Boolean> {
    private final byte which;

    public GestureRegionFactory(byte which) {
        this.which = which;
    }

    @Override
    public Boolean invoke() {
        if (which == 18) return SABnzbdFragmentView.shouldEnablePaneGestures();
        throw new IllegalStateException("no hasEndPane test " + which);
    }
}
