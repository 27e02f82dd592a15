/*
 * Click listener that passes the click and its view to one of four TautulliView handlers, chosen
 * by a byte code.
 */
package com.solvonix.nzb360.tautulli;

import android.view.View;

public final class TautulliClickDispatcher implements View.OnClickListener {
    public final byte classId;
    public final TautulliView tautulliView;

    public TautulliClickDispatcher(TautulliView tautulliView, byte b) {
        this.classId = b;
        this.tautulliView = tautulliView;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 go to the activity, history and stats handlers, and any other code goes to
        // the users handler.
        switch (this.classId) {
            case 0:
                TautulliView$GetActivity$1.onViewClick(this.tautulliView, view);
                return;
            case 1:
                TautulliView$GetHistory$1.onRefreshClick(this.tautulliView, view);
                return;
            case 2:
                TautulliView$GetStats$1.onViewClick(this.tautulliView, view);
                return;
            default:
                TautulliView$GetUsers$1.onRefreshClick(this.tautulliView, view);
                return;
        }
    }
}
