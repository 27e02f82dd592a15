/*
 * Forwards scroll changes to the static handleScrollChange in TautulliView.MySBPagerAdapter,
 * passing the captured TautulliView along with the scrolled view and its new and old scroll
 * offsets.
 */
package com.solvonix.nzb360.tautulli;

import android.view.View;

public final class TautulliScrollChangeListener implements android.view.View.OnScrollChangeListener {

    public final TautulliView tautulliView;

    public TautulliScrollChangeListener(TautulliView tautulliView) {
        this.tautulliView = tautulliView;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        TautulliView.MySBPagerAdapter.handleScrollChange(tautulliView, view, i, i2, i3, i4);
    }
}
