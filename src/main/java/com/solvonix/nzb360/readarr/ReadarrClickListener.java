/*
 * Routes a click to one of several ReadarrView handlers chosen by the kind byte: 0 to 3 run the
 * author, history, missing-book and upcoming-book retry or refresh handlers, and any other value
 * runs the add-book handler.
 */
package com.solvonix.nzb360.readarr;

import android.view.View;

public final class ReadarrClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final byte kind;
    public final ReadarrView view;

    public ReadarrClickListener(ReadarrView readarrView, byte discriminator) {
        this.kind = discriminator;
        this.view = readarrView;
    }

    @Override
    public void onClick(View clickView) {
        switch (this.kind) {
            case 0:
                ReadarrView$LoadAuthors$1.onRetryClick(this.view, clickView);
                break;
            case 1:
                ReadarrView$LoadHistory$1.onRetryClick(this.view, clickView);
                break;
            case 2:
                ReadarrView$LoadMissingBooks$1.onRetryClick(this.view, clickView);
                break;
            case 3:
                ReadarrView$LoadUpcomingBooks$1.onRefreshClick(this.view, clickView);
                break;
            // Any kind outside 0 to 3 lands here, not only 4.
            default:
                ReadarrView.MySBPagerAdapter.onAddBookClick(this.view, clickView);
                break;
        }
    }
}
