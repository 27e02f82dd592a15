/*
 * Forwards each list item click, together with the two views captured at construction, to the
 * static handleItemClick in TautulliView.MySBPagerAdapter, passing on the click's adapter view,
 * row view, position and id unchanged.
 */
package com.solvonix.nzb360.tautulli;

import android.view.View;
import android.widget.AdapterView;

public final class TautulliItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final View firstView;
    public final View secondView;

    public TautulliItemClickListener(View view, View view2) {
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TautulliView.MySBPagerAdapter.handleItemClick(firstView, secondView, adapterView, view, i, j);
    }
}
